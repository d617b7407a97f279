/*
 * Looks up history_list and refresh in the source view and stores them on TixianHistoryFragment,
 * throwing IllegalStateException if either id is missing; unbind, allowed once, nulls both fields
 * and the target.
 */
package com.jx.jingxuan.controller.my.wallet.tixian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jx.jingxuan.R;

/**
 * Links TixianHistoryFragment's list and refresh views in fragment_tixian_history.
 */
public class TixianHistoryFragment_ViewBinding<T extends TixianHistoryFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TixianHistoryFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.historyList = Utils.findRequiredViewAsType(source, R.id.history_list, "field 'historyList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind again throws here, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.historyList = null;
    target.refresh = null;

    this.target = null;
  }
}
