/*
 * Checks the invite poster screen end to end for a user whose invite code is DL0002. Device
 * storage is prepared so posters can be saved, and the test waits for the poster list to fill. It
 * then checks that the copy button puts the invite link on the clipboard and that the share popup
 * hands every poster to a chat app as a single multi-image send. Clicks go through a helper that
 * idles the main looper, so toasts and popups posted by a click exist before they are checked.
 */
package com.jx.jingxuan.controller.poster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import com.jx.jingxuan.R;
import com.jx.jingxuan.ShareTestSupport;
import com.jx.jingxuan.TestSupport;
import com.jx.jingxuan.widget.ShareRecycleView.ShareRecycleView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class PosterActivityTest {

    private static void click(View v) {
        v.performClick();
        // Runs what the click posted, so its toast, clipboard write or popup is in place when the
        // next line checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The invite posters carry the user's code; the link is copied; QQ gets every poster. */
    @Test
    public void postersWithTheInviteCodeAreCopiedAndShared() {
        TestSupport.backend();
        TestSupport.signIn("13800000002");
        // deviceStorage prepares storage, so poster images can be written under the share folder
        // the loop below checks for.
        ShareTestSupport.deviceStorage();
        Application app = RuntimeEnvironment.getApplication();

        PosterActivity activity = Robolectric.buildActivity(PosterActivity.class).setup().get();
        ShareRecycleView posters = activity.findViewById(R.id.poster_list);
        // getSelectedImages may be null until the posters are built, hence the null check before
        // the count of 3.
        TestSupport.await(() -> posters.getSelectedImages() != null && posters.getSelectedImages().size() == 3);
        for (String poster : posters.getSelectedImages()) {
            assertTrue(poster, poster.contains("/jxShare/"));
        }

        click(activity.findViewById(R.id.poster_copy));
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied link must start with the backend's URL and carry this user's code DL0002.
        assertTrue(link, link.startsWith(Backend.URL) && link.contains("DL0002"));

        click(activity.findViewById(R.id.poster_share));
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The chat option in the popup starts a send intent aimed at that app's package, read back
        // below from the activity's started intents.
        click(popup.getContentView().findViewById(R.id.qq));
        Intent qq = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mobileqq", qq.getComponent().getPackageName());
        assertEquals(Intent.ACTION_SEND_MULTIPLE, qq.getAction());
        ArrayList<Uri> images = qq.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // All 3 posters are attached, not just the first.
        assertEquals(3, images.size());
    }
}
