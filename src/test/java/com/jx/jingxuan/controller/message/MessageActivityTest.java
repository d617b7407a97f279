package com.jx.jingxuan.controller.message;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jx.jingxuan.R;
import com.jx.jingxuan.Screens;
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
import backend.HomeApi;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @Before
    public void setUp() {
        TestSupport.backend();
    }

    /** An agent opens messages from the home bell: two tabs, the tips page lists category 1 newest first. */
    @Test
    public void agentSeesTipsAndNotices() {
        TestSupport.signIn("13800000001");
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();

        assertEquals(View.VISIBLE, activity.messageTab.getVisibility());
        assertEquals(2, activity.messageViewpage.getAdapter().getCount());
        RecyclerView tips = list(activity, 0);
        TestSupport.await(() -> tips.getAdapter().getItemCount() >= 2);
        View first = Screens.row(tips, 0);
        assertEquals("代理招募", text(first, R.id.message_title));
        assertEquals("邀请好友成为代理，赚取更多分成。", text(first, R.id.message_detail));
        assertEquals(Tools.Date2String("yyyy-MM-dd HH:mm", new Date(1562112000000L)), text(first, R.id.message_time));
        assertEquals("推广奖励到账", text(Screens.row(tips, 1), R.id.message_title));
    }

    /** A normal user (type 3) gets one page without tabs: the notices, their own message included. */
    @Test
    public void normalUserSeesNoticesOnly() {
        TestSupport.signIn("13800000003");
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();

        assertEquals(View.GONE, activity.messageTab.getVisibility());
        assertEquals(1, activity.messageViewpage.getAdapter().getCount());
        RecyclerView notices = list(activity, 0);
        // three messages and the "no more" footer
        TestSupport.await(() -> notices.getAdapter().getItemCount() == 4);
        assertEquals("实名认证提醒", text(Screens.row(notices, 0), R.id.message_title));
    }

    /** Scrolling to the end of a full page asks for the next one, which is appended. */
    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        for (int i = 0; i < 25; i++) {
            HomeApi.addMessage(2, 0, "公告" + i, "内容" + i);
        }
        TestSupport.signIn("13800000003");
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView notices = list(activity, 0);
        TestSupport.await(() -> notices.getAdapter().getItemCount() == 20);

        Screens.layout(notices);
        notices.scrollBy(0, 100000);
        // 28 messages and the footer
        TestSupport.await(() -> notices.getAdapter().getItemCount() == 29);
    }

    /** The user leaves messages before the first page arrives: the page still lands in the list, nothing else is touched. */
    @Test
    public void pageArrivingAfterLeaving() {
        TestSupport.signIn("13800000003");
        RecyclerView notices;
        // the stand-in's answers wait for its lock, so this one arrives after the screen is gone
        synchronized (Backend.start()) {
            ActivityController<MessageActivity> controller = Robolectric.buildActivity(MessageActivity.class).setup();
            notices = list(controller.get(), 0);
            controller.pause().stop().destroy();
        }
        TestSupport.awaitNoCrash(() -> notices.getAdapter().getItemCount() == 4);
    }

    private static RecyclerView list(MessageActivity activity, int page) {
        Fragment fragment = ((android.support.v4.app.FragmentPagerAdapter) activity.messageViewpage.getAdapter()).getItem(page);
        TestSupport.await(() -> fragment.getView() != null);
        return fragment.getView().findViewById(R.id.message_list);
    }

    private static String text(View row, int id) {
        return Screens.text(row, id);
    }
}
