/*
 * Stores FansActivity's tab strip and pager by id and clears them on unbind(). Neither view gets a
 * listener, so only the target is kept here.
 */
package com.jx.jingxuan.controller.my.fans;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jx.jingxuan.R;

/**
 * Binds the tab strip and the pager of actaivity_fans.
 */
public class FansActivity_ViewBinding<T extends FansActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FansActivity_ViewBinding(T target, View source) {
    this.target = target;

    // jingxuanTab must be a SlidingTabLayout and viewPager a ViewPager. A missing id or another
    // class throws an IllegalStateException here, and nothing in this binding links the two.
    target.jingxuanTab = Utils.findRequiredViewAsType(source, R.id.jingxuan_tab, "field 'jingxuanTab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.jingxuanTab = null;
    target.viewPager = null;

    this.target = null;
  }
}
