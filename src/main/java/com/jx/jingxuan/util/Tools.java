/*
 * Static helpers for hashing, app and device details, opening links, unit conversion, clickable
 * links in text, the clipboard and fragment tags. Methods without a Context parameter use
 * JXApplication.appContext, which must be set before they run. resetTextViewUrl and hasUrl share
 * URL_PATTERN, and a tapped link goes either to the caller's listener or to goJD.
 */
package com.jx.jingxuan.util;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.jx.jingxuan.base.JXApplication;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 常用工具
 */
public class Tools {
    /**
     * 文案里的链接：http://、https:// 或 www. 开头，到空白为止
     */
    private static final Pattern URL_PATTERN = Pattern.compile("(?i)(https?://|www\\.)[^\\s\\u4e00-\\u9fa5，。！？]+");
    /**
     * goJD checks for this package to choose between the app's openapp link and the plain URL.
     */
    private static final String JD_PACKAGE = "com.jingdong.app.mall";

    /**
     * 32 位小写十六进制 MD5
     */
    public static String md5(String text) {
        try {
            // String.valueOf turns null into the text "null", so md5(null) hashes those four
            // characters instead of throwing. Each of the 16 digest bytes is masked to 0-255 and
            // printed as two hex digits, 32 characters in all.
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format(Locale.US, "%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 本应用的 versionCode（manifest 里的 android:versionCode）
     */
    public static int getVersionCode() {
        Context context = JXApplication.appContext;
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package gives 0 instead of an exception.
            return 0;
        }
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getphoneModel() {
        return Build.MODEL;
    }

    /**
     * 打开京东链接：装了京东 App 时在 App 里打开，否则交给浏览器
     */
    public static void goJD(String url) {
        if (url == null || url.isEmpty()) {
            ToastUtil.showToast("链接为空");
            return;
        }
        Context context = JXApplication.appContext;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The application context is not an Activity, so starting anything from it needs a new
        // task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (isInstalled(context, JD_PACKAGE)) {
            try {
                // The url goes into a JSON object, which is URL-encoded into the params query of
                // the openapp link.
                String params = "{\"category\":\"jump\",\"des\":\"getCoupon\",\"url\":\"" + url + "\"}";
                intent.setData(Uri.parse("openapp.jdmobile://virtual?params=" + URLEncoder.encode(params, "UTF-8")));
            } catch (UnsupportedEncodingException e) {
                // Falls back to opening the plain url if the UTF-8 encoding is refused.
                intent.setData(Uri.parse(url));
            }
        } else {
            intent.setData(Uri.parse(url));
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast("无法打开链接");
        }
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 按 pattern（如 "yyyy-MM-dd"）格式化时间
     */
    public static String Date2String(String pattern, Date date) {
        // A new formatter per call, in the default locale; an invalid pattern makes the
        // constructor throw IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * 屏幕高度（像素）
     */
    public static int getDisplayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int sp2px(Context context, int sp) {
        // Adding 0.5 before truncating rounds positive results to the nearest pixel: 14sp at
        // scaledDensity 2.75 is 38.5 + 0.5 = 39.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        // Same rounding with density: 3dp at 1.75 is 5.25, plus 0.5 is 5.75, truncated to 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 状态栏高度（像素），取不到时为 0
     */
    public static int getStatusbarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the system has no such dimension, hence the 0 fallback.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * 显示文案，其中的链接可点击（点击打开京东链接）
     */
    public static void resetTextViewUrl(TextView textView, String content) {
        resetTextViewUrl(textView, content, null, 0);
    }

    /**
     * 显示文案，其中的链接可点击
     *
     * @param listener  点击链接时回调；为 null 时用 goJD 打开链接
     * @param linkColor 链接颜色；为 0 时用 TextView 的链接颜色
     */
    public static void resetTextViewUrl(TextView textView, String content, final OnUrlClickListener listener, final int linkColor) {
        if (content == null) {
            textView.setText("");
            return;
        }
        SpannableString text = new SpannableString(content);
        Matcher matcher = URL_PATTERN.matcher(content);
        // Set once any span is added, so the movement method is installed only when there is a
        // link to tap.
        boolean hasLink = false;
        while (matcher.find()) {
            // Captured per match, so each span opens its own text.
            final String url = matcher.group();
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (listener != null) {
                        listener.onUrlClick(url);
                    } else {
                        goJD(url.regionMatches(true, 0, "www.", 0, 4) ? "http://" + url : url);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // super applies the TextView's link colour and underline; a non-zero linkColor
                    // then overrides only the colour.
                    super.updateDrawState(ds);
                    if (linkColor != 0) {
                        ds.setColor(linkColor);
                    }
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            hasLink = true;
        }
        textView.setText(text);
        if (hasLink) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public interface OnUrlClickListener {
        void onUrlClick(String url);
    }

    /**
     * 复制到剪贴板，成功返回 true
     */
    public static boolean copy(String content) {
        // Null content, a missing clipboard service and a RuntimeException from setPrimaryClip all
        // give false; the clip label is the fixed text jingxuan.
        if (content == null) {
            return false;
        }
        ClipboardManager clipboard = (ClipboardManager) JXApplication.appContext.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return false;
        }
        try {
            clipboard.setPrimaryClip(ClipData.newPlainText("jingxuan", content));
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * 剪贴板里的文字，没有时为 null
     */
    public static String getContentFromCopy() {
        ClipboardManager clipboard = (ClipboardManager) JXApplication.appContext.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null || !clipboard.hasPrimaryClip()) {
            return null;
        }
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        // Only the first item is read; coerceToText also turns a Uri or Intent item into text.
        CharSequence text = clip.getItemAt(0).coerceToText(JXApplication.appContext);
        return text == null ? null : text.toString();
    }

    /**
     * 文案中是否包含链接
     */
    public static boolean hasUrl(String content) {
        // Uses the same pattern as resetTextViewUrl, so it is true exactly when that method would
        // create at least one link.
        return content != null && URL_PATTERN.matcher(content).find();
    }

    /**
     * FragmentPagerAdapter 给第 position 页 Fragment 的 tag，用来从 FragmentManager 找回该页
     */
    public static String getFragmentTag(int viewId, long position) {
        // viewId must be the ViewPager's id and position the item id; e.g. 100 and 2 give
        // android:switcher:100:2.
        return "android:switcher:" + viewId + ":" + position;
    }
}
