/*
 * Binds the five views of an order row to the holder's fields when constructed and clears them
 * again in unbind. Each lookup throws if its id is missing from the row or the view has another
 * type, and unbind may run only once per binding.
 */
package com.jx.jingxuan.controller.my.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jx.jingxuan.R;
import com.jx.jingxuan.widget.OrderLinearLayout;

public class OrderAdapter$OrderViewHolder_ViewBinding<T extends OrderAdapter.OrderViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderAdapter$OrderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Fields are assigned directly on the holder, so they must stay visible to this package and
    // cannot be private.
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.orderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderId'", TextView.class);
    target.orderCopy = Utils.findRequiredViewAsType(source, R.id.order_copy, "field 'orderCopy'", TextView.class);
    target.orderGoods = Utils.findRequiredViewAsType(source, R.id.order_goods_ll, "field 'orderGoods'", OrderLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderStatus = null;
    target.orderTime = null;
    target.orderId = null;
    target.orderCopy = null;
    target.orderGoods = null;

    // Dropping target is what the null check above uses to tell that the bindings are already
    // cleared.
    this.target = null;
  }
}
