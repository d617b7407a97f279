/*
 * Checks the withdrawal history lists: the history tab of the withdraw screen, the next page
 * loading at the end of the list, a row opening its detail screen, and the agent list opened with
 * an agent's user id. Each test signs in a seeded user and reaches the list the way the app does.
 * It then waits until the adapter reports at least one page, and measures and lays out the
 * RecyclerView by hand so its rows exist as child views to read. Rows are read as "money status"
 * strings, so one assertion checks both their order and their states.
 */
package com.jx.jingxuan.controller.my.wallet.tixian;

import static com.jx.jingxuan.TestSupport.await;
import static com.jx.jingxuan.TestSupport.awaitNoCrash;
import static com.jx.jingxuan.TestSupport.backend;
import static com.jx.jingxuan.TestSupport.signIn;
import static com.jx.jingxuan.controller.my.wallet.WalletActivityTest.walletIntent;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jx.jingxuan.R;
import com.jx.jingxuan.adapter.ViewPagerFragmentAdapter;
import com.jx.jingxuan.controller.my.tuike.daili.TixianListActivity;
import com.jx.jingxuan.controller.my.wallet.WalletActivity;
import com.jx.jingxuan.widget.adapter.WbaseRecycleAdapter2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TixianHistoryFragmentTest {

    @Before
    public void setUp() {
        // Only the backend starts here; each test signs in its own user, because the rows and page
        // counts depend on who asks.
        backend();
    }

    /** The withdraw screen opened from the wallet, on its history tab, once the first page has come. */
    private static RecyclerView historyTab(TixianActivity screen) {
        ViewPager pager = screen.findViewById(R.id.view_pager);
        // Item 1 of the pager is the history tab; selecting it and idling lets the pager create
        // and attach that fragment's view.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment comes from the pager's adapter, and its getView is null until the idle
        // above has attached it.
        View view = ((ViewPagerFragmentAdapter) pager.getAdapter()).getItem(1).getView();
        return loaded(view.findViewById(R.id.history_list));
    }

    private static RecyclerView loaded(RecyclerView list) {
        // A total page count above 0 marks the first answer as arrived; before that the adapter
        // holds no data rows.
        await(() -> ((WbaseRecycleAdapter2) list.getAdapter()).getTotalPage() > 0);
        // Robolectric lays out nothing on its own, so the list is measured and placed at 320 by
        // 2000 pixels; without this getChildCount stays 0 and rows returns an empty list.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 2000);
        return list;
    }

    /** "money status" of each row on screen. */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView money = list.getChildAt(i).findViewById(R.id.history_item_money);
            // Children without a money view are skipped, so only withdrawal rows are counted.
            if (money != null) {
                rows.add(money.getText() + " " + ((TextView) list.getChildAt(i).findViewById(R.id.history_item_status)).getText());
            }
        }
        return rows;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Opens the wallet, then the withdraw screen from the intent the wallet's card started, as a
     * user would reach it.
     */
    private static TixianActivity tixianFromWallet() {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, walletIntent()).setup().get();
        wallet.findViewById(R.id.tixian_cv).performClick();
        return Robolectric.buildActivity(TixianActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
    }

    /** The user's withdrawals newest first; a row opens the detail of that withdrawal. */
    @Test
    public void rowOpensItsWithdrawal() {
        signIn("13800000001");
        TixianActivity screen = tixianFromWallet();
        RecyclerView list = historyTab(screen);
        // Newest first: 30.0 under review, 50.0 paid, 20.0 refused.
        assertEquals(Arrays.asList("提现 ￥30.0 审核中", "提现 ￥50.0 已到账", "提现 ￥20.0 已拒绝"), rows(list));

        // Child 2 is the refused 20.0 row, so the detail below must show that withdrawal.
        list.getChildAt(2).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        TixianDetailActivity detail = Robolectric.buildActivity(TixianDetailActivity.class, next).setup().get();
        assertEquals("提现单号:TX202401010003", text(detail, R.id.history_id));
        assertEquals("已拒绝", text(detail, R.id.history_type));
        assertEquals("提现金额:￥20.0", text(detail, R.id.history_money1));
        assertEquals("提现方式:支付宝", text(detail, R.id.history_pay_type));
        // Worked number: 20.0 requested and 19.5 arriving, the same 0.5 gap the withdraw screen
        // previews for 100.
        assertEquals("实际到账:￥19.5", text(detail, R.id.history_money2));
        assertEquals("备注:支付宝账号与实名不符，已退回余额", text(detail, R.id.history_remark));
        // Only the label prefix is checked, since the time itself depends on when the seed data
        // was made.
        assertEquals(true, text(detail, R.id.history_time).startsWith("申请时间:"));
    }

    /** Twenty withdrawals a page: the end of the list brings the next page. */
    @Test
    public void loadsTheNextPageAtTheEnd() {
        // This user has 21 withdrawals, so at 20 a page the first page holds 20 and the second
        // holds 1.
        signIn("13800000021");
        RecyclerView list = historyTab(tixianFromWallet());
        assertEquals(20, ((WbaseRecycleAdapter2) list.getAdapter()).getRealDataCount());
        // Scrolling far past the end brings the last row into view, which asks for the next page
        // and takes the count from 20 to 21.
        list.scrollBy(0, 100000);
        await(() -> ((WbaseRecycleAdapter2) list.getAdapter()).getRealDataCount() == 21);
    }

    /** Leaving the screen while the next page loads: it still arrives, with no crash. */
    @Test
    public void answerAfterLeaving() {
        signIn("13800000021");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, walletIntent()).setup().get();
        wallet.findViewById(R.id.tixian_cv).performClick();
        ActivityController<TixianActivity> controller = Robolectric.buildActivity(TixianActivity.class, shadowOf(wallet).getNextStartedActivity()).setup();
        RecyclerView list = historyTab(controller.get());
        list.scrollBy(0, 100000);
        // The screen is destroyed while page 2 loads; awaitNoCrash waits for the 21st row and
        // fails if the late answer throws.
        controller.pause().stop().destroy();
        awaitNoCrash(() -> ((WbaseRecycleAdapter2) list.getAdapter()).getRealDataCount() == 21);
    }

    /** An agent's withdrawals (from the agent's detail) are that agent's; someone else's agent is refused. */
    @Test
    public void agentsOwnWithdrawals() {
        signIn("13800000001");
        // User id 2 is one of the signed-in user's agents, so that agent's two withdrawals are
        // listed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TixianListActivity.class).putExtra("userId", 2L);
        TixianListActivity screen = Robolectric.buildActivity(TixianListActivity.class, intent).setup().get();
        RecyclerView list = loaded(screen.findViewById(R.id.history_list));
        assertEquals(Arrays.asList("提现 ￥60.0 已到账", "提现 ￥15.0 审核中"), rows(list));

        // The same intent now carries id 22, an agent that is not this user's, and the backend's
        // refusal arrives as a toast.
        intent.putExtra("userId", 22L);
        Robolectric.buildActivity(TixianListActivity.class, intent).setup();
        await(() -> "代理id错误".equals(ShadowToast.getTextOfLatestToast()));
    }
}
