/*
 * Downloads one APK in the background and shows its progress in a notification. onStartCommand
 * stores the URL and target path from the intent. A thread started in onCreate waits until both
 * are set, then download builds the notification and starts a second thread that streams the file
 * to disk. That thread reports through the handler. DOWNLOAD messages update the notification.
 * FINISH launches the installer intent from install() and, on Android 8.0+, the unknown-sources
 * settings page when the app cannot install packages. FAIL shows a toast and removes the
 * notification. FINISH and FAIL both stop the service.
 */
package com.jx.jingxuan.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.jx.jingxuan.R;
import com.jx.jingxuan.base.JXApplication;
import com.jx.jingxuan.util.FileProvider7;
import com.jx.jingxuan.util.ToastUtil;
import com.yuruiyin.appbarlayoutbehavior.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadService extends Service {
    /**
     * Written by onStartCommand and polled by the waiting thread from onCreate; volatile makes
     * those writes visible to that loop.
     */
    private volatile String url;
    private volatile String path;
    private RemoteViews notifyView;
    private NotificationManager manager;
    /**
     * Read only on the 8.0+ path of setDownLoadAppProgress, where it is rebuilt into a new
     * Notification for each update.
     */
    Notification.Builder notificationBuilder;
    /**
     * Holds the last built notification; the pre-8.0 path edits its contentView in place and
     * re-posts it.
     */
    private Notification notification;
    /**
     * Bound to the looper of the thread that creates the service, so toasts and notification
     * updates run there; for DOWNLOAD, msg.arg1 carries the percentage.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case FAIL:
                    ToastUtil.showToast("下载失败");
                    manager.cancel(NOTIFICATION_ID);
                    stopSelf();
                    break;

                case FINISH:
                    // Repeats the 100% update already sent as a DOWNLOAD message, which again
                    // posts and then cancels the notification.
                    setDownLoadAppProgress(maxProgress);
                    // Started from the application context; install() adds FLAG_ACTIVITY_NEW_TASK,
                    // which a non-activity context needs for this.
                    JXApplication.appContext.startActivity(install());
                    ToastUtil.showToast("下载完成");
                    try {
                        /**
                         * 解决8.0权限问题
                         */
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                            // Opens the settings page only when canRequestPackageInstalls is
                            // false; any exception is logged, not rethrown, so stopSelf still
                            // runs.
                            startInstallPermissionSettingActivity();
                        }

                    } catch (Exception e) {
                        LogUtil.d("install","install e = "+e.getMessage());
                    }
                    stopSelf();//结束服务
                    break;
                case DOWNLOAD:
                    setDownLoadAppProgress(msg.arg1);
                    break;
            }
        }

    };
    public final int maxProgress = 100;
    private static final int FAIL = 0, FINISH = 1, DOWNLOAD = 2;
    /**
     * Serves both as the notification ID and, turned into a string, as the channel ID.
     */
    private final int NOTIFICATION_ID = 18;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This thread does nothing until both url and path are non-empty, then calls download, so
        // the notification setup in download runs on this worker thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 等待 onStartCommand 传入下载地址和保存路径
                while (true) {
                    if (!(TextUtils.isEmpty(url) || TextUtils.isEmpty(path))) {
                        break;
                    }
                }
                download(url);
            }
        }).start();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // Null extras leave the fields null, which the waiting loop treats the same as empty.
            url = intent.getStringExtra("url");//获取跳转信息
            path = intent.getStringExtra("path");
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public void download(final String urlStr) {
        //自定义的Notification的样式
        notifyView = new RemoteViews(JXApplication.appContext.getPackageName(),
                R.layout.notify);
        initNotify();
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                }
                try {
                    URL url = new URL(urlStr);
                    URLConnection con = url.openConnection();
                    int contentLength = con.getContentLength();
                    int step = 0;
                    // step is the byte count per 1%: a 5,000,000-byte file gives 50,000, so one
                    // tick per 50,000 bytes; lengths below 100, including -1 for unknown, keep
                    // step at 0.
                    if (contentLength >= 100) {
                        step = contentLength / 100;
                    }
                    InputStream input = con.getInputStream();

                    byte[] buffer = new byte[1024];
                    int len;
                    int count = 0;
                    int progress = 0;
                    OutputStream output = new FileOutputStream(path);
                    while ((len = input.read(buffer)) != -1) {
                        output.write(buffer, 0, len);
                        count += len;
                        // 每下载约 1% 的数据发送一次进度；长度未知时不报进度，100% 只在写完后报
                        if (step > 0 && count >= step) {
                            Message msg = Message.obtain();
                            progress++;
                            // count restarts at 0 rather than dropping only step bytes, and
                            // progress is capped at 99, so only the message after the loop reports
                            // 100.
                            msg.arg1 = Math.min(progress, 99);
                            msg.what = DOWNLOAD;
                            handler.sendMessage(msg);
                            count = 0;
                        }

                    }
                    // Posted before FINISH to the same handler, so this 100% update is handled
                    // first.
                    Message msg = Message.obtain();
                    msg.arg1 = 100;
                    msg.what = DOWNLOAD;
                    handler.sendMessage(msg);
                    output.flush();
                    output.close();
                    input.close();
                    handler.sendEmptyMessage(FINISH);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception, such as a malformed URL or a failed read or write, ends the
                    // download with FAIL.
                    handler.sendEmptyMessage(FAIL);
                }

            }
        }).start();
    }

    /**
     * On 8.0+ it creates a low-importance channel and builds a plain notification without posting
     * it, so nothing shows until the first progress update; below 8.0 it fills the custom layout
     * at 0% and posts it at once.
     */
    private void initNotify() {
        manager = (NotificationManager) JXApplication.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationBuilder = new Notification.Builder(this).setAutoCancel(true)
                .setContentTitle("下载app")
                .setContentText("正在下载，请稍侯...")
                .setSmallIcon(R.mipmap.logo);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)  {
            int importance = NotificationManager.IMPORTANCE_LOW;
            //绑定通知的ID，唯一
            NotificationChannel notificationChannel = new NotificationChannel("" + NOTIFICATION_ID, "app_download", importance);
            notificationChannel.canBypassDnd();
            notificationChannel.canShowBadge();
            //是否呼吸
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(false);
            //设置颜色
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.shouldShowLights();
            //通知显示的管理类，进行显示通知，也可以获取当前通知栏显示的通知
            manager.createNotificationChannel(notificationChannel);
            //3.2、通知的配置信息
            notificationBuilder.setChannelId("" + NOTIFICATION_ID);
            //4、通知显示
            notification = notificationBuilder.build();
            notification.flags |= Notification.FLAG_NO_CLEAR;
        } else {
            notifyView.setProgressBar(R.id.progressbar_down, maxProgress, 0, false);
            notifyView.setTextViewText(R.id.progress_tv, "0%");
            notifyView.setTextViewText(R.id.download_tv, "正在下载，请稍侯...");
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), NOTIFICATION_ID+"");
            builder.setSmallIcon(R.mipmap.logo);
            builder.setCustomContentView(notifyView);

            notification = builder.build();
            notification.flags |= Notification.FLAG_NO_CLEAR;
            manager.notify(NOTIFICATION_ID, notification);
        }
    }
    //设置下载进度
    protected void setDownLoadAppProgress(int num) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            if (notificationBuilder != null) {
                if (num >= maxProgress) {
                    notificationBuilder.setContentText("下载完毕,请稍等.");
                    //主要是设置点击通知时，执行对应的Intent
                    notification.flags = Notification.FLAG_AUTO_CANCEL;
                    notification.contentIntent = PendingIntent.getActivity(JXApplication.appContext, 0,install(),  PendingIntent.FLAG_UPDATE_CURRENT);

                    manager.notify(NOTIFICATION_ID, notification);

                    manager.cancel(NOTIFICATION_ID);
                } else {
                    notificationBuilder.setContentText("已经下载进度 " + num + "%");
                    //进度
                    notificationBuilder.setProgress(maxProgress, num, false);
                    // Rebuilt from the builder because its text and progress changed;
                    // FLAG_NO_CLEAR is added again since build() returns a new Notification.
                    notification = notificationBuilder.build();
                    notification.flags |= Notification.FLAG_NO_CLEAR;
                    manager.notify(NOTIFICATION_ID, notification);
                }
            }
        } else {
            if (num >= maxProgress) {
                notification.flags = Notification.FLAG_AUTO_CANCEL;
                notification.contentView.setTextViewText(R.id.download_tv, "下载完成");
                notification.contentIntent = PendingIntent.getActivity(JXApplication.appContext, 0, install(), PendingIntent.FLAG_UPDATE_CURRENT);
                manager.notify(NOTIFICATION_ID, notification);
                //下载进度满了就去掉下载通知
                manager.cancel(NOTIFICATION_ID);
            } else {
                // Below 8.0 the same Notification is edited through its contentView and re-posted
                // under the same ID.
                notification.contentView.setTextViewText(R.id.progress_tv, num + "%");
                notification.contentView.setProgressBar(R.id.progressbar_down,
                        maxProgress, num, false);
                manager.notify(NOTIFICATION_ID, notification);
            }
        }
    }

    /**
     * Builds an ACTION_VIEW intent for the file at path with the APK MIME type through
     * FileProvider7; FLAG_ACTIVITY_NEW_TASK allows starting it from the application context.
     */
    private Intent install() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        FileProvider7.setIntentDataAndType(this,
                intent,
                "application/vnd.android.package-archive",
                new File(path), true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return  intent;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only messages already queued are removed; the download threads are not stopped here.
        handler.removeMessages(FAIL);
        handler.removeMessages(FINISH);
        handler.removeMessages(DOWNLOAD);
        stopSelf();
    }

    /**
     * 开启安装未知来源权限
     */
    @RequiresApi(api = 26)
    private void startInstallPermissionSettingActivity() {

        boolean result = isHasInstallPermissionWithO(JXApplication.appContext);
        if (!result) {
          // 手动开启安装位置来源权限
          Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + getPackageName()));
          JXApplication.appContext.startActivity(intent);

        }
    }

    /**
     * 8.0及以上系统 判断应用是否有安装权限
     */
    @RequiresApi(api = 26)
    private  boolean isHasInstallPermissionWithO(Context context) {
        // A null context counts as no permission, which makes the caller open the settings page.
        if (context == null) {
            return false;
        }
        return context.getPackageManager().canRequestPackageInstalls();
    }
}
