/*
 * Shows images in a SimpleDraweeView through Fresco, from a URL, a local file or a resource id,
 * and downloads a URL to a file with HttpURLConnection. downloadImage moves the work from the main
 * thread onto a shared cached pool but runs it in place on any other thread. download streams into
 * a sibling .part file and renames it over the target only once the body is complete and
 * non-empty.
 */
package com.jx.jingxuan.fres;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.jx.jingxuan.fres.listener.IDownloadResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 图片加载（Fresco）和下载
 */
public class CoreImageLoader {
    /**
     * Starts a new thread when none is idle and reuses finished ones, so parallel downloads are
     * not queued.
     */
    private static final ExecutorService DOWNLOADS = Executors.newCachedThreadPool();

    public static void loadImage(SimpleDraweeView view, String url) {
        view.setImageURI(url);
    }

    public static void loadImage(SimpleDraweeView view, String url, ControllerListener<ImageInfo> listener) {
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(url)
                .setControllerListener(listener)
                .setOldController(view.getController())
                .build();
        view.setController(controller);
    }

    /**
     * 显示本地图片文件
     */
    public static void loadFile(SimpleDraweeView view, String path) {
        view.setImageURI(path == null ? null : Uri.fromFile(new File(path)));
    }

    /**
     * 显示资源图片（R.mipmap / R.drawable）
     */
    public static void loadDrawable(SimpleDraweeView view, int resId) {
        view.setImageURI(UriUtil.getUriForResourceId(resId));
    }

    /**
     * 把 url 的内容下载到 result.getFilePath()，完成后 onResult(路径)，失败 onResult(null)。
     * 在主线程调用时在后台线程下载；回调在下载所在的线程
     */
    public static void downloadImage(Context context, final String url, final IDownloadResult result) {
        Runnable download = new Runnable() {
            @Override
            public void run() {
                // Gets the path on success and null on any failure, on the thread that ran the
                // download, so UI work from a pool call must post to the main thread.
                result.onResult(download(url, result.getFilePath()) ? result.getFilePath() : null);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            DOWNLOADS.execute(download);
        } else {
            download.run();
        }
    }

    private static boolean download(String url, String filePath) {
        File file = new File(filePath);
        // Writing to .part first keeps a failed or cut-off transfer from leaving a truncated file
        // at filePath.
        File part = new File(filePath + ".part");
        HttpURLConnection connection = null;
        try {
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15 * 1000);
            connection.setReadTimeout(30 * 1000);
            // Any code but 200 counts as failure, so a redirect that was not followed gives
            // onResult(null).
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
            // All three must succeed: an empty body fails, an existing file is deleted first, then
            // .part is renamed to the target.
            return part.length() > 0 && (!file.exists() || file.delete()) && part.renameTo(file);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return false;
        } finally {
            // After a successful rename .part no longer exists, so this only removes leftovers of
            // failed attempts.
            part.delete();
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
