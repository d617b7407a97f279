/*
 * Shows a text message in a toast centred on screen, replacing any toast this class showed before.
 */
package com.jx.jingxuan.util;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Toast;

import com.jx.jingxuan.base.JXApplication;

public class ToastUtil {
    private static Toast mToast;

    public static void showToast(String msg) {
        showToast(msg, Toast.LENGTH_LONG);
    }

    public static void showToast(String msg, int duration) {
        if (!TextUtils.isEmpty(msg)) {
            getToast();
            mToast.setText(msg);
            mToast.setDuration(duration);
            ViewGroup group = (ViewGroup) mToast.getView();
            // Side padding becomes half the top padding; a top padding of 20 gives 10 on the left
            // and right.
            int padding = group.getPaddingTop() / 2;
            group.setPadding(padding, group.getPaddingTop(), padding, group.getPaddingBottom());
            mToast.setGravity(Gravity.CENTER, 0, 0);
            mToast.show();
        }
    }

    /**
     * Cancels the current toast and makes a new one, so only the latest message stays on screen.
     */
    public static Toast getToast() {
        if(mToast != null) {
            mToast.cancel();
        }

        mToast = null;
        mToast = Toast.makeText(JXApplication.appContext, "", Toast.LENGTH_SHORT);
        return mToast;
    }
}
