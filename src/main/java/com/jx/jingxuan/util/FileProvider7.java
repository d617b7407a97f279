/*
 * Gives a shareable Uri for a local file, a FileProvider content Uri on Android 7.0 and later and
 * a plain file Uri before that, and puts it with its type and grant flags into an Intent.
 */
package com.jx.jingxuan.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 7.0 起不能把 file:// 交给别的应用：改用 manifest 里的 FileProvider 给出 content:// 地址
 */
public class FileProvider7 {
    /**
     * Must equal the authorities of the FileProvider declared in the manifest, or getUriForFile
     * fails.
     */
    public static final String AUTHORITY = "com.jx.jingxuan.fileprovider";

    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, AUTHORITY, file);
        }
        return Uri.fromFile(file);
    }

    /**
     * 给 intent 设置文件地址和类型，并授予接收方读（writeAble 时也可写）权限
     */
    public static void setIntentDataAndType(Context context, Intent intent, String type, File file, boolean writeAble) {
        intent.setDataAndType(getUriForFile(context, file), type);
        // Grant flags only matter for content Uris; older versions use file Uris, which need none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (writeAble) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
    }
}
