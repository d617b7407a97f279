/*
 * Builds a path for a newly downloaded image in the app's cache, creating the images folder when
 * needed.
 */
package com.jx.jingxuan.fres.utils;

import android.content.Context;

import java.io.File;

/**
 * 图片加载用到的文件位置
 */
public class FileUtils {

    /**
     * 新下载图片的保存路径：应用缓存下 images/ 目录里一个新文件名
     */
    public static String getImageDownloadPath(Context context) {
        // Falls back to the internal cache when getExternalCacheDir returns null.
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(base, "images");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, System.currentTimeMillis() + ".jpg").getPath();
    }
}
