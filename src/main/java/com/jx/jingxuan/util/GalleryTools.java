/*
 * Turns the Uri from an image-picking intent into a readable file path, trying in order the path
 * of a file Uri, the DATA column the content resolver reports, then a copy of the content in the
 * app's cache.
 */
package com.jx.jingxuan.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 相册选图的结果（ACTION_GET_CONTENT 返回的 Uri）转成本地文件路径
 */
public class GalleryTools {

    /**
     * file:// 直接取路径；content:// 先查媒体库的文件路径，查不到（如 10.0 起或文档类 Uri）时把内容复制到缓存目录。
     * 取不到时返回 null
     */
    public static String getPathFromGallery(Activity activity, Intent data) {
        // Null data or a null Uri both give null.
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = queryDataColumn(activity, uri);
        // A DATA path can exist yet be unreadable, so it is checked before use; otherwise the
        // content is copied.
        if (path != null && new File(path).canRead()) {
            return path;
        }
        return copyToCache(activity, uri);
    }

    private static String queryDataColumn(Activity activity, Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                // getColumnIndex returns -1 when the provider has no DATA column.
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String copyToCache(Activity activity, Uri uri) {
        File dir = new File(activity.getCacheDir(), "gallery");
        dir.mkdirs();
        // Named by the current time in milliseconds, so each copy gets its own file in
        // cache/gallery.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getPath();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            // Removes the partial copy so a failed read leaves no file behind.
            file.delete();
            return null;
        }
    }
}
