package com.jx.jingxuan.controller.my.fans;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jx.jingxuan.R;
import com.jx.jingxuan.TestSupport;
import com.jx.jingxuan.util.Tools;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Date;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class FansActivityTest {

    @Before
    public void setUp() {
        TestSupport.backend();
    }

    /**
     * A tuike opens his fans from the profile: the first tab lists those he invited, newest first,
     * the second those they invited in turn.
     */
    @Test
    public void tuikeSeesDirectAndIndirectFans() {
        TestSupport.signIn("13800000021");
        FansActivity activity = Robolectric.buildActivity(FansActivity.class).setup().get();
        assertEquals("直属粉丝", activity.viewPager.getAdapter().getPageTitle(0));

        RecyclerView direct = list(activity, 0);
        // four fans and the "no more" footer
        TestSupport.await(() -> direct.getAdapter().getItemCount() == 5);
        View first = row(direct, 0);
        assertEquals("申请人小周", text(first, R.id.fans_name));
        assertEquals("13800000029", text(first, R.id.fans_phone));
        assertEquals(Tools.Date2String("yyyy-MM-dd", new Date(1696118400000L)), text(first, R.id.fans_time));
        assertEquals("普通用户", text(first, R.id.fans_type));
        assertEquals("代理", text(row(direct, 1), R.id.fans_type));

        activity.viewPager.setCurrentItem(1);
        RecyclerView indirect = list(activity, 1);
        TestSupport.await(() -> indirect.getAdapter().getItemCount() == 4);
        assertEquals("粉丝阿四", text(row(indirect, 0), R.id.fans_name));
        assertEquals("粉丝阿一", text(row(indirect, 2), R.id.fans_name));
    }

    /** The user leaves his fans before the list arrives: it still lands in the list, nothing else is touched. */
    @Test
    public void listArrivingAfterLeaving() {
        TestSupport.signIn("13800000021");
        RecyclerView direct;
        // the stand-in's answers wait for its lock, so this one arrives after the screen is gone
        synchronized (Backend.start()) {
            ActivityController<FansActivity> controller = Robolectric.buildActivity(FansActivity.class).setup();
            direct = list(controller.get(), 0);
            controller.pause().stop().destroy();
        }
        TestSupport.awaitNoCrash(() -> direct.getAdapter().getItemCount() == 5);
    }

    static RecyclerView list(FansActivity activity, int page) {
        Fragment fragment = ((FragmentPagerAdapter) activity.viewPager.getAdapter()).getItem(page);
        TestSupport.await(() -> fragment.getView() != null);
        return fragment.getView().findViewById(R.id.fans_list);
    }

    /** The row the list's adapter makes for position. */
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
