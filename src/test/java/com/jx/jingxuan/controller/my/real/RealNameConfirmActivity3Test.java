/*
 * A single test: clicking the authorization button on RealNameConfirmActivity3 starts
 * RealNameConfirmActivity4. The started intent is then used to build that screen, which must have
 * set a content view.
 */
package com.jx.jingxuan.controller.my.real;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.jx.jingxuan.R;
import com.jx.jingxuan.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RealNameConfirmActivity3Test {

    /** The authorization button leads on to the last static screen, which shows its layout. */
    @Test
    public void authorizationOpensTheNextScreen() {
        TestSupport.backend();
        RealNameConfirmActivity3 screen = Robolectric.setupActivity(RealNameConfirmActivity3.class);
        screen.findViewById(R.id.authorization_tv).performClick();
        // Idle so the click's work has run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(RealNameConfirmActivity4.class.getName(), next.getComponent().getClassName());
        RealNameConfirmActivity4 last = Robolectric.buildActivity(RealNameConfirmActivity4.class, next).setup().get();
        // Only that a layout was set is checked, not its contents.
        assertNotNull(shadowOf(last).getContentView());
    }
}
