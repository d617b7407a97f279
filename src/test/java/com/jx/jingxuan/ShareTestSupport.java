package com.jx.jingxuan;

import android.os.Environment;
import android.support.v4.content.FileProvider;

import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

/** Host set-up for the tests that hand pictures to other apps through the FileProvider. */
public final class ShareTestSupport {

    private ShareTestSupport() {
    }

    /**
     * Storage as a device has it: the public Pictures folder (FileUtils' share and image folders)
     * lies under the external storage root that the provider's external-path names (Robolectric
     * puts the two apart), and the provider's roots cached by an earlier test's folders are dropped.
     */
    public static void deviceStorage() {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        ShadowEnvironment.setExternalStorageDirectory(pictures.getParentFile().toPath());
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
