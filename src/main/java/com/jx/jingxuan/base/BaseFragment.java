/*
 * Fragments reach the loading dialog of their host BaseActivity through these methods. A host of
 * any other type simply ignores showLoading and dismissLoading.
 */
package com.jx.jingxuan.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

/**
 * Fragment 基类：加载框和网页交给所在的 BaseActivity，所以在 onCreate 里（还没有 View 时）也能调用
 */
public class BaseFragment extends Fragment {

    public void showLoading() {
        FragmentActivity activity = getActivity();
        // getActivity returns null when the fragment is detached, and instanceof is false for
        // null, so the call is skipped.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoading();
        }
    }

    public void dismissLoading() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).dismissLoading();
        }
    }

    public void startWebActivity(String title, String url) {
        startActivity(WebActivity.newIntent(getContext(), title, url));
    }
}
