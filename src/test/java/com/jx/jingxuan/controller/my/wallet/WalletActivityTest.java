/*
 * Covers WalletActivity and provides walletIntent, which RechargeActivityTest also uses to open
 * the wallet. walletIntent fetches the signed-in user's profile with getMy and copies its money
 * fields into the intent extras. The first case checks the three amounts and the extras that each
 * entry passes on to recharge, withdraw, bills and the FAQ. The second posts EventBus
 * MessageEvents to show that the balance and the available amount follow recharges and
 * withdrawals.
 */
package com.jx.jingxuan.controller.my.wallet;

import static com.jx.jingxuan.TestSupport.await;
import static com.jx.jingxuan.TestSupport.backend;
import static com.jx.jingxuan.TestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jx.jingxuan.R;
import com.jx.jingxuan.base.WebActivity;
import com.jx.jingxuan.bean.response.MyResponse;
import com.jx.jingxuan.controller.my.wallet.bill.BillActivity;
import com.jx.jingxuan.controller.my.wallet.tixian.TixianActivity;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import backend.User;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    /**
     * The signed-in user; its alipayNo is compared with what the withdraw intent carries.
     */
    private User user;

    @Before
    public void setUp() {
        backend();
        user = signIn("13800000001");
    }

    /**
     * The intent the profile page (TuikeMyFragment, my_wallet) opens the wallet with: the figures
     * of the signed-in user's profile as getMy answers them.
     */
    public static Intent walletIntent() {
        AtomicReference<MyResponse> my = new AtomicReference<>();
        // A real getMy request through CommonDataLoader; the listener only stores the response,
        // and the wait below blocks until it has come.
        CommonDataLoader.getInstance().startHttpRequest("getMy", null, new SimpleListener<MyResponse>() {
            @Override
            public void onResponse(MyResponse response) {
                my.set(response);
            }
        });
        await(() -> my.get() != null);
        MyResponse response = my.get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class);
        // Each figure goes under the extra key WalletActivity reads, so the screen shows what the
        // profile page would pass it.
        intent.putExtra("walletBalance", response.getWalletBalance());
        intent.putExtra("withdrawRate", response.getWithdrawRate());
        intent.putExtra("estRecharge", response.getEstRecharge());
        intent.putExtra("alipayNo", response.getAlipayNo());
        intent.putExtra("questionUrl", response.getQuestionUrl());
        intent.putExtra("frozenAmount", response.getFrozenAmount());
        return intent;
    }

    /** The overview shows the profile's figures; its entries open recharge, withdraw, bills and the FAQ with what they need. */
    @Test
    public void showsTheBalanceAndOpensItsEntries() {
        Intent start = walletIntent();
        WalletActivity screen = Robolectric.buildActivity(WalletActivity.class, start).setup().get();

        // Available is balance minus frozen: 520.5 − 88.0 = 432.5.
        assertEquals("520.5", text(screen, R.id.wallet_money));
        assertEquals("88.0", text(screen, R.id.dongjie_money));
        assertEquals("432.5", text(screen, R.id.not_dongjie_money));

        screen.findViewById(R.id.recharge_cv).performClick();
        Intent recharge = shadowOf(screen).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), recharge.getComponent().getClassName());
        // The recharge screen gets only the monthly estimate, here 200.0.
        assertEquals(200.0, recharge.getDoubleExtra("estRecharge", -1), 0);

        // Each idle before a click lets the previous click's posted re-enable run; otherwise the
        // click would be ignored.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tixian_cv).performClick();
        Intent tixian = shadowOf(screen).getNextStartedActivity();
        assertEquals(TixianActivity.class.getName(), tixian.getComponent().getClassName());
        assertEquals(520.5, tixian.getDoubleExtra("walletBalance", -1), 0);
        // The defaults -1 and -2 differ so that a missing extra on either side fails the assert.
        assertEquals(start.getDoubleExtra("withdrawRate", -1), tixian.getDoubleExtra("withdrawRate", -2), 0);
        assertEquals(user.alipayNo, tixian.getStringExtra("alipayNo"));

        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.bill_cv).performClick();
        assertEquals(BillActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.question).performClick();
        Intent web = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("常见问题", web.getStringExtra("title"));
        assertEquals(start.getStringExtra("questionUrl"), web.getStringExtra("url"));
        // lets ButterKnife take clicks again (its re-enable is posted), for the tests after this one
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A recharge (279, RechargeActivity) and a withdrawal (280, TixianFragment) update the available amount too. */
    @Test
    public void availableFollowsTheBalance() {
        WalletActivity screen = Robolectric.buildActivity(WalletActivity.class, walletIntent()).setup().get();
        // EventBus posts to the subscribed screen at once, so the texts can be checked straight
        // after. Code 279 adds its value: 520.5 + 100 = 620.5, and available is 620.5 − 88 =
        // 532.5.
        EventBus.getDefault().post(new MessageEvent(279, "100"));
        assertEquals("620.5", text(screen, R.id.wallet_money));
        assertEquals("532.5", text(screen, R.id.not_dongjie_money));
        // Code 280 carries the new balance itself, and available becomes 420.5 − 88 = 332.5.
        EventBus.getDefault().post(new MessageEvent(280, "420.5"));
        assertEquals("332.5", text(screen, R.id.not_dongjie_money));
    }

    /**
     * Package-private so that RechargeActivityTest can read texts the same way.
     */
    static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
