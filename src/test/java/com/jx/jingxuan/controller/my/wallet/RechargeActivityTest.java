package com.jx.jingxuan.controller.my.wallet;

import static com.jx.jingxuan.TestSupport.await;
import static com.jx.jingxuan.TestSupport.backend;
import static com.jx.jingxuan.TestSupport.signIn;
import static com.jx.jingxuan.controller.my.wallet.WalletActivityTest.text;
import static com.jx.jingxuan.controller.my.wallet.WalletActivityTest.walletIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import com.jx.jingxuan.R;
import com.jx.jingxuan.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.User;
import backend.WalletApi;

@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {

    private User user;
    private WalletActivity wallet;

    @Before
    public void setUp() {
        backend();
        user = signIn("13800000001");
        wallet = Robolectric.buildActivity(WalletActivity.class, walletIntent()).setup().get();
    }

    /** Opens recharge from the wallet, types the amount and asks WeChat Pay through the stand-in's order. */
    private RechargeActivity recharge(String amount) {
        wallet.findViewById(R.id.recharge_cv).performClick();
        RechargeActivity screen = Robolectric.buildActivity(RechargeActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
        ((EditText) screen.findViewById(R.id.recharge_et)).setText(amount);
        screen.findViewById(R.id.recharge_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Waits until the order's answer has reached the screen (its loading dialog closes). */
    private static void awaitOrder() {
        await(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** WeChat Pay's answer as the WeChat app delivers it to the app's WXPayEntryActivity. */
    private static WXPayEntryActivity payAnswer(int errCode, String prepayId) {
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = prepayId;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=" + app.getString(R.string.wx_app_id);
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
    }

    /** A paid recharge: WeChat Pay's answer closes the screen, the backend credits the order and the wallet shows it. */
    @Test
    public void paidRechargeMovesTheBalance() {
        RechargeActivity screen = recharge("50");
        assertEquals("本月预估充值￥200.0", text(screen, R.id.estRecharge_tv));
        awaitOrder();
        String prepayId = WalletApi.WeChatPay.pay(user.id);
        assertNotNull(prepayId);

        WXPayEntryActivity entry = payAnswer(BaseResp.ErrCode.ERR_OK, prepayId);
        assertTrue(entry.isFinishing());
        assertTrue(screen.isFinishing());
        assertEquals("570.5", text(wallet, R.id.wallet_money));
        await(() -> "同步服务端".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(570.5, user.walletBalance, 0);
        assertEquals(150.0, user.estRecharge, 0);
    }

    /** An answer of success for an order WeChat Pay never saw paid moves nothing on the backend. */
    @Test
    public void unpaidOrderIsNotCredited() {
        recharge("50");
        awaitOrder();
        payAnswer(BaseResp.ErrCode.ERR_OK, null);
        await(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(520.5, user.walletBalance, 0);
    }

    /** Wrong amounts get the screen's own messages; a cancelled payment leaves the screen open and the balance as it was. */
    @Test
    public void badAmountsAndCancelledPayment() {
        RechargeActivity screen = recharge("");
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.recharge_et)).setText("0");
        screen.findViewById(R.id.recharge_next).performClick();
        assertEquals("充值金额必须大于0元", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) screen.findViewById(R.id.recharge_et)).setText("30");
        screen.findViewById(R.id.recharge_next).performClick();
        awaitOrder();
        WXPayEntryActivity entry = payAnswer(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        assertTrue(entry.isFinishing());
        assertFalse(screen.isFinishing());
        assertEquals("已取消支付", ShadowToast.getTextOfLatestToast());
        assertEquals("520.5", text(wallet, R.id.wallet_money));
        assertEquals(520.5, user.walletBalance, 0);
    }
}
