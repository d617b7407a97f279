package com.jx.jingxuan.controller.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jx.jingxuan.R;
import com.jx.jingxuan.TestSupport;
import com.jx.jingxuan.controller.TabHomeActivity;
import com.jx.jingxuan.controller.classification.ClassificationFragment;
import com.jx.jingxuan.controller.message.MessageActivity;
import com.jx.jingxuan.controller.search.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import backend.HomeApi;

@RunWith(RobolectricTestRunner.class)
public class HomeMainFragmentTest {

    @Before
    public void setUp() {
        TestSupport.backend();
    }

    /** The home tab after login: "鲸选" and the categories as tabs, the unread count, search and the bell. */
    @Test
    public void headerShowsCategoryTabsBadgeSearchAndBell() {
        TestSupport.signIn("13800000001");
        TabHomeActivity activity = startHome();
        HomeMainFragment home = home(activity);
        TestSupport.await(() -> home.homeViewpager.getAdapter() != null);

        FragmentPagerAdapter pages = (FragmentPagerAdapter) home.homeViewpager.getAdapter();
        String[] titles = {"鲸选", "女装", "数码", "美食", "家居"};
        ViewGroup tabs = (ViewGroup) home.jingxuanTab.getChildAt(0);
        assertEquals(titles.length, pages.getCount());
        assertEquals(titles.length, tabs.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], pages.getPageTitle(i));
            assertEquals(titles[i], ((TextView) ((ViewGroup) tabs.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        assertTrue(pages.getItem(0) instanceof HomeFragment);
        assertEquals(2, pages.getItem(2).getArguments().getInt("id"));
        assertTrue(pages.getItem(2) instanceof ClassificationFragment);
        // an agent has two tips and two notices unread
        assertEquals(View.VISIBLE, home.homeNoticeNum.getVisibility());
        assertEquals("4", home.homeNoticeNum.getText().toString());

        home.homeSearchLl.performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // the clicks are debounced until the main looper runs
        TestSupport.await(() -> true);
        home.homeNotice.performClick();
        assertEquals(MessageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, home.homeNoticeNum.getVisibility());
        // lets ButterKnife take clicks again (its re-enable is posted), for the tests after this one
        TestSupport.await(() -> true);
    }

    /** The badge counts what the message lists have not shown yet: hidden at 0, "99+" above 99. */
    @Test
    public void badgeFollowsTheUnreadCount() {
        TestSupport.signIn("13800000003");
        TabHomeActivity activity = startHome();
        HomeMainFragment home = home(activity);
        // a normal user's three notices
        TestSupport.await(() -> "3".equals(home.homeNoticeNum.getText().toString()));
        assertEquals(View.VISIBLE, home.homeNoticeNum.getVisibility());

        // the message list shows them; back home, a pull refreshes the count
        ActivityController<MessageActivity> list = Robolectric.buildActivity(MessageActivity.class).setup();
        TestSupport.await(() -> {
            View notices = list.get().getSupportFragmentManager().getFragments().get(0).getView();
            // three notices and the "no more" footer
            return notices != null && ((RecyclerView) notices.findViewById(R.id.message_list)).getAdapter().getItemCount() == 4;
        });
        list.pause().stop().destroy();
        pull(home);
        TestSupport.await(() -> home.homeNoticeNum.getVisibility() == View.GONE);

        for (int i = 0; i < 100; i++) {
            HomeApi.addMessage(2, 0, "公告" + i, "内容");
        }
        pull(home);
        TestSupport.await(() -> home.homeNoticeNum.getVisibility() == View.VISIBLE);
        assertEquals("99+", home.homeNoticeNum.getText().toString());
    }

    /** A home answer without categories still shows the 鲸选 page, as the one tab. */
    @Test
    public void noCategoriesStillShowsTheFeed() throws ReflectiveOperationException {
        Field categories = HomeApi.class.getDeclaredField("categories");
        categories.setAccessible(true);
        ((List<?>) categories.get(null)).clear();
        TestSupport.signIn("13800000001");
        TabHomeActivity activity = startHome();
        HomeFragment feed = HomeFragmentTest.feed(activity);
        assertEquals(1, home(activity).homeViewpager.getAdapter().getCount());
        TestSupport.await(() -> feed.homeGrid.getChildCount() == 8);
    }

    /** The view goes before a refresh is answered, then comes back: the answer is dropped, the new view gets the tabs. */
    @Test
    public void viewMadeAgainAfterALateAnswer() {
        TestSupport.signIn("13800000001");
        TabHomeActivity activity = startHome();
        HomeMainFragment home = home(activity);
        TestSupport.await(() -> home.homeViewpager.getAdapter() != null);
        home.requestHeader();
        // gone before the main looper runs the answer
        activity.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        TestSupport.await(() -> !ShadowDialog.getLatestDialog().isShowing());

        activity.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        TestSupport.await(() -> home.homeViewpager.getAdapter() != null);
        assertEquals(5, home.homeViewpager.getAdapter().getCount());
        assertEquals(5, ((ViewGroup) home.jingxuanTab.getChildAt(0)).getChildCount());
    }

    @After
    public void tearDown() {
        closeHome();
    }

    private static final List<ActivityController<TabHomeActivity>> started = new ArrayList<>();

    /** Opens the tab host as the login does. */
    static TabHomeActivity startHome() {
        Intent intent = new Intent().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityController<TabHomeActivity> controller = Robolectric.buildActivity(TabHomeActivity.class, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Closes the tab hosts a test opened, so they stop taking EventBus events in the tests after it. */
    static void closeHome() {
        for (ActivityController<TabHomeActivity> controller : started) {
            controller.pause().stop().destroy();
        }
        started.clear();
    }

    static HomeMainFragment home(TabHomeActivity activity) {
        return (HomeMainFragment) activity.getSupportFragmentManager().findFragmentByTag(HomeMainFragment.class.getName());
    }

    /** Pulls the 鲸选 page down, as a finger does at the top of its list. */
    static void pull(HomeMainFragment home) {
        HomeFragment feed = (HomeFragment) ((FragmentPagerAdapter) home.homeViewpager.getAdapter()).getItem(0);
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(feed.homeRefresh)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
