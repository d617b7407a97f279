/*
 * Looks up FansFragment's list and refresh layout in its view tree and nulls both on unbind(); no
 * listeners are involved.
 */
package com.jx.jingxuan.controller.my.fans;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jx.jingxuan.R;

/**
 * Binds the list and its refresh layout from fragment_fans.
 */
public class FansFragment_ViewBinding<T extends FansFragment> implements Unbinder {
  protected T target;

  @UiThread
  public FansFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The refresh id is also bound by MessageFragment_ViewBinding. Each lookup searches only its
    // own source view, so the shared id resolves separately per fragment.
    target.fansList = Utils.findRequiredViewAsType(source, R.id.fans_list, "field 'fansList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, so this must run exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fansList = null;
    target.refresh = null;

    this.target = null;
  }
}
