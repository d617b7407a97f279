/*
 * Tests the order list screen for tuike 13800000021. The screen's view pager holds one fragment
 * per status tab. page() takes a fragment from the pager's adapter and waits for its view, list()
 * finds that page's RecyclerView, and row() creates and binds a row for one position so its
 * TextViews can be read without scrolling or layout. Every awaited item count includes one
 * trailing footer row.
 */
package com.jx.jingxuan.controller.my.order;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jx.jingxuan.R;
import com.jx.jingxuan.TestSupport;
import com.jx.jingxuan.util.Tools;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    @Before
    public void setUp() {
        TestSupport.backend();
    }

    /** A tuike opens his orders: all of them newest first, each with its goods; copying a number. */
    @Test
    public void tuikeSeesHisOrdersAndCopiesANumber() {
        TestSupport.signIn("13800000021");
        // setup() resumes the screen; each page loads its orders from Backend asynchronously, so
        // every count below is awaited.
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class).setup().get();

        RecyclerView all = list(activity, 0);
        // five orders and the "no more" footer
        TestSupport.await(() -> all.getAdapter().getItemCount() == 6);
        View first = row(all, 0);
        assertEquals("订单状态:已完成", text(first, R.id.order_status));
        assertEquals("订单号:JD230920000105", text(first, R.id.order_id));
        // Expected time is formatted with the same Tools.Date2String pattern, so it follows the
        // time zone the test runs in.
        assertEquals(Tools.Date2String("yyyy-MM-dd HH:mm:ss", new Date(1695182400000L)), text(first, R.id.order_time));
        ViewGroup goods = first.findViewById(R.id.order_goods_ll);
        // The first order has two goods, each a child view of order_goods_ll.
        assertEquals(2, goods.getChildCount());
        // Children 1, 5, 6 and 7 are positions inside each goods view; reordering its children
        // breaks these lookups.
        ViewGroup cup = (ViewGroup) goods.getChildAt(0);
        assertEquals("保温杯500ml", ((TextView) cup.getChildAt(1)).getText().toString());
        assertEquals("1", ((TextView) cup.getChildAt(5)).getText().toString());
        assertEquals("￥69.0", ((TextView) cup.getChildAt(6)).getText().toString());
        assertEquals("￥6.9", ((TextView) cup.getChildAt(7)).getText().toString());

        first.findViewById(R.id.order_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("JD230920000105", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The copy button puts only the order number on the clipboard, without the "订单号:" label
        // prefix.
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
    }

    /** Each tab asks for its status only, and a search narrows the list to matching order numbers. */
    @Test
    public void tabsFilterByStatusAndSearchByNumber() {
        TestSupport.signIn("13800000021");
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class).setup().get();

        RecyclerView paid = list(activity, 1);
        // With the footer counted as on the first tab, 3 rows means two paid orders, and 2 rows on
        // tab 3 means one invalid order.
        TestSupport.await(() -> paid.getAdapter().getItemCount() == 3);
        assertEquals("订单号:JD230915000104", text(row(paid, 0), R.id.order_id));
        assertEquals("订单状态:已付款", text(row(paid, 1), R.id.order_status));
        RecyclerView invalid = list(activity, 3);
        TestSupport.await(() -> invalid.getAdapter().getItemCount() == 2);
        assertEquals("订单状态:无效订单", text(row(invalid, 0), R.id.order_status));

        View page = page(activity, 0);
        RecyclerView all = page.findViewById(R.id.order_list);
        TestSupport.await(() -> all.getAdapter().getItemCount() == 6);
        ((EditText) page.findViewById(R.id.search_et)).setText("0102");
        page.findViewById(R.id.search_start).performClick();
        TestSupport.await(() -> all.getAdapter().getItemCount() == 2);
        assertEquals("订单号:JD230905000102", text(row(all, 0), R.id.order_id));
    }

    /**
     * Waits until the fragment has a view, because the pager creates page views only after the
     * fragment is attached.
     */
    private static View page(OrderDetailActivity activity, int page) {
        Fragment fragment = ((FragmentPagerAdapter) activity.viewPager.getAdapter()).getItem(page);
        TestSupport.await(() -> fragment.getView() != null);
        return fragment.getView();
    }

    private static RecyclerView list(OrderDetailActivity activity, int page) {
        return page(activity, page).findViewById(R.id.order_list);
    }

    /** The row the list's adapter makes for position. */
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
