/*
 * Builds the app's storage paths once and hands them out, creating each directory on demand. init
 * fills the static fields: qr, banner and icon sit under a cache root chosen by getCachePath,
 * while the image and share folders sit in the shared public Pictures directory. Each getter runs
 * mkdirs when its directory is missing and returns the same string, so init must run before any
 * getter.
 */
package com.jx.jingxuan.util;

import android.content.Context;
import android.os.Environment;

import com.jx.jingxuan.base.JXApplication;

import java.io.File;

/**
 * 文件存储及其他
 */
public class FileUtils {
    private static String root;
    private static String imageDir;
    private static String qrDir;
    private static String shareDir;
    private static String bannerDir;
    private static String iconDir;

    /**
     * Until this runs, every path field is null, and the getters' new File(null) throws
     * NullPointerException.
     */
    public static void init(Context context) {
        root = getCachePath(context);
        imageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "jxImages";
        qrDir = root + File.separator + "qr";
        shareDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "jxShare";
        bannerDir = root + File.separator + "banner";
        iconDir = root + File.separator + "icon";
    }

    /**
     * 获取缓存目录
     */
    public static String getCacheDir() {
        File file = new File(root);
        if (!file.exists()) {
            // The mkdirs result is not checked, so the path is returned whether or not the folder
            // could be made.
            file.mkdirs();
        }
        return root;
    }

    /**
     * 获取图片下载基础目录
     */
    public static String getImageDir() {
        File file = new File(imageDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return imageDir;
    }

    /**
     * 获取二维码缓存目录
     */
    public static String getQrDir() {
        File file = new File(qrDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return qrDir;
    }

    /**
     * 获取分享图片生成目录
     */
    public static String getShareDir() {
        File file = new File(shareDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return shareDir;
    }

    /**
     * banner资源缓存目录
     */
    public static String getBannerDir() {
        File file = new File(bannerDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return bannerDir;
    }

    /**
     * icon图片资源缓存目录
     */
    public static String getIconDir() {
        File file = new File(iconDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return iconDir;
    }

    /**
     * 获取下载目录
     */
    public static String getDownDir() {
        // Unlike the getters above, this is resolved from the application context on every call
        // and not stored by init.
        return getFilePath(JXApplication.appContext);
    }

    /**
     * 获取文件缓存路径
     */
    private static String getCachePath(Context context) {
        // External app storage is chosen when it is mounted or is built in and not removable; only
        // removable, unmounted storage falls back to the internal cache.
        return (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
                !Environment.isExternalStorageRemovable()) ? context.getExternalCacheDir().getPath() :
                context.getCacheDir().getPath();
    }

    public static String getFilePath(Context context) {
        return (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
                !Environment.isExternalStorageRemovable()) ? context.getExternalFilesDir(null).getPath() :
                context.getFilesDir().getPath();
    }

}
