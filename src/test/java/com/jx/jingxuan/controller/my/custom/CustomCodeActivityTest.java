/*
 * Drives the custom invite-code screen opened from the My tab of user 13800000001. The default
 * code is shown and copied, a custom code is entered through CustomCodeDialog and stored in
 * Backend, and the set button then turns into a copy button. The code is handed back to the page
 * on finish, and the page's invite label must show it. Clicks run on the main looper; await is
 * used only where a Backend reply arrives later.
 */
package com.jx.jingxuan.controller.my.custom;

import static com.jx.jingxuan.TestSupport.await;
import static com.jx.jingxuan.controller.my.MyTabSupport.openMyTab;
import static com.jx.jingxuan.controller.my.MyTabSupport.returnResult;
import static com.jx.jingxuan.controller.my.MyTabSupport.tapAndGetStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.TextView;

import com.jx.jingxuan.R;
import com.jx.jingxuan.TestSupport;
import com.jx.jingxuan.controller.my.MyTabSupport;
import com.jx.jingxuan.widget.CustomCodeDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class CustomCodeActivityTest {

    /**
     * Kept so the test can check that the custom code was stored for the user, not only shown.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = TestSupport.backend();
    }

    /** A custom code set through CustomCodeDialog is shown, copied, and handed back to the page. */
    @Test
    public void setsShowsCopiesAndReturnsTheCode() {
        FragmentActivity home = openMyTab("13800000001");
        Intent started = tapAndGetStarted(home, R.id.my_custom_code).intent;
        CustomCodeActivity screen = Robolectric.buildActivity(CustomCodeActivity.class, started).setup().get();
        // Before any change, the user has default code TK0001 and no custom code, so the custom
        // row shows the not-set text.
        assertEquals("TK0001", text(screen, R.id.default_code));
        assertEquals("您还未设置自定义邀请码", text(screen, R.id.custom_code));
        screen.findViewById(R.id.copy_default_code).performClick();
        // Idle so the copy click's clipboard write and toast have happened before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("TK0001", clip(screen));
        assertEquals("邀请码已复制", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.set_custom_code).performClick();
        // Idle so the dialog fragment is committed and can be found by its tag "CustomCodeDialog".
        shadowOf(Looper.getMainLooper()).idle();
        CustomCodeDialog dialog = (CustomCodeDialog) screen.getSupportFragmentManager().findFragmentByTag("CustomCodeDialog");
        ((EditText) dialog.getView().findViewById(R.id.code_et)).setText("JXWHAL");
        dialog.getView().findViewById(R.id.confirm).performClick();
        // Polled because the save is answered asynchronously; the label changes only after Backend
        // accepts the code.
        await(() -> "自定义邀请码：JXWHAL".equals(text(screen, R.id.custom_code)));
        assertEquals("自定义邀请码设置成功", ShadowToast.getTextOfLatestToast());
        // The dialog must be dismissed after a successful save, so its tag no longer resolves.
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("CustomCodeDialog"));
        assertEquals("JXWHAL", backend.userByMobile("13800000001").customRecommendCode);

        // Once a custom code exists, the same button copies it instead of opening the dialog
        // again.
        assertEquals("复制自定义邀请码", text(screen, R.id.set_custom_code));
        screen.findViewById(R.id.set_custom_code).performClick();
        assertEquals("JXWHAL", clip(screen));
        assertEquals("自定义邀请码已复制", ShadowToast.getTextOfLatestToast());

        screen.finish();
        // Feeds the screen's result code and intent to home through started. The page label is
        // "我的邀请码:" followed by the custom code, JXWHAL here.
        returnResult(home, started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals("我的邀请码:JXWHAL", MyTabSupport.text(home, R.id.my_code));
    }

    private static String text(CustomCodeActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Reads the text of the first item of the primary clip; if nothing was copied, getPrimaryClip
     * is null and this throws.
     */
    private static String clip(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
