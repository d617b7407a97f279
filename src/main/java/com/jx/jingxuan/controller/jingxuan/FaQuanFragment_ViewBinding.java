/*
 * Finds the 发圈 list and its pull-to-refresh layout by id in the source view and assigns them to
 * FaQuanFragment's fields. unbind nulls both fields and drops the target, so it may run once; a
 * second call throws IllegalStateException.
 */
package com.jx.jingxuan.controller.jingxuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jx.jingxuan.R;

/**
 * Binds FaQuanFragment's list and its pull-to-refresh layout.
 */
public class FaQuanFragment_ViewBinding<T extends FaQuanFragment> implements Unbinder {
  protected T target;

  @UiThread
  public FaQuanFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The required lookup fails at once if faquan_list is missing from the inflated layout.
    target.faquanList = Utils.findRequiredViewAsType(source, R.id.faquan_list, "field 'faquanList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so the double call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.faquanList = null;
    target.refresh = null;

    this.target = null;
  }
}
