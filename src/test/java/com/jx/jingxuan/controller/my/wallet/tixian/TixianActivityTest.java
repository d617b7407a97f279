/*
 * Drives the withdraw screen against the local backend the way a user reaches it. Each test signs
 * in a seeded user, opens the wallet, clicks its withdraw card and builds the withdraw activity
 * from the intent the wallet started, so the screen gets the same extras it gets in the app. Tests
 * type an amount, click, and wait for the toast the backend's answer brings. They then check the
 * withdraw screen, the wallet still alive behind it, and the user record the backend holds. The
 * wallet is kept in a field because a withdrawal must also update its balance view.
 */
package com.jx.jingxuan.controller.my.wallet.tixian;

import static com.jx.jingxuan.TestSupport.await;
import static com.jx.jingxuan.TestSupport.backend;
import static com.jx.jingxuan.TestSupport.signIn;
import static com.jx.jingxuan.controller.my.wallet.WalletActivityTest.walletIntent;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;
import android.widget.TextView;

import com.jx.jingxuan.R;
import com.jx.jingxuan.controller.my.wallet.WalletActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.User;

@RunWith(RobolectricTestRunner.class)
public class TixianActivityTest {

    private User user;
    private WalletActivity wallet;
    private ActivityController<TixianActivity> controller;
    private TixianActivity screen;

    @Before
    public void setUp() {
        // The backend must run before signIn, since sign-in and every request the screens make go
        // to it.
        backend();
        user = signIn("13800000001");
        wallet = Robolectric.buildActivity(WalletActivity.class, walletIntent()).setup().get();
        wallet.findViewById(R.id.tixian_cv).performClick();
        // The controller is kept, not just the activity, so a test can pause, stop and destroy the
        // screen while a request is in flight.
        controller = Robolectric.buildActivity(TixianActivity.class, shadowOf(wallet).getNextStartedActivity()).setup();
        screen = controller.get();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Idling the main looper runs what the click posted, so the fee hint and any local toast exist
     * before assertions; the backend's answer may still be pending, which is why callers await its
     * toast.
     */
    private void withdraw(String amount) {
        ((EditText) screen.findViewById(R.id.tixian_et)).setText(amount);
        screen.findViewById(R.id.tixian_now).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fee preview, then a withdrawal the backend takes from the balance into a pending withdrawal. */
    @Test
    public void withdrawMovesTheAmountOutOfTheBalance() {
        assertEquals("可用余额 520.5元", text(R.id.money1));
        assertEquals("tuike@example.com", text(R.id.alipay_no));

        withdraw("100");
        // Worked number: typing 100 previews 99.5 arriving and 0.5 withheld.
        assertEquals("注：预计到账￥99.5\n额外扣除￥0.5服务费(费率0.01%)", text(R.id.hint));
        await(() -> "提现成功".equals(ShadowToast.getTextOfLatestToast()));
        // The balance drops by the full 100, from 520.5 to 420.5, not by the 99.5 that arrives.
        assertEquals("可用余额 420.5元", text(R.id.money1));
        assertEquals("420.5", ((TextView) wallet.findViewById(R.id.wallet_money)).getText().toString());
        // The backend's own user record is checked as well as the views, so a screen that only
        // redraws locally fails here.
        assertEquals(420.5, user.walletBalance, 0);
    }

    /** Leaving the screen before the answer: the withdrawal still goes through and reaches the wallet. */
    @Test
    public void answerAfterLeaving() {
        ((EditText) screen.findViewById(R.id.tixian_et)).setText("100");
        screen.findViewById(R.id.tixian_now).performClick();
        // The screen is destroyed while the request is out; the wallet behind it must still show
        // 420.5 once the answer lands.
        controller.pause().stop().destroy();
        await(() -> "提现成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("420.5", ((TextView) wallet.findViewById(R.id.wallet_money)).getText().toString());
    }

    /** Below the minimum the screen refuses; over the unfrozen balance the backend refuses and nothing moves. */
    @Test
    public void tooLittleOrTooMuchIsRefused() {
        withdraw("0.5");
        // 0.5 is below the 1.0 floor, so the screen refuses it without sending a request.
        assertEquals("每次提现至少¥1.0元", ShadowToast.getTextOfLatestToast());

        withdraw("500");
        // 500 is under the shown 520.5 but above the 432.5 the backend allows, so the refusal
        // comes from the backend and both the view and the record stay at 520.5.
        await(() -> "可提现金额不足，当前可提现￥432.5".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("可用余额 520.5元", text(R.id.money1));
        assertEquals(520.5, user.walletBalance, 0);
    }

    /** The account card edits the Alipay account (ChangeDataDialog type 3); the screen shows the new one. */
    @Test
    public void changesTheAlipayAccount() {
        screen.findViewById(R.id.account_cv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog lives in the child fragment manager of the screen's first fragment, under the
        // tag "ChangeDataDialog", not in the activity's own manager.
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("ChangeDataDialog");
        EditText data = dialog.getDialog().findViewById(R.id.data_et);
        // The dialog opens prefilled with the current account.
        assertEquals("tuike@example.com", data.getText().toString());
        data.setText("new@example.com");
        dialog.getDialog().findViewById(R.id.comfirm_tv).performClick();
        // Awaited because the new account is saved through the backend before the screen shows it.
        await(() -> "new@example.com".equals(text(R.id.alipay_no)));
        assertEquals("new@example.com", user.alipayNo);
    }
}
