/*
 * Tests of RealNameConfirmActivity1, the form for name, phone and ID number. Opened with login's
 * extras, a save starts JDkeyActivity and passes unionStatus and id on. Opened with no extras, the
 * button shows a different label, and a save posts a MessageEvent on the default EventBus and
 * finishes. A third test covers the checks made before anything is sent. Events keeps the last
 * event it receives.
 */
package com.jx.jingxuan.controller.my.real;

import static com.jx.jingxuan.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.jx.jingxuan.R;
import com.jx.jingxuan.TestSupport;
import com.jx.jingxuan.util.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.User;

@RunWith(RobolectricTestRunner.class)
public class RealNameConfirmActivity1Test {
    private User user;

    @Before
    public void setUp() {
        TestSupport.backend();
        // The signed-in user. name, certificated and idNo show what a save stored.
        user = TestSupport.signIn("13800000001");
    }

    /** After login with unionStatus 1: the real name is kept and the JD key screen follows. */
    @Test
    public void realNameThenTheJdKeyScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RealNameConfirmActivity1.class);
        intent.putExtra("unionStatus", user.unionStatus);
        intent.putExtra("secretKey", user.secretKey);
        intent.putExtra("keyExpired", user.keyExpired);
        intent.putExtra("id", user.unionId);
        RealNameConfirmActivity1 screen = Robolectric.buildActivity(RealNameConfirmActivity1.class, intent).setup().get();

        fill(screen, "王小明", "13912345678", "11010519491231002X");
        screen.findViewById(R.id.next_tv).performClick();
        // The save is asynchronous, so the test waits for the started activity rather than reading
        // it at once.
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(JDkeyActivity.class.getName(), next.getComponent().getClassName());
        // The status and id given at login are forwarded unchanged, the id as a long.
        assertEquals(1, next.getIntExtra("unionStatus", 0));
        assertEquals(10001L, next.getLongExtra("id", 0));
        assertEquals("王小明", user.name);
        // certificated goes from 0, as asserted in the checks test, to 1 after a successful save.
        assertEquals(1, user.certificated);
    }

    /** Opened from the profile (no extras): "完成", then event 272 for the page and the screen closes. */
    @Test
    public void fromTheProfileItClosesWithEvent272() {
        Events events = new Events();
        // Registered before the screen exists, so the event posted during the save is caught. The
        // finally block unregisters it so the subscriber stays out of other tests on the shared
        // default bus.
        EventBus.getDefault().register(events);
        try {
            RealNameConfirmActivity1 screen = Robolectric.setupActivity(RealNameConfirmActivity1.class);
            assertEquals("完成", ((TextView) screen.findViewById(R.id.next_tv)).getText().toString());

            // An all-digit 18-character ID. The first test used one ending in a letter; both pass
            // the length check.
            fill(screen, "王小明", "13912345678", "110105194912310021");
            screen.findViewById(R.id.next_tv).performClick();
            await(screen::isFinishing);

            assertEquals(272, events.last.getCode());
            assertEquals("110105194912310021", user.idNo);
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    /** Name empty, phone under 11 or ID under 18 characters: the code's message, nothing sent. */
    @Test
    public void checksNamePhoneAndIdFirst() {
        RealNameConfirmActivity1 screen = Robolectric.setupActivity(RealNameConfirmActivity1.class);

        // Checks run in order: name, then phone length, then ID length. Each bad value is one
        // character short, a 10-digit phone and a 17-character ID.
        assertToast(screen, "", "13912345678", "110105194912310021", "请输入姓名");
        assertToast(screen, "王小明", "1391234567", "110105194912310021", "请输入正确的手机号");
        assertToast(screen, "王小明", "13912345678", "11010519491231002", "请输入正确的身份证号");
        // A null name and a certificated of 0 show that no refused click reached the backend.
        assertNull(user.name);
        assertEquals(0, user.certificated);
    }

    private static void assertToast(RealNameConfirmActivity1 screen, String name, String phone, String id, String toast) {
        fill(screen, name, phone, id);
        screen.findViewById(R.id.next_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertTrue(!screen.isFinishing());
    }

    private static void fill(RealNameConfirmActivity1 screen, String name, String phone, String id) {
        ((EditText) screen.findViewById(R.id.name_et)).setText(name);
        ((EditText) screen.findViewById(R.id.phone_et)).setText(phone);
        ((EditText) screen.findViewById(R.id.id_et)).setText(id);
    }

    public static class Events {
        MessageEvent last;

        @Subscribe
        public void onEvent(MessageEvent event) {
            last = event;
        }
    }
}
