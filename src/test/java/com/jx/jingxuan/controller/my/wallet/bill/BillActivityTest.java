/*
 * Covers BillActivity, whose ViewPager holds one BillFragment list per bill type, with a calendar
 * popup to pick a date range. The list helper chooses a tab and waits for its first page. rows
 * lays the RecyclerView out by hand, so that its bound rows can be read as "type money". One case
 * checks the order and labels, one tab and a range picked in the calendar. The others check a
 * range applied after a recreation and the loading of a second page of 20.
 */
package com.jx.jingxuan.controller.my.wallet.bill;

import static com.jx.jingxuan.TestSupport.await;
import static com.jx.jingxuan.TestSupport.backend;
import static com.jx.jingxuan.TestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.jx.jingxuan.R;
import com.jx.jingxuan.adapter.ViewPagerFragmentAdapter;
import com.jx.jingxuan.util.Tools;
import com.jx.jingxuan.widget.adapter.WbaseRecycleAdapter2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BillActivityTest {

    @Before
    public void setUp() {
        backend();
    }

    /** The list of the given tab, once its first page has come. */
    private static RecyclerView list(BillActivity screen, int tab) {
        ViewPager pager = screen.findViewById(R.id.bill_viewpager);
        pager.setCurrentItem(tab);
        shadowOf(Looper.getMainLooper()).idle();
        BillFragment fragment = (BillFragment) ((ViewPagerFragmentAdapter) pager.getAdapter()).getItem(tab);
        RecyclerView list = fragment.getView().findViewById(R.id.bill_list);
        await(() -> ((WbaseRecycleAdapter2) list.getAdapter()).getTotalPage() > 0);
        return list;
    }

    /** "type money" of each row on screen. */
    private static List<String> rows(RecyclerView list) {
        // RecyclerView binds children only on layout, so it is measured and laid out at 320×4000.
        // That height fits the six bills here, and the same layout is what makes a scroll possible
        // in the paging case.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView type = list.getChildAt(i).findViewById(R.id.bill_type);
            // Children without a bill_type view are skipped, so rows that are not bills don't add
            // entries.
            if (type != null) {
                rows.add(type.getText() + " " + ((TextView) list.getChildAt(i).findViewById(R.id.bill_money)).getText());
            }
        }
        return rows;
    }

    /** Clicks the day's cell in the calendar popup (its month or the ones beside it). */
    private static void tapDay(View root, LocalDate day) {
        // Walks the popup's view tree depth first. Calendar months are compared with
        // getMonthValue, which counts from 1, so a day in the months beside the shown one is found
        // as well.
        if (root instanceof TextView && root.getTag() instanceof Calendar) {
            Calendar c = (Calendar) root.getTag();
            if (c.getYear() == day.getYear() && c.getMonth() == day.getMonthValue() && c.getDay() == day.getDayOfMonth()) {
                root.performClick();
            }
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                tapDay(((ViewGroup) root).getChildAt(i), day);
            }
        }
    }

    /** All bills newest first with their labels by type; the payment tab; a date range picked in the calendar. */
    @Test
    public void billsByTypeAndDateRange() {
        signIn("13800000001");
        BillActivity screen = Robolectric.setupActivity(BillActivity.class);

        RecyclerView all = list(screen, 0);
        // Six bills, newest first; row 3 is the agent commission bill, whose details are folded
        // away until bill_part1_close is tapped.
        assertEquals(Arrays.asList("余额提现 -30.0", "余额充值 +100.0", "余额提现 -50.0", "支付代理佣金 -35.0",
                "余额充值 +40.0", "余额提现 -20.0"), rows(all));
        View agentRow = all.getChildAt(3);
        assertEquals(View.GONE, agentRow.findViewById(R.id.bill_part1).getVisibility());
        agentRow.findViewById(R.id.bill_part1_close).performClick();
        assertEquals(View.VISIBLE, agentRow.findViewById(R.id.bill_part1).getVisibility());
        assertEquals("代理姓名:陈海", ((TextView) agentRow.findViewById(R.id.name)).getText().toString());

        // Tab 3 holds only the commission bill.
        assertEquals(Arrays.asList("支付代理佣金 -35.0"), rows(list(screen, 3)));

        screen.findViewById(R.id.bill_time).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        LocalDate today = LocalDate.now();
        // Two taps pick a range from five days ago to yesterday; after confirm the popup closes
        // and the all tab reloads from 6 rows to 3.
        tapDay(popup.getContentView(), today.minusDays(5));
        tapDay(popup.getContentView(), today.minusDays(1));
        popup.getContentView().findViewById(R.id.confirm).performClick();
        assertFalse(popup.isShowing());
        await(() -> rows(all).size() == 3);
        assertEquals(Arrays.asList("余额提现 -30.0", "余额充值 +100.0", "余额提现 -50.0"), rows(all));
    }

    /** After a recreation (a rotation) a picked date range filters the list the pager shows. */
    @Test
    public void dateRangeAfterRecreation() {
        signIn("13800000001");
        ActivityController<BillActivity> controller = Robolectric.buildActivity(BillActivity.class).setup();
        list(controller.get(), 0);
        // After recreate the pager's fragments come back from the fragment manager, so the list is
        // found by the tag Tools.getFragmentTag gives for page 0 rather than through the old
        // adapter.
        BillActivity screen = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView all = screen.getSupportFragmentManager()
                .findFragmentByTag(Tools.getFragmentTag(R.id.bill_viewpager, 0)).getView().findViewById(R.id.bill_list);
        await(() -> rows(all).size() == 6);
        LocalDate today = LocalDate.now();
        // Calls the screen's range callback directly with ISO dates; the restored list must still
        // be the one that gets filtered, from 6 rows to 3.
        screen.onDateSelected(today.minusDays(5).toString(), today.minusDays(1).toString());
        await(() -> rows(all).size() == 3);
    }

    /** Twenty bills a page: the end of the list brings the next page. */
    @Test
    public void loadsTheNextPageAtTheEnd() {
        // This account has 24 bills: a first page of 20 and then 4 more.
        signIn("13800000021");
        BillActivity screen = Robolectric.setupActivity(BillActivity.class);
        RecyclerView all = list(screen, 0);
        assertEquals(20, ((WbaseRecycleAdapter2) all.getAdapter()).getRealDataCount());

        // The list has to be laid out once before it can be scrolled; the scroll reaches the end
        // and should bring the count to 20 + 4 = 24.
        rows(all);
        all.scrollBy(0, 100000);
        await(() -> ((WbaseRecycleAdapter2) all.getAdapter()).getRealDataCount() == 24);
    }
}
