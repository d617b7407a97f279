/*
 * Binds XianBaoFragment's pull-to-refresh layout and its 线报 list, looked up by id in the source
 * view. unbind nulls both fields and drops the target; it may run once, and calling it again
 * throws IllegalStateException.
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
 * Binds XianBaoFragment's pull-to-refresh layout and its list.
 */
public class XianBaoFragment_ViewBinding<T extends XianBaoFragment> implements Unbinder {
  protected T target;

  @UiThread
  public XianBaoFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    // The required lookup fails at bind time if xianbao_list is missing from the layout, rather
    // than leaving the field null.
    target.xianbaoList = Utils.findRequiredViewAsType(source, R.id.xianbao_list, "field 'xianbaoList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind the target is null, so a repeated call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refresh = null;
    target.xianbaoList = null;

    this.target = null;
  }
}
