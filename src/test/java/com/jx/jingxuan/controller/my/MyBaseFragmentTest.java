/*
 * Checks two behaviours of the profile page in the My tab, reached through MyTabSupport: an
 * EventBus event that updates the real-name row, and logout. Each test works on the page shown for
 * its seeded user's type. The backend is kept so the logout test can read that user's session
 * afterwards.
 */
package com.jx.jingxuan.controller.my;

import static com.jx.jingxuan.TestSupport.await;
import static com.jx.jingxuan.controller.my.MyTabSupport.openMyTab;
import static com.jx.jingxuan.controller.my.MyTabSupport.tap;
import static com.jx.jingxuan.controller.my.MyTabSupport.tapAndGetStarted;
import static com.jx.jingxuan.controller.my.MyTabSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.jx.jingxuan.R;
import com.jx.jingxuan.TestSupport;
import com.jx.jingxuan.controller.login.RegisterOrLoginActivity;
import com.jx.jingxuan.util.MessageEvent;
import com.jx.jingxuan.util.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.User;

@RunWith(RobolectricTestRunner.class)
public class MyBaseFragmentTest {

    private Backend backend;

    @Before
    public void setUp() {
        backend = TestSupport.backend();
    }

    /** Event 272 (the real-name check went through) shows on the page, whose entry then opens nothing. */
    @Test
    public void confirmedRealNameShowsOnThePage() {
        FragmentActivity home = openMyTab("13800000003");
        assertEquals("未实名认证", text(home, R.id.real_name_type));
        MessageEvent event = new MessageEvent();
        event.setCode(272);
        EventBus.getDefault().post(event);
        // Idling the main looper lets a delivery posted to the main thread run before the row is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已实名认证", text(home, R.id.real_name_type));
        tap(home, R.id.real_confirm);
        // Once confirmed, tapping the real-name entry must start no screen.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** Logout ends the session on the stand-in, forgets it in the app and opens the entry chooser. */
    @Test
    public void logoutOpensTheEntryChooser() {
        FragmentActivity home = openMyTab("13800000001");
        User user = backend.userByMobile("13800000001");
        // tapAndGetStarted drains both of the shadow's lists, so the intent is read from its
        // result entry.
        Intent started = tapAndGetStarted(home, R.id.logout).intent;
        assertEquals(RegisterOrLoginActivity.class.getName(), started.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK clears the task, so back from the chooser cannot return to the
        // signed-out tab.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The local session is cleared at once: an empty token and type -1.
        assertEquals("", UserInfo.getToken());
        assertEquals(-1, UserInfo.getUserType());
        // The backend's copy is cleared only when the logout request is handled, hence the await.
        await(() -> user.token == null);
    }
}
