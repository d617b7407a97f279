/*
 * Checks the search results screen opened with a word under "key". The screen has two coupon tabs,
 * each a SearchListFragment with its own list, filter bar and refresh state. Tests cover the
 * final-price sort, a new search from the screen's own input, the words kept in the search
 * history, and the filter bar per user type. Pages are picked by type from the activity's
 * fragments in the order the manager returns them. Prices are read only after the adapter count
 * matches and refreshing has stopped, and after a manual measure and layout so rows exist as
 * views.
 */
package com.jx.jingxuan.controller.search.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jx.jingxuan.R;
import com.jx.jingxuan.TestSupport;
import com.jx.jingxuan.adapter.BaseItemAdapter;
import com.jx.jingxuan.controller.search.SearchActivity;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchListActivityTest {

    @Before
    public void setUp() {
        TestSupport.backend();
    }

    /** Opened as SearchActivity opens it, with the word under "key". */
    private SearchListActivity open(String mobile, String key) {
        // Sign-in comes first because both the results and the filter bar depend on the user.
        TestSupport.signIn(mobile);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchListActivity.class).putExtra("key", key);
        return Robolectric.buildActivity(SearchListActivity.class, intent).setup().get();
    }

    /** The tab's page: 0 "仅显示有券", 1 "仅显示无券". */
    private static View page(SearchListActivity activity, int i) {
        // Only SearchListFragment instances are kept, so other fragments in the manager do not
        // shift the index; 0 is the tab with coupons, 1 the one without.
        List<Fragment> pages = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchListFragment) {
                pages.add(f);
            }
        }
        return pages.get(i).getView();
    }

    /** The final prices the page's rows show, top down, once the answer is in. */
    private static List<String> prices(View page, int count) {
        RecyclerView list = page.findViewById(R.id.search_list);
        // Both conditions are needed: after a sort the count stays 5, so the count alone would
        // match the old rows while the refresh is still running.
        TestSupport.await(() -> ((BaseItemAdapter) list.getAdapter()).getRealDataCount() == count
                && !((SwipeRefreshLayout) page.findViewById(R.id.refresh)).isRefreshing());
        // Robolectric does no layout by itself; measuring and placing the list at 1080 by 4000
        // turns its rows into child views, and without it the price list would be empty.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> prices = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView price = list.getChildAt(i).findViewById(R.id.item_final_price);
            // Children without a final price view are skipped, so only goods rows are counted.
            if (price != null) {
                prices.add(price.getText().toString());
            }
        }
        return prices;
    }

    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The word's goods with a coupon, newest first; the price sort; a new word; the word kept in the history. */
    @Test
    public void searchesSortsAndRemembersTheWord() {
        SearchListActivity activity = open("13800000001", "女");
        assertEquals("女", ((EditText) activity.findViewById(R.id.search_et)).getText().toString());
        View withCoupon = page(activity, 0);
        // Default order, newest first, of the 5 goods found for "女".
        assertEquals(Arrays.asList("￥109.0", "￥79.0", "￥99.0", "￥39.0", "￥9.9"), prices(withCoupon, 5));
        // every goods of the store has a coupon
        assertEquals(0, prices(page(activity, 1), 0).size());

        // by final price, from the highest
        click(withCoupon.findViewById(R.id.search_qhj));
        // The second row changing from 79.0 to 99.0 marks the arrival of the descending
        // final-price answer.
        TestSupport.await(() -> prices(withCoupon, 5).get(1).equals("￥99.0"));
        // Worked order: 109.0, 99.0, 79.0, 39.0, 9.9, highest first.
        assertEquals(Arrays.asList("￥109.0", "￥99.0", "￥79.0", "￥39.0", "￥9.9"), prices(withCoupon, 5));

        ((EditText) activity.findViewById(R.id.search_et)).setText("耳机");
        // The new word is searched from the screen's own input, and the same coupon page is
        // reloaded.
        click(activity.findViewById(R.id.search_start));
        // The coupon page now holds the one 149.0 item for "耳机".
        TestSupport.await(() -> prices(withCoupon, 1).equals(Collections.singletonList("￥149.0")));

        // A fresh search screen reads the history from the backend; 4 tags means both words
        // searched here joined the user's earlier two.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView searchList = search.findViewById(R.id.search_list);
        TestSupport.await(() -> {
            searchList.measure(0, 0);
            searchList.layout(0, 0, 1080, 1920);
            TagFlowLayout h = searchList.findViewById(R.id.search_history_list);
            return h != null && h.getChildCount() == 4;
        });
        TagFlowLayout h = searchList.findViewById(R.id.search_history_list);
        // The newest word comes first: "耳机", then "女".
        assertEquals("耳机", ((TextView) ((TagView) h.getChildAt(0)).getChildAt(0)).getText().toString());
        assertEquals("女", ((TextView) ((TagView) h.getChildAt(1)).getChildAt(0)).getText().toString());
    }

    /** The filter bar follows the user type: a normal user (type 3) gets no commission sort; empty input is refused. */
    @Test
    public void normalUserHasNoCommissionSortAndEmptyInputIsRefused() {
        SearchListActivity activity = open("13800000003", "坚果");
        // User 3 is a normal user: no commission sort button, but the coupon tab still has the
        // search_lql sort.
        assertNull(page(activity, 0).findViewById(R.id.search_yj));
        assertNotNull(page(activity, 0).findViewById(R.id.search_lql));
        // The tab without coupons has no search_lql button.
        assertNull(page(activity, 1).findViewById(R.id.search_lql));

        ((EditText) activity.findViewById(R.id.search_et)).setText("");
        // Empty input is refused with the message and starts no search.
        click(activity.findViewById(R.id.search_start));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
    }
}
