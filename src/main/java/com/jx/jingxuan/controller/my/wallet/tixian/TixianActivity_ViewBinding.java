/*
 * Looks up tixian_tab and view_pager in the source view and stores them on TixianActivity,
 * throwing IllegalStateException if either is missing; unbind clears both fields and the target,
 * and may run only once.
 */
package com.jx.jingxuan.controller.my.wallet.tixian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jx.jingxuan.R;

/**
 * Links TixianActivity's tab strip and pager in activity_tixian.
 */
public class TixianActivity_ViewBinding<T extends TixianActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TixianActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tixianTab = Utils.findRequiredViewAsType(source, R.id.tixian_tab, "field 'tixianTab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tixianTab = null;
    target.viewPager = null;

    this.target = null;
  }
}
