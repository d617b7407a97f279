/*
 * Robolectric test of the one-key share started from the home feed's strip. It sets up the
 * backend, a signed-in agent, device storage and storage permissions, then opens the tab host and
 * waits for six strip goods. Tapping the share text opens a popup, and the test waits until it has
 * six selected posters. Tapping the WeChat target must start an intent to the com.tencent.mm
 * package carrying those six images.
 */
package com.jx.jingxuan.controller.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.jx.jingxuan.R;
import com.jx.jingxuan.ShareTestSupport;
import com.jx.jingxuan.TestSupport;
import com.jx.jingxuan.controller.TabHomeActivity;
import com.jx.jingxuan.widget.ShareRecycleView.ShareRecycleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The one-key share of the home feed's strip (SharePopUpWindow type 3). */
@RunWith(RobolectricTestRunner.class)
public class HomeOneKeyShareTest {

    /**
     * Running the main looper after the tap lets posted work, such as showing the popup, happen
     * before the next step.
     */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One poster for each goods of the strip; Moments gets them all. */
    @Test
    public void sharesAPosterOfEachStripGoods() {
        TestSupport.backend();
        TestSupport.signIn("13800000001");
        // Gives the posters somewhere to be saved, so shared image paths can be checked.
        ShareTestSupport.deviceStorage();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TabHomeActivity activity = Robolectric.buildActivity(TabHomeActivity.class).setup().get();
        // the strip is there once the home answer has built the feed
        TestSupport.await(() -> {
            RecyclerView strip = activity.findViewById(R.id.home_bao_list);
            return strip != null && strip.getAdapter() != null && strip.getAdapter().getItemCount() == 6;
        });

        click(activity.findViewById(R.id.home_share_tv));
        TestSupport.await(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing());
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        ShareRecycleView posters = popup.getContentView().findViewById(R.id.share_grid);
        // Six selected posters, one for each strip goods, shows that every poster was made.
        TestSupport.await(() -> posters.getSelectedImages().size() == 6);

        click(popup.getContentView().findViewById(R.id.wechat_friend));
        Intent moments = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm", moments.getComponent().getPackageName());
        // Each poster is passed as an EXTRA_STREAM Uri whose path contains "jxShare".
        ArrayList<Uri> images = moments.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(6, images.size());
        assertTrue(images.get(0).getPath().contains("jxShare"));
    }
}
