/*
 * Covers MyDailiActivity, the agent management screen, for the account signed in as 13800000021.
 * The first case checks the tab titles and their counts, then adds an agent through AddDailiDialog
 * in two steps. A first confirm searches for the text typed in add_et and shows the match in
 * add_cv2. A second confirm adds that user, returns the dialog to add_ll and reloads the agent
 * list. The second case checks the messages for an empty search and for a search that finds no
 * one.
 */
package com.jx.jingxuan.controller.my.tuike.daili;

import static com.jx.jingxuan.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jx.jingxuan.R;
import com.jx.jingxuan.TestSupport;
import com.jx.jingxuan.widget.AddDailiDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import backend.Backend;
import backend.User;

@RunWith(RobolectricTestRunner.class)
public class MyDailiActivityTest {
    /**
     * Kept so that cases can read stored users after the screen has acted, as with user 31 below.
     */
    private Backend backend;

    @Before
    public void setUp() {
        // Each case starts from a fresh backend and the same signed-in account, so the counts 3
        // and 2 hold in every case.
        backend = TestSupport.backend();
        TestSupport.signIn("13800000021");
    }

    /** The two tabs with their counts; a user found by name is added and the agent list reloads. */
    @Test
    public void countsThenAddAnAgent() {
        MyDailiActivity screen = Robolectric.setupActivity(MyDailiActivity.class);
        ViewPager pager = screen.findViewById(R.id.view_pager);
        // The pager's adapter is set only once the counts have come back, so its titles can't be
        // read before this wait.
        await(() -> pager.getAdapter() != null);
        assertEquals("现有代理(3人)", pager.getAdapter().getPageTitle(0));
        assertEquals("待审批(2人)", pager.getAdapter().getPageTitle(1));
        AllDailiFragment all = AgentScreens.fragment(screen, AllDailiFragment.class);
        await(() -> AgentScreens.rows(all.dailiList) == 3);

        screen.findViewById(R.id.new_daili).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is added by a fragment transaction, hence the idle before it is looked up by
        // its tag.
        View dialog = ((AddDailiDialog) screen.getSupportFragmentManager().findFragmentByTag("AddDailiDialog")).getView();
        ((EditText) dialog.findViewById(R.id.add_et)).setText("路人小陈");
        // This first confirm only searches; the match appears in the add_cv2 card with its phone
        // and registration date.
        dialog.findViewById(R.id.comfirm).performClick();
        await(() -> dialog.findViewById(R.id.add_cv2).isShown());
        assertEquals("13800000031", ((TextView) dialog.findViewById(R.id.phone)).getText().toString());
        // The expected text is built with the same pattern and default locale as the screen, so
        // the assert holds in any time zone the test runs in.
        assertEquals("注册时间:" + new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(1692057600000L)),
                ((TextView) dialog.findViewById(R.id.time)).getText().toString());

        // The same confirm button now adds the found user: the dialog switches back to add_ll,
        // user 31 gets userType 2 and parentId 21, and the list grows from 3 to 4.
        dialog.findViewById(R.id.comfirm).performClick();
        await(() -> dialog.findViewById(R.id.add_ll).isShown());
        User added = backend.userById(31);
        assertEquals(2, added.userType);
        assertEquals(21, added.parentId);
        await(() -> AgentScreens.rows(all.dailiList) == 4);
    }

    /** An empty search is stopped with the code's message; an unknown one gets the stand-in's. */
    @Test
    public void searchNeedsText() {
        MyDailiActivity screen = Robolectric.setupActivity(MyDailiActivity.class);
        screen.findViewById(R.id.new_daili).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((AddDailiDialog) screen.getSupportFragmentManager().findFragmentByTag("AddDailiDialog")).getView();
        dialog.findViewById(R.id.comfirm).performClick();
        // The empty-input message is given without a request, so an idle is enough to see the
        // toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入昵称、姓名、手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) dialog.findViewById(R.id.add_et)).setText("没有这个人");
        dialog.findViewById(R.id.comfirm).performClick();
        await(() -> "未找到该用户".equals(ShadowToast.getTextOfLatestToast()));
        // A failed search leaves the search card add_cv showing instead of moving on to the result
        // card.
        assertEquals(true, dialog.findViewById(R.id.add_cv).isShown());
    }

}
