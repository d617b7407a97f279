package com.jx.jingxuan.controller.classification;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.jx.jingxuan.R;
import com.jx.jingxuan.Screens;
import com.jx.jingxuan.TestSupport;
import com.jx.jingxuan.controller.TabHomeActivity;
import com.jx.jingxuan.controller.home.HomeMainFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ClassificationActivityTest {

    @Before
    public void setUp() {
        TestSupport.backend();
    }

    /** A home grid icon opens its topic: the icon's name as title, no tabs, its goods, and the sort controls. */
    @Test
    public void iconPageListsItsGoodsAndSorts() {
        TestSupport.signIn("13800000001");
        // as HomeIconGridView starts it for the third icon
        Intent intent = new Intent().putExtra("index", 2).putExtra("type", 1);
        ClassificationActivity activity = Robolectric.buildActivity(ClassificationActivity.class, intent).setup().get();
        TestSupport.await(() -> activity.viewPager.getAdapter() != null);

        assertEquals("京东自营", Screens.text(activity.titleView, R.id.title_text));
        assertEquals(View.GONE, activity.tabLayout.getVisibility());
        assertEquals(2, activity.viewPager.getCurrentItem());
        ClassificationFragment page = (ClassificationFragment) ((FragmentPagerAdapter) activity.viewPager.getAdapter()).getItem(2);
        TestSupport.await(() -> page.classificationList != null && page.classificationList.getAdapter().getItemCount() == 7);
        assertEquals(View.VISIBLE, page.classificationImage.getVisibility());
        // the six goods of the topic, newest first, and the "no more" footer
        assertEquals("￥9.9", price(page.classificationList, 0));

        // 券后价: the first tap sorts from the highest, the second from the lowest
        page.finalPrice.performClick();
        TestSupport.await(() -> price(page.classificationList, 0).equals("￥149.0"));
        page.finalPrice.performClick();
        TestSupport.await(() -> price(page.classificationList, 0).equals("￥9.9") && price(page.classificationList, 2).equals("￥69.0"));
    }

    /** A category tab on the home page lists that category's goods, with no topic picture. */
    @Test
    public void homeCategoryTabListsItsGoods() {
        TestSupport.signIn("13800000001");
        Intent start = new Intent().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityController<TabHomeActivity> controller = Robolectric.buildActivity(TabHomeActivity.class, start).setup();
        TabHomeActivity home = controller.get();
        HomeMainFragment main = (HomeMainFragment) home.getSupportFragmentManager().findFragmentByTag(HomeMainFragment.class.getName());
        TestSupport.await(() -> main.getView() != null && ((ViewPager) main.getView().findViewById(R.id.home_viewpager)).getAdapter() != null);
        ViewPager pager = main.getView().findViewById(R.id.home_viewpager);
        // the third tab, 数码
        ((ViewGroup) ((ViewGroup) main.getView().findViewById(R.id.jingxuan_tab)).getChildAt(0)).getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        ClassificationFragment digital = (ClassificationFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(2);
        TestSupport.await(() -> digital.classificationList != null && digital.classificationList.getAdapter().getItemCount() == 7);
        assertEquals(View.GONE, digital.classificationImage.getVisibility());
        // the six 数码 goods, newest first, and the footer
        assertEquals("￥9.9", price(digital.classificationList, 0));
        assertEquals("￥199.0", price(digital.classificationList, 1));
        // the tab host stops taking EventBus events
        controller.pause().stop().destroy();
    }

    /** Normal users (type 3) get no commission sort. */
    @Test
    public void commissionSortHiddenForNormalUsers() {
        TestSupport.signIn("13800000003");
        Intent intent = new Intent().putExtra("index", 0).putExtra("type", 1);
        ClassificationActivity activity = Robolectric.buildActivity(ClassificationActivity.class, intent).setup().get();
        TestSupport.await(() -> activity.viewPager.getAdapter() != null);
        ClassificationFragment page = (ClassificationFragment) ((FragmentPagerAdapter) activity.viewPager.getAdapter()).getItem(0);
        TestSupport.await(() -> page.brokerage != null);
        assertEquals(View.GONE, page.brokerage.getVisibility());
        assertEquals(View.VISIBLE, page.finalPrice.getVisibility());
    }

    /** Opened without categories, the page stays open with no tabs. */
    @Test
    public void opensWithoutCategories() {
        ClassificationActivity activity = Robolectric.buildActivity(ClassificationActivity.class, new Intent()).setup().get();
        assertEquals(0, activity.viewPager.getAdapter().getCount());
    }

    private static String price(RecyclerView list, int position) {
        return Screens.text(Screens.row(list, position), R.id.item_final_price);
    }
}
