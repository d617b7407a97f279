/*
 * Opens a named activity of another app with a send intent carrying text and local images. Each
 * public method picks a target component, build assembles the intent and start launches it,
 * showing a toast instead when no activity matches. The intent is returned in both cases, so the
 * return value does not tell whether the launch worked.
 */
package com.jx.jingxuan.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 系统分享到微信/QQ：直接打开它们接收分享的页面，带上文案和本地图片（不用它们的 SDK）。
 * 返回发出的 Intent；应用没装时提示
 */
public class ShareUtils {
    private static final String WX = "com.tencent.mm";
    private static final String QQ = "com.tencent.mobileqq";
    private static final String QZONE = "com.qzone";

    /**
     * 发给微信好友
     */
    public static Intent shareWXSomeImg(Context context, String text, List<String> imagePaths) {
        return share(context, new ComponentName(WX, "com.tencent.mm.ui.tools.ShareImgUI"), text, imagePaths, "未安装微信");
    }

    /**
     * 发到微信朋友圈，文案放在 Kdescription
     */
    public static Intent shareweipyqSomeImg(Context context, String text, List<String> imagePaths) {
        // The timeline screen gets the text twice, as EXTRA_TEXT and as the Kdescription extra.
        Intent intent = build(context, new ComponentName(WX, "com.tencent.mm.ui.tools.ShareToTimeLineUI"), text, imagePaths);
        intent.putExtra("Kdescription", text);
        return start(context, intent, "未安装微信");
    }

    public static Intent shareQzone(Activity activity, String text, ArrayList<String> imagePaths) {
        return share(activity, new ComponentName(QZONE, "com.qzonex.module.operation.ui.QZonePublishMoodActivity"), text, imagePaths, "未安装QQ空间");
    }

    public static Intent shareQQ(Activity activity, String text, List<String> imagePaths) {
        return share(activity, new ComponentName(QQ, "com.tencent.mobileqq.activity.JumpActivity"), text, imagePaths, "未安装QQ");
    }

    private static Intent share(Context context, ComponentName component, String text, List<String> imagePaths, String notInstalled) {
        return start(context, build(context, component, text, imagePaths), notInstalled);
    }

    /**
     * 没有图片时只分享文字，一张用 ACTION_SEND，多张用 ACTION_SEND_MULTIPLE
     */
    private static Intent build(Context context, ComponentName component, String text, List<String> imagePaths) {
        Intent intent = new Intent();
        intent.setComponent(component);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Each path goes through FileProvider7.getUriForFile; a null list counts as empty and
        // gives a text-only share.
        ArrayList<Uri> uris = new ArrayList<>();
        if (imagePaths != null) {
            for (String path : imagePaths) {
                uris.add(FileProvider7.getUriForFile(context, new File(path)));
            }
        }
        if (uris.isEmpty()) {
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");
        } else if (uris.size() == 1) {
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        } else {
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            intent.setType("image/*");
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }
        // Lets the receiving app read the attached Uris; it is added even for text-only shares.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Android expects FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    private static Intent start(Context context, Intent intent, String notInstalled) {
        try {
            // Only ActivityNotFoundException, what a missing app or component produces, is caught;
            // other failures propagate to the caller.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast(notInstalled);
        }
        return intent;
    }
}
