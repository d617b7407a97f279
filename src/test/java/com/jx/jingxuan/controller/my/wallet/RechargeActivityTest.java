/*
 * Covers RechargeActivity together with the WeChat Pay flow, using WeChatApp in place of the
 * WeChat app. A recharge is always opened from a real WalletActivity, which is built from
 * WalletActivityTest.walletIntent. Paying sends a PayReq to the WeChat pay entry, and the answer
 * comes back through WXPayEntryActivity. Each case then checks the toast, which screens finish,
 * the wallet's balance text and the stored user. Every controller opened goes into a list, and
 * tearDown destroys them all so that no screen stays registered for later answers.
 */
package com.jx.jingxuan.controller.my.wallet;

import static com.jx.jingxuan.TestSupport.await;
import static com.jx.jingxuan.TestSupport.backend;
import static com.jx.jingxuan.TestSupport.signIn;
import static com.jx.jingxuan.controller.my.wallet.WalletActivityTest.text;
import static com.jx.jingxuan.controller.my.wallet.WalletActivityTest.walletIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.jx.jingxuan.R;
import com.jx.jingxuan.wxapi.WXPayEntryActivity;
import com.jx.jingxuan.wxapi.WeChatApp;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.User;
import backend.WalletApi;

@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {

    /**
     * The signed-in user; its walletBalance and estRecharge are read to see what the backend
     * credited.
     */
    private User user;
    private WalletActivity wallet;
    /**
     * Each screen opened through open, so tearDown can take it down in order.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend();
        // Installed before any screen opens, so that pay requests go to it.
        WeChatApp.install();
        user = signIn("13800000001");
        // The wallet starts with a balance of 520.5; a paid recharge of 50 should make it 570.5.
        wallet = open(Robolectric.buildActivity(WalletActivity.class, walletIntent()));
    }

    /** Open wallet and recharge screens would go on taking WeChat Pay's answers (EventBus) in the tests after this one. */
    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        // Lets whatever the destroy calls posted run before the next case starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends android.app.Activity> T open(ActivityController<T> c) {
        opened.add(c);
        return c.setup().get();
    }

    /** Opens recharge from the wallet, types the amount and taps to pay. */
    private RechargeActivity recharge(String amount) {
        wallet.findViewById(R.id.recharge_cv).performClick();
        // The recharge screen is built from the exact intent the wallet started, so it gets the
        // extras the wallet passed on, such as estRecharge.
        RechargeActivity screen = open(Robolectric.buildActivity(RechargeActivity.class, shadowOf(wallet).getNextStartedActivity()));
        ((EditText) screen.findViewById(R.id.recharge_et)).setText(amount);
        screen.findViewById(R.id.recharge_next).performClick();
        // The idle lets the pay step start, and it also lets the posted re-enable of the button
        // run.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The PayReq the app hands the WeChat app, once the stand-in's order has come. */
    private static PayReq payReqToWeChat() {
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> started = new ArrayList<>();
        // The application may have started other activities as well, so each started intent is
        // checked and only one aimed at WeChatApp.PAY_ENTRY is kept.
        await(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && WeChatApp.PAY_ENTRY.equals(next.getComponent().getClassName())) {
                started.add(next);
            }
            return !started.isEmpty();
        });
        PayReq req = new PayReq();
        // The PayReq is rebuilt from the intent's extras, the way the WeChat app would read it.
        req.fromBundle(started.get(0).getExtras());
        return req;
    }

    /** WeChat Pay's answer as the WeChat app delivers it to the app's WXPayEntryActivity. */
    private static WXPayEntryActivity payAnswer(int errCode, String prepayId) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = prepayId;
        // WeChatApp.answer packs the PayResp into an intent for the given entry activity; setting
        // that activity up delivers the answer.
        Intent intent = WeChatApp.answer(resp, WXPayEntryActivity.class);
        return Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
    }

    /** A paid recharge: WeChat Pay's answer closes the screen, the backend credits the order and the wallet shows it. */
    @Test
    public void paidRechargeMovesTheBalance() {
        RechargeActivity screen = recharge("50");
        // The estimate shown comes from the estRecharge extra (200.0), not from the amount typed.
        assertEquals("本月预估充值￥200.0", text(screen, R.id.estRecharge_tv));
        PayReq req = payReqToWeChat();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.wx_app_id), req.appId);
        assertEquals("Sign=WXPay", req.packageValue);
        // Marks this prepayId as paid on the backend; without this step the backend refuses to
        // credit the order, as the next case shows.
        assertTrue(WalletApi.WeChatPay.pay(req.prepayId));

        WXPayEntryActivity entry = payAnswer(BaseResp.ErrCode.ERR_OK, req.prepayId);
        assertTrue(entry.isFinishing());
        assertTrue(screen.isFinishing());
        // 520.5 + 50 = 570.5; the wallet text changes by the time the entry activity has finished,
        // and the backend sync toast comes later, so that is awaited.
        assertEquals("570.5", text(wallet, R.id.wallet_money));
        await(() -> "同步服务端".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(570.5, user.walletBalance, 0);
        assertEquals(150.0, user.estRecharge, 0);
    }

    /** An answer of success for an order WeChat Pay never saw paid moves nothing on the backend. */
    @Test
    public void unpaidOrderIsNotCredited() {
        recharge("50");
        PayReq req = payReqToWeChat();
        // The answer claims success but the order was never marked paid, so the backend answers
        // with an error and the balance stays at 520.5.
        payAnswer(BaseResp.ErrCode.ERR_OK, req.prepayId);
        await(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(520.5, user.walletBalance, 0);
    }

    /** Wrong amounts get the screen's own messages; a cancelled payment leaves the screen open and the balance as it was. */
    @Test
    public void badAmountsAndCancelledPayment() {
        // An empty amount is refused on the spot with its own toast; "0" is refused next with a
        // different one.
        RechargeActivity screen = recharge("");
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.recharge_et)).setText("0");
        screen.findViewById(R.id.recharge_next).performClick();
        assertEquals("充值金额必须大于0元", ShadowToast.getTextOfLatestToast());

        // The idle lets the button's posted re-enable run; without it the next click would be
        // ignored.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) screen.findViewById(R.id.recharge_et)).setText("30");
        screen.findViewById(R.id.recharge_next).performClick();
        PayReq req = payReqToWeChat();
        // A cancel closes only the entry activity, so the recharge screen stays open, and the
        // wallet text and the stored balance stay at 520.5.
        WXPayEntryActivity entry = payAnswer(BaseResp.ErrCode.ERR_USER_CANCEL, req.prepayId);
        assertTrue(entry.isFinishing());
        assertFalse(screen.isFinishing());
        assertEquals("已取消支付", ShadowToast.getTextOfLatestToast());
        assertEquals("520.5", text(wallet, R.id.wallet_money));
        assertEquals(520.5, user.walletBalance, 0);
    }
}
