/*
 * Opens CustomCodeActivity for a signed-in user against the test backend, then opens the
 * custom-code dialog. Checks that a too-short code, or one already held, shows a toast, keeps the
 * dialog open and leaves the user's customRecommendCode unset.
 */
package com.jx.jingxuan.widget;

import static com.jx.jingxuan.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.jx.jingxuan.R;
import com.jx.jingxuan.TestSupport;
import com.jx.jingxuan.controller.my.custom.CustomCodeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class CustomCodeDialogTest {

    private Backend backend;
    private CustomCodeActivity screen;
    private CustomCodeDialog dialog;

    @Before
    public void setUp() {
        backend = TestSupport.backend();
        TestSupport.signIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomCodeActivity.class)
                .putExtra("recommendCode", "TK0001");
        screen = Robolectric.buildActivity(CustomCodeActivity.class, intent).setup().get();
        screen.findViewById(R.id.set_custom_code).performClick();
        // The click only schedules the dialog's fragment transaction, and idling the main looper
        // commits it so the tag lookup below finds it.
        shadowOf(Looper.getMainLooper()).idle();
        dialog = (CustomCodeDialog) screen.getSupportFragmentManager().findFragmentByTag("CustomCodeDialog");
    }

    /** Fewer than 6 characters: the dialog's own check refuses it and nothing is sent; more can't be typed. */
    @Test
    public void codeShorterThanSixIsRefused() {
        EditText code = dialog.getView().findViewById(R.id.code_et);
        code.setText("JXWHALE8");
        // Eight characters are set and six are kept, so the field caps its length at 6.
        assertEquals("JXWHAL", code.getText().toString());
        confirm("JX123");
        assertEquals("请输入6位自定义邀请码", ShadowToast.getTextOfLatestToast());
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("CustomCodeDialog"));
        // Read straight from the backend's user store, showing that nothing changed the user.
        assertNull(backend.userByMobile("13800000001").customRecommendCode);
    }

    /** A code another user holds (here user 2's invite code): the stand-in refuses it, the dialog stays. */
    @Test
    public void codeHeldByAnotherUserIsRefused() {
        confirm("dl0002");
        // The refusal arrives asynchronously, so the toast is polled for rather than read after a
        // single idle.
        await(() -> "该邀请码已被使用".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("CustomCodeDialog"));
        // The page label still shows the not-set text.
        assertEquals("您还未设置自定义邀请码", ((TextView) screen.findViewById(R.id.custom_code)).getText().toString());
        assertNull(backend.userByMobile("13800000001").customRecommendCode);
    }

    private void confirm(String code) {
        ((EditText) dialog.getView().findViewById(R.id.code_et)).setText(code);
        dialog.getView().findViewById(R.id.confirm).performClick();
        // Runs the click's posted main-thread work, so any local validation toast is already shown
        // when confirm returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
