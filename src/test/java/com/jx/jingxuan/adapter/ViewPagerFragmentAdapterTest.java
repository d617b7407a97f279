/*
 * Builds a real FragmentActivity with a ViewPager as its content view, gives
 * ViewPagerFragmentAdapter two blank fragments and two titles, and idles the main looper so the
 * pager's pending work runs. It then checks a title lookup and the tags the fragments are stored
 * under.
 */
package com.jx.jingxuan.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.jx.jingxuan.util.Tools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * Tab titles come from the adapter, and a page is found again in the FragmentManager under
 * Tools.getFragmentTag(pagerId, position), as HomeMainFragment does on recreation.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewPagerFragmentAdapterTest {

    @Test
    public void pagesAreTitledAndKeptUnderTheirPagerTags() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        // The pager needs an id because the fragments' tags are built from it, as the last two
        // assertions check.
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        List<Fragment> pages = Arrays.asList(new Fragment(), new Fragment());
        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(activity.getSupportFragmentManager(),
                pages, new String[]{"鲸选", "女装"});
        pager.setAdapter(adapter);
        // Runs what setAdapter left queued on the main looper, so the fragments are in the manager
        // before findFragmentByTag looks for them.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("女装", adapter.getPageTitle(1));
        // Position 0 is passed as a long and position 1 as an int; each must give the tag the
        // adapter stored that page under.
        assertSame(pages.get(0), activity.getSupportFragmentManager().findFragmentByTag(Tools.getFragmentTag(pager.getId(), 0L)));
        assertSame(pages.get(1), activity.getSupportFragmentManager().findFragmentByTag(Tools.getFragmentTag(pager.getId(), 1)));
    }
}
