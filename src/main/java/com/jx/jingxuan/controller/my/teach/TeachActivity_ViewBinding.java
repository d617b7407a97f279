/*
 * Stores the RecyclerView and SwipeRefreshLayout found under a root view into a TeachActivity's
 * teachList and refresh fields. unbind() nulls both and then drops the target, so a repeated call
 * throws.
 */
package com.jx.jingxuan.controller.my.teach;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jx.jingxuan.R;

/**
 * Binds the list and its refresh layout from activity_new_teach.
 */
public class TeachActivity_ViewBinding<T extends TeachActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TeachActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups throw when the id is missing or the view has another type, so once binding
    // succeeds the activity can use these fields without null checks.
    target.teachList = Utils.findRequiredViewAsType(source, R.id.teach_list, "field 'teachList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.teachList = null;
    target.refresh = null;

    this.target = null;
  }
}
