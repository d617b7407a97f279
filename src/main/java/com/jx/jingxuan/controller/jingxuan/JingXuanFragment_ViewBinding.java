/*
 * Binds a JingXuanFragment's tab strip and view pager fields to the views with ids jingxuan_tab
 * and jingxuan_viewpager. Construction fails if either view is missing or of another type.
 * unbind() sets both fields to null and clears its own target, so a second call throws
 * IllegalStateException.
 */
package com.jx.jingxuan.controller.jingxuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jx.jingxuan.R;

public class JingXuanFragment_ViewBinding<T extends JingXuanFragment> implements Unbinder {
    protected T target;

    @UiThread
    public JingXuanFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.jingxuanTab = Utils.findRequiredViewAsType(source, R.id.jingxuan_tab, "field 'jingxuanTab'", SlidingTabLayout.class);
        target.jingxuanViewpager = Utils.findRequiredViewAsType(source, R.id.jingxuan_viewpager, "field 'jingxuanViewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.jingxuanTab = null;
        target.jingxuanViewpager = null;

        this.target = null;
    }
}
