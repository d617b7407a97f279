/*
 * Assigns a PendingApprovalFragment's approvalList and refresh fields from its root view. unbind()
 * nulls them once, and a later call throws.
 */
package com.jx.jingxuan.controller.my.tuike.daili;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jx.jingxuan.R;

/**
 * Links PendingApprovalFragment's list and refresh views in fragment_pending_approval.
 */
public class PendingApprovalFragment_ViewBinding<T extends PendingApprovalFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PendingApprovalFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Both views are required: a missing id or a view of another type throws here, before the
    // fragment can use either field.
    target.approvalList = Utils.findRequiredViewAsType(source, R.id.approval_list, "field 'approvalList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.approvalList = null;
    target.refresh = null;

    this.target = null;
  }
}
