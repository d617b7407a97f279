/*
 * Copies text to the clipboard and starts TabHomeActivity for a signed-in user to drive the
 * link-conversion dialog that resuming offers. It checks the dialog's labels, the converted text
 * copied back, ignoring, the auto-recognition switch, and converting again after the activity is
 * recreated mid-request. Each test stores its activity in controller so tearDown can end it.
 */
package com.jx.jingxuan.widget;

import static com.jx.jingxuan.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.jx.jingxuan.R;
import com.jx.jingxuan.TestSupport;
import com.jx.jingxuan.base.JXApplication;
import com.jx.jingxuan.controller.TabHomeActivity;
import com.jx.jingxuan.util.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;
import backend.HomeApi;
import backend.User;

@RunWith(RobolectricTestRunner.class)
public class ZhuanLianDialogTest {

    private Backend backend;
    private ClipboardManager clipboard;
    private ActivityController<TabHomeActivity> controller;

    @Before
    public void setUp() {
        backend = TestSupport.backend();
        clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @After
    public void tearDown() {
        // Clears the handler that rotatedWhileConverting installs, so it does not carry over to
        // later tests on this thread.
        Thread.currentThread().setUncaughtExceptionHandler(null);
        if (controller != null) {
            // Only a test that built the home activity leaves one to pause, stop and destroy.
            controller.pause().stop().destroy();
        }
    }

    /** With auto-recognition on, a copied goods link is offered on return to the app and converted in place. */
    @Test
    public void convertsTheCopiedLink() {
        User me = TestSupport.signIn("13800000001");
        UserInfo.setIsAutoRecognition(true);
        String copied = "纯棉四件套 https://item.jd.com/100209.html";
        clipboard.setPrimaryClip(ClipData.newPlainText(null, copied));
        // setup() runs the activity through resume, which is when the copied text is checked and
        // the dialog offered.
        controller = Robolectric.buildActivity(TabHomeActivity.class).setup();
        ZhuanLianDialog dialog = dialog();
        assertEquals("识别到以下链接", text(dialog, R.id.title));
        assertEquals(copied, text(dialog, R.id.content));
        assertEquals("忽略", text(dialog, R.id.left));
        assertEquals("立即转链", text(dialog, R.id.right));

        dialog.getView().findViewById(R.id.right).performClick();
        await(() -> "转链成功".equals(text(dialog, R.id.title)));
        // The expected text keeps the copied prefix and swaps the goods link for the one the
        // backend makes for this user.
        String converted = "纯棉四件套 " + HomeApi.link(backend, HomeApi.goods(19), me);
        assertEquals(converted, text(dialog, R.id.content));
        assertEquals("复制文案", text(dialog, R.id.right));
        dialog.getView().findViewById(R.id.right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(converted, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Copying also dismisses the dialog.
        assertNull(dialog());
    }

    /** Ignoring empties the clipboard, so the next return to the app offers nothing; with the switch off nothing is offered. */
    @Test
    public void ignoresAndStaysQuiet() {
        TestSupport.signIn("13800000002");
        clipboard.setPrimaryClip(ClipData.newPlainText(null, "https://item.jd.com/100011.html"));
        controller = Robolectric.buildActivity(TabHomeActivity.class).setup();
        // With the switch not turned on, the copied link offers no dialog.
        assertNull(dialog());

        UserInfo.setIsAutoRecognition(true);
        // A pause and resume stands for leaving and returning to the app; with the switch now on,
        // the dialog appears.
        controller.pause().resume();
        dialog().getView().findViewById(R.id.left).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dialog());
        // Ignoring clears both the app's remembered copied text and the clipboard itself.
        assertEquals("", JXApplication.zlContent);
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        controller.pause().resume();
        assertNull(dialog());
    }

    /** Turned while converting: the old dialog's answer finds its views gone, and the new dialog converts again. */
    @Test
    public void rotatedWhileConverting() {
        TestSupport.signIn("13800000001");
        UserInfo.setIsAutoRecognition(true);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, "https://item.jd.com/100209.html"));
        controller = Robolectric.buildActivity(TabHomeActivity.class).setup();
        // An exception reaching this thread's uncaught handler, such as one from the old dialog's
        // late answer, fails the test as an AssertionError.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> { throw new AssertionError(e); });
        dialog().getView().findViewById(R.id.right).performClick();
        // The activity is recreated before the first conversion answers, and the fragment manager
        // restores a new dialog under the same tag.
        controller.recreate();
        ZhuanLianDialog dialog = dialog();
        dialog.getView().findViewById(R.id.right).performClick();
        await(() -> "转链成功".equals(text(dialog, R.id.title)));
    }

    private ZhuanLianDialog dialog() {
        // Idling first lets pending fragment transactions and posted work finish. controller.get()
        // returns the current activity, which after recreate is the new one.
        shadowOf(Looper.getMainLooper()).idle();
        return (ZhuanLianDialog) controller.get().getSupportFragmentManager().findFragmentByTag("ZhuanLianDialog");
    }

    private static String text(ZhuanLianDialog dialog, int id) {
        return ((TextView) dialog.getView().findViewById(id)).getText().toString();
    }
}
