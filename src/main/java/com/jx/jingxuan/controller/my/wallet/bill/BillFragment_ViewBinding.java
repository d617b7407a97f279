/*
 * Looks up bill_list and refresh in the source view and stores them on BillFragment, throwing
 * IllegalStateException if either id is missing; unbind nulls both fields and its own target.
 */
package com.jx.jingxuan.controller.my.wallet.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jx.jingxuan.R;

/**
 * Links BillFragment's list and refresh views in fragment_bill.
 */
public class BillFragment_ViewBinding<T extends BillFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BillFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.billList = Utils.findRequiredViewAsType(source, R.id.bill_list, "field 'billList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, since the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.billList = null;
    target.refresh = null;

    this.target = null;
  }
}
