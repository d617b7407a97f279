/*
 * Stores refresh, search_list and container from the source view on SearchListFragment, throwing
 * IllegalStateException when any of the three ids is missing. No listeners are set, so unbind only
 * nulls the three fields and the target.
 */
package com.jx.jingxuan.controller.search.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jx.jingxuan.R;

/**
 * Binds SearchListFragment's refresh layout, result list and filter-bar container.
 */
public class SearchListFragment_ViewBinding<T extends SearchListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SearchListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.searchList = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'searchList'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, as target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refresh = null;
    target.searchList = null;
    target.container = null;

    this.target = null;
  }
}
