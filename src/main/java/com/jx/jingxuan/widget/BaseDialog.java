package com.jx.jingxuan.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;

import com.jx.jingxuan.autolayout.AutoUtils;

/**
 * The app's dialogs: a window with no title and a clear background, as wide as the screen less
 * getPadding() on each side, as tall as its content. showLoading and dismissLoading may be called
 * from any thread.
 */
public class BaseDialog extends DialogFragment {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Dialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int width = getResources().getDisplayMetrics().widthPixels - 2 * getPadding();
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * The space left free on each side of the dialog, in screen px.
     */
    protected int getPadding() {
        return AutoUtils.getPercentWidthSizeBigger(60);
    }

    /**
     * Shows a spinner over the dialog until dismissLoading; it can't be cancelled by the user.
     */
    public void showLoading() {
        mainHandler.post(() -> {
            if (getActivity() == null || loadingDialog != null) {
                return;
            }
            loadingDialog = new Dialog(getActivity());
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(new ProgressBar(getActivity()));
            loadingDialog.setCancelable(false);
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            loadingDialog.show();
        });
    }

    public void dismissLoading() {
        mainHandler.post(() -> {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissLoading();
    }
}
