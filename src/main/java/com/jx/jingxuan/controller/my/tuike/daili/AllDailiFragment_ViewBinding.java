/*
 * Binds AllDailiFragment's three sort headers, its list and its refresh layout to the views with
 * matching ids, and nulls them on unbind. AllDailiFragment keeps the Unbinder returned by
 * ButterKnife.bind and calls unbind in onDestroyView. After that the stored target is null and a
 * second unbind throws IllegalStateException.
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
import com.jx.jingxuan.widget.TextUpDownView;

public class AllDailiFragment_ViewBinding<T extends AllDailiFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AllDailiFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type
    // than the field.
    target.dailiTime = Utils.findRequiredViewAsType(source, R.id.daili_time, "field 'dailiTime'", TextUpDownView.class);
    target.dailiProfit = Utils.findRequiredViewAsType(source, R.id.daili_profit, "field 'dailiProfit'", TextUpDownView.class);
    target.dailiFansNum = Utils.findRequiredViewAsType(source, R.id.daili_fans_num, "field 'dailiFansNum'", TextUpDownView.class);
    target.dailiList = Utils.findRequiredViewAsType(source, R.id.daili_list, "field 'dailiList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dailiTime = null;
    target.dailiProfit = null;
    target.dailiFansNum = null;
    target.dailiList = null;
    target.refresh = null;

    // Clearing target last is what makes a repeated unbind fail at the check above.
    this.target = null;
  }
}
