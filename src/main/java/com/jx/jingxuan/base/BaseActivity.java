/*
 * A base class for screens. It holds one loading dialog, created lazily and reused. Showing and
 * hiding the dialog always happen on the UI thread. It also opens WebActivity and switches the
 * colour of the status-bar icons. The destroyed flag set in onDestroy stops a late showLoading
 * call, queued from a background thread, from showing the dialog on a window that is gone.
 */
package com.jx.jingxuan.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import android.support.v7.app.AppCompatActivity;

import com.jx.jingxuan.R;

/**
 * 所有页面的基类：加载框、打开网页、状态栏图标颜色
 */
public class BaseActivity extends AppCompatActivity {
    private Dialog loadingDialog;
    /**
     * This flag is set at the start of onDestroy. It is read inside the posted runnable, which may
     * run after the activity has been destroyed.
     */
    private boolean destroyed;

    /**
     * 显示加载框。可在任意线程调用，已显示时不重复显示
     */
    public void showLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Showing a dialog on the window of a finishing or destroyed activity is not
                // allowed, so a late call returns without doing anything.
                if (destroyed || isFinishing()) {
                    return;
                }
                if (loadingDialog == null) {
                    // The dialog is built once and kept, so repeated calls reuse the same dialog
                    // and never stack several.
                    loadingDialog = new Dialog(BaseActivity.this, R.style.LoadingDialog);
                    loadingDialog.setContentView(R.layout.base_loading);
                    loadingDialog.setCanceledOnTouchOutside(false);
                }
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
            }
        });
    }

    /**
     * 关闭加载框。可在任意线程调用，可重复调用
     */
    public void dismissLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * 在应用内打开网页
     */
    public void startWebActivity(String title, String url) {
        startActivity(WebActivity.newIntent(this, title, url));
    }

    /**
     * @param dark true 时状态栏文字和图标为深色（用于浅色背景），6.0 以下无效
     */
    public void setAndroidNativeLightStatusBar(boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            // Reading the current flags first keeps every other system UI flag already set. Only
            // the light-status-bar bit is turned on or off.
            int flags = decor.getSystemUiVisibility();
            if (dark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        // The dialog is dismissed before super.onDestroy, so its window is removed while the
        // activity still exists.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
