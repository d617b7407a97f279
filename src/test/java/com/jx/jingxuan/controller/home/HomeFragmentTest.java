/*
 * Robolectric tests of the 鲸选 home feed (HomeFragment) inside the tab host, run against a Backend
 * that TestSupport.backend() builds again for each test. Each test signs in by phone number, opens
 * the host through HomeMainFragmentTest.startHome(), gets the feed page with feed(), and waits
 * until the list holds 20 rows before it asserts anything. The expected row texts in assertRow
 * come from the HomeApi goods data rather than fixed strings, so they follow that data. tearDown
 * destroys every host these tests opened.
 */
package com.jx.jingxuan.controller.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;
import com.jx.jingxuan.R;
import com.jx.jingxuan.Screens;
import com.jx.jingxuan.TestSupport;
import com.jx.jingxuan.bean.response.HomeResponse;
import com.jx.jingxuan.controller.TabHomeActivity;
import com.jx.jingxuan.controller.classification.ClassificationActivity;
import com.jx.jingxuan.controller.detail.DetailActivity;
import com.jx.jingxuan.controller.share.ShareActivity;
import com.jx.jingxuan.widget.adapter.WbaseRecycleAdapter2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import backend.Backend;
import backend.HomeApi;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Kept so tests can read the pages behind opened links with backend.file and can wrap its
     * request handlers.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = TestSupport.backend();
    }

    @After
    public void tearDown() {
        // Without this, a host opened here would still be running during the next test.
        HomeMainFragmentTest.closeHome();
    }

    /** The 鲸选 page: banners, the icon grid, the recommended strip, the newest goods, then the ranking. */
    @Test
    public void feedShowsHeaderAndGoodsNewestThenRanking() {
        TestSupport.signIn("13800000001");
        TabHomeActivity activity = HomeMainFragmentTest.startHome();
        HomeFragment feed = feed(activity);
        // The first page is bound once the list reaches 20 rows. Later waits use the same count,
        // because the ranking list and the newest list are both 20 rows long.
        TestSupport.await(() -> feed.homeList.getAdapter().getItemCount() == 20);

        // One child per icon in the home answer; the third one (index 2) is tapped further down.
        assertEquals(8, feed.homeGrid.getChildCount());
        assertEquals("9.9包邮", Screens.text(feed.homeGrid.getChildAt(0), R.id.home_icon_tv));
        // the six goods with the most coupons taken, and their ids for the one-key share
        assertEquals(6, feed.homeBaoList.getAdapter().getItemCount());
        // getIds joins the strip's goods ids with commas in strip order. This is the id list that
        // the one-key share uses.
        assertEquals("11,10,14,23,7,13", ((HomeBaoAdapter) feed.homeBaoList.getAdapter()).getIds());
        // newest first: goods 11, then 22
        assertRow(feed, 0, 11);
        assertRow(feed, 1, 22);

        feed.radioRanking.performClick();
        // The count alone would pass at once, since the newest list also has 20 rows. Row 1
        // showing ￥7.9 proves the ranking answer has been bound.
        TestSupport.await(() -> feed.homeList.getAdapter().getItemCount() == 20 && rowPrice(feed, 1).equals("￥7.9"));
        // Goods 11 is first in both orders, so row 1 (goods 22 before, goods 10 now) is what tells
        // the two lists apart.
        assertRow(feed, 0, 11);
        assertRow(feed, 1, 10);

        // the first banner opens its goods; an icon opens its category page; a row opens its detail
        visiblePage(feed.homeBanner.findViewById(R.id.auto_viewpager)).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(7, detail.getIntExtra("id", -1));
        feed.homeGrid.getChildAt(2).performClick();
        Intent category = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClassificationActivity.class.getName(), category.getComponent().getClassName());
        assertEquals(1, category.getIntExtra("type", -1));
        assertEquals(2, category.getIntExtra("index", -1));
        // After the ranking switch, row 1 is goods 10, so its detail intent carries id 10.
        Screens.row(feed.homeList, 1).performClick();
        assertEquals(10, shadowOf(activity).getNextStartedActivity().getIntExtra("id", -1));
    }

    /** The banners turn by themselves, also after a tap while user sliding is off; an answer without banners leaves them swipeable. */
    @Test
    public void bannersTurnOnAndStaySwipeable() {
        TestSupport.signIn("13800000001");
        HomeFragment feed = feed(HomeMainFragmentTest.startHome());
        TestSupport.await(() -> feed.homeList.getAdapter().getItemCount() == 20);
        ViewPager pager = feed.homeBanner.findViewById(R.id.auto_viewpager);
        // Gives the banner a size, so its pager can scroll and take touches.
        Screens.layout(feed.homeBanner);
        int page = pager.getCurrentItem();
        // Turns off user sliding before a finger goes down, to check that the automatic turning
        // survives that combination.
        feed.homeBanner.setNeedSlidingScroll(false);
        feed.homeBanner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Five seconds of main-looper time is enough for exactly one automatic turn, so the pager
        // ends one page further on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(page + 1, pager.getCurrentItem());

        // An answer with empty banner, recommend and icon lists. After it, setCurrentItem must
        // still move the pager.
        feed.setData(new Gson().fromJson("{\"bannerList\":[],\"recommendList\":[],\"iconList\":[]}", HomeResponse.class));
        pager.setCurrentItem(1, false);
        assertEquals(1, pager.getCurrentItem());
    }

    /** Scrolling to the end of page 1 asks for page 2, which is appended with the "no more" footer. */
    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        TestSupport.signIn("13800000001");
        HomeFragment feed = feed(HomeMainFragmentTest.startHome());
        TestSupport.await(() -> feed.homeList.getAdapter().getItemCount() == 20);

        Screens.layout(feed.homeList);
        // A scroll far past the end lets the list reach its last row, which makes the feed ask for
        // page 2.
        feed.homeList.scrollBy(0, 100000);
        TestSupport.await(() -> feed.homeList.getAdapter().getItemCount() == 25);
        // 25 rows in all: the page-2 goods are added after the 20 rows, and the footer comes last,
        // at index 24.
        assertEquals(WbaseRecycleAdapter2.FOOTER_TYPE, feed.homeList.getAdapter().getItemViewType(24));
    }

    /** The commission line shows for agents and is hidden for normal users (type 3). */
    @Test
    public void commissionHiddenForNormalUsers() {
        // This number signs in as a normal user (type 3), whose rows hide the commission line.
        TestSupport.signIn("13800000003");
        HomeFragment feed = feed(HomeMainFragmentTest.startHome());
        TestSupport.await(() -> feed.homeList.getAdapter().getItemCount() == 20);
        assertEquals(View.GONE, Screens.row(feed.homeList, 0).findViewById(R.id.item_yj).getVisibility());
    }

    /** "领券" opens the user's converted link; the share icon, with storage allowed, opens the share screen. */
    @Test
    public void couponOpensTheLinkAndShareOpensTheShareScreen() {
        TestSupport.signIn("13800000001");
        TabHomeActivity activity = HomeMainFragmentTest.startHome();
        HomeFragment feed = feed(activity);
        TestSupport.await(() -> feed.homeList.getAdapter().getItemCount() == 20);

        Screens.row(feed.homeList, 0).findViewById(R.id.item_lingquan).performClick();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The coupon link is started asynchronously from the application context, so the test
        // waits on the application's queue.
        TestSupport.await(() -> app.peekNextStartedActivity() != null);
        Intent jd = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, jd.getAction());
        String page = new String(backend.file(jd.getDataString()), StandardCharsets.UTF_8);
        // The opened link serves a page naming goods 11, the first row, and the signed-in
        // promoter.
        assertTrue(page, page.contains(HomeApi.goods(11).name) && page.contains("推广者 1"));

        // Sharing needs storage access. Without these grants the share screen would not be the
        // next thing started.
        app.grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.row(feed.homeList, 0).findViewById(R.id.item_share).performClick();
        TestSupport.await(() -> app.peekNextStartedActivity() != null);
        Intent share = app.getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(11, share.getIntExtra("id", -1));
        // The share intent was already taken from the queue above, so nothing else was started by
        // the tap.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Switched back to the newest goods before the ranking is answered: the late ranking is dropped. */
    @Test
    public void lateAnswerOfTheOtherTabIsDropped() throws Exception {
        TestSupport.signIn("13800000001");
        HomeFragment feed = feed(HomeMainFragmentTest.startHome());
        TestSupport.await(() -> feed.homeList.getAdapter().getItemCount() == 20);
        Screens.layout(feed.homeList);
        feed.homeList.scrollBy(0, 100000);
        // Page 2 is loaded first, so that the return to the newest list must go back to 20 rows.
        TestSupport.await(() -> feed.homeList.getAdapter().getItemCount() == 25);
        // the ranking is answered only once the newest goods are back (wait lets the stand-in's
        // lock go meanwhile)
        AtomicBoolean release = new AtomicBoolean();
        AtomicBoolean answered = new AtomicBoolean();
        // Reads the private handler map so the original goods-list handler ("2010") can be called
        // from the wrapper.
        Field handlers = Backend.class.getDeclaredField("handlers");
        handlers.setAccessible(true);
        Backend.Handler goods = ((Map<String, Backend.Handler>) handlers.get(backend)).get("2010");
        backend.on("2010", data -> {
            // Only ranking requests (sortField 2; the default is 1) are held back. Newest requests
            // still go straight to the original handler.
            if (Backend.intOf(data, "sortField", 1) == 2) {
                while (!release.get()) {
                    // The handler runs while the backend's monitor is held. wait gives that
                    // monitor up in 50 ms steps, so the newest request can be answered while the
                    // ranking one is held.
                    backend.wait(50);
                }
                answered.set(true);
            }
            return goods.handle(data);
        });

        feed.radioRanking.performClick();
        // Taps newest at once, before the held ranking answer can arrive.
        feed.radioNew.performClick();
        // Back to 20 rows: the newest page 1 has replaced the two loaded pages.
        TestSupport.await(() -> feed.homeList.getAdapter().getItemCount() == 20);
        release.set(true);
        TestSupport.await(answered::get);
        // One more second of wall time gives a late ranking answer the chance to be bound, if the
        // feed failed to drop it.
        long late = System.currentTimeMillis() + 1000;
        TestSupport.await(() -> System.currentTimeMillis() > late);
        // Row 1 is still goods 22 from the newest order, not goods 10 from the ranking.
        assertRow(feed, 1, 22);
    }

    /**
     * Waits for the home pager's adapter, then takes page 0 (the 鲸选 feed) and waits until its view
     * exists, so callers can read its widgets.
     */
    static HomeFragment feed(TabHomeActivity activity) {
        HomeMainFragment home = HomeMainFragmentTest.home(activity);
        TestSupport.await(() -> home.homeViewpager.getAdapter() != null);
        HomeFragment feed = (HomeFragment) ((FragmentPagerAdapter) home.homeViewpager.getAdapter()).getItem(0);
        TestSupport.await(() -> feed.getView() != null);
        return feed;
    }

    /**
     * Builds each expected text as a fixed prefix plus a goods value. For example, the jd price
     * line is "￥" plus goods.price, and the commission line is "赚 ¥" plus commissionAmount().
     */
    private static void assertRow(HomeFragment feed, int position, int goodsId) {
        HomeApi.Goods goods = HomeApi.goods(goodsId);
        View row = Screens.row(feed.homeList, position);
        assertEquals("￥" + goods.price, Screens.text(row, R.id.item_jd_price));
        assertEquals("优惠券  ￥" + goods.couponPrice, Screens.text(row, R.id.item_cheap_price));
        assertEquals("￥" + goods.sellPrice(), Screens.text(row, R.id.item_final_price));
        assertEquals("赚 ¥" + goods.commissionAmount(), Screens.text(row, R.id.item_yj));
        assertEquals(goods.commentStr, Screens.text(row, R.id.item_desc2));
    }

    private static String rowPrice(HomeFragment feed, int position) {
        return Screens.text(Screens.row(feed.homeList, position), R.id.item_final_price);
    }

    /** The page a pager shows: the child at its scroll position. */
    private static View visiblePage(ViewPager pager) {
        // Layout places the pager's children, so their left edges can be compared with the scroll
        // offset. The page shown is the child whose left edge equals scrollX.
        Screens.layout(pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page shown");
    }
}
