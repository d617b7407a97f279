/*
 * Robolectric tests of FCActivity, the screen that edits three commission shares. setUp signs a
 * user in, copies that user's three shares into a MyResponse sent as the "info" extra, and builds
 * the screen. Each test then fills all three fields through fill and clicks confirm. The success
 * test waits for the screen to finish, then reads the result intent and the user's stored fields.
 * The refusal test reads the latest toast and checks that the screen stays open.
 */
package com.jx.jingxuan.controller.my.real;

import static com.jx.jingxuan.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.jx.jingxuan.R;
import com.jx.jingxuan.TestSupport;
import com.jx.jingxuan.bean.response.MyResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.User;

@RunWith(RobolectricTestRunner.class)
public class FCActivityTest {
    /**
     * The signed-in user. Its three commission fields show what a save stored, and that a refused
     * input stored nothing.
     */
    private User user;
    private FCActivity screen;

    /** Opened from the profile with its "info" (the user's split 40/30/20). */
    @Before
    public void setUp() {
        TestSupport.backend();
        user = TestSupport.signIn("13800000021");
        // The extra carries only the three shares, so the first test's expected 40 and 20 come
        // straight from this user's stored values.
        MyResponse info = new MyResponse();
        info.setCommission(user.commission);
        info.setParentCommission(user.parentCommission);
        info.setGrandCommission(user.grandCommission);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FCActivity.class);
        intent.putExtra("info", info);
        // setup() runs create, start and resume, so the views exist before the tests look them up.
        screen = Robolectric.buildActivity(FCActivity.class, intent).setup().get();
    }

    /** The shares are shown, changed, saved and handed back to the page. */
    @Test
    public void sharesSavedAndHandedBack() {
        assertEquals("40", field(R.id.fc_et1).getText().toString());
        assertEquals("20", field(R.id.fc_et3).getText().toString());

        // All three values lie in 0-90, and the 0 shows that the lower bound itself is accepted.
        fill("50", "20", "0");
        screen.findViewById(R.id.confirm).performClick();
        // The save answers asynchronously, so the test waits until the screen has called finish
        // before it reads the result.
        await(screen::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The extra handed back is the edited MyResponse. The user's fields then confirm the
        // backend stored the same 50/20/0.
        MyResponse back = (MyResponse) shadowOf(screen).getResultIntent().getSerializableExtra("info");
        assertEquals(50, back.getCommission());
        assertEquals(0, back.getGrandCommission());
        assertEquals(50, user.commission);
        assertEquals(20, user.parentCommission);
        assertEquals(0, user.grandCommission);
    }

    /** Each share must be given and lie in 0-90; otherwise the code's message and nothing is sent. */
    @Test
    public void sharesOutsideZeroToNinetyAreRefused() {
        // fill rewrites all three fields on each call, so every case starts from its own values.
        // An empty field gets its own message before any range check.
        assertRefused("", "20", "10", "请输入自己产生的订单");
        assertRefused("50", "", "10", "请输入下级代理产生的订单");
        // 91 is one above the top of the range, and -1 below it is one under the bottom.
        assertRefused("91", "20", "10", "订单分成只能是0-90的正整数");
        assertRefused("50", "20", "-1", "订单分成只能是0-90的正整数");
        // The user still has the original 40 and 20, so none of the four refused clicks reached
        // the backend.
        assertEquals(40, user.commission);
        assertEquals(20, user.grandCommission);
    }

    /**
     * Idling the main looper runs the click's pending work so the toast is recorded. No backend
     * answer is waited for, because a refusal never sends one.
     */
    private void assertRefused(String own, String sub, String subSub, String toast) {
        fill(own, sub, subSub);
        screen.findViewById(R.id.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    /**
     * Fields map in order: fc_et1 is the user's own share, fc_et2 the sub-agent's, fc_et3 the next
     * level down.
     */
    private void fill(String own, String sub, String subSub) {
        field(R.id.fc_et1).setText(own);
        field(R.id.fc_et2).setText(sub);
        field(R.id.fc_et3).setText(subSub);
    }

    private EditText field(int id) {
        return (EditText) screen.findViewById(id);
    }
}
