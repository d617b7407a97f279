package com.jx.jingxuan.host;

import android.app.LoadedApk;
import android.content.pm.ApplicationInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowLoadedApk;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

/**
 * Host side of running the app under Robolectric: on a device the package manager gives every app an
 * ApplicationInfo.nativeLibraryDir (the folder its .so files are unpacked to); Robolectric leaves it
 * null, and SoLoader.init (called by Fresco.initialize in JXApplication) does new File(null).
 * This shadow keeps Robolectric's own LoadedApk shadow and fills in that folder, an empty "lib"
 * folder in the app's data dir, the first time the app's ApplicationInfo is asked for.
 * Registered in src/test/resources/robolectric.properties (shadows=...).
 */
@Implements(value = LoadedApk.class, isInAndroidSdk = false)
public class ShadowLoadedApkWithNativeLibs extends ShadowLoadedApk {
    @RealObject
    private LoadedApk realApk;

    @Implementation
    protected ApplicationInfo getApplicationInfo() {
        ApplicationInfo info = ReflectionHelpers.getField(realApk, "mApplicationInfo");
        if (info != null && info.nativeLibraryDir == null && info.dataDir != null) {
            File lib = new File(info.dataDir, "lib");
            lib.mkdirs();
            info.nativeLibraryDir = lib.getAbsolutePath();
        }
        return info;
    }
}
