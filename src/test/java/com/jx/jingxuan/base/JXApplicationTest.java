/*
 * Checks the JXApplication that Robolectric builds from the manifest, after its start-up has run:
 * the static context, the backend URL taken from resources, Fresco and the WeChat API object.
 */
package com.jx.jingxuan.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.jx.jingxuan.R;
import com.jx.jingxuan.http.config.HttpConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JXApplicationTest {

    /** The manifest's JXApplication starts: backend address from the settings, Fresco and WeChat up. */
    @Test
    public void appStartsFromTheManifest() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof JXApplication);
        assertSame(app, JXApplication.appContext);
        assertEquals(app.getString(R.string.backend_url), HttpConfig.url);
        assertTrue(HttpConfig.url.startsWith("http://127.0.0.1:"));
        assertTrue(Fresco.hasBeenInitialized());
        assertNotNull(JXApplication.getWxApi());
    }
}
