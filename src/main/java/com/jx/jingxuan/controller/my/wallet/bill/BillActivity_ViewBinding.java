/*
 * Binds BillActivity's tab strip, pager and date label to views in the given source view and sends
 * the date label's clicks to onViewClicked; unbind reverses each step. A second unbind throws
 * IllegalStateException because target is cleared on the first one.
 */
package com.jx.jingxuan.controller.my.wallet.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jx.jingxuan.R;

public class BillActivity_ViewBinding<T extends BillActivity> implements Unbinder {
  protected T target;

  private View billTimeView;

  @UiThread
  public BillActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.billTab = Utils.findRequiredViewAsType(source, R.id.bill_tab, "field 'billTab'", SlidingTabLayout.class);
    target.billViewpager = Utils.findRequiredViewAsType(source, R.id.bill_viewpager, "field 'billViewpager'", ViewPager.class);
    View view;
    // The date view is kept in billTimeView so that unbind can remove its click listener.
    // DebouncingOnClickListener makes a quick double tap call onViewClicked only once.
    view = Utils.findRequiredView(source, R.id.bill_time, "field 'billTime' and method 'onViewClicked'");
    target.billTime = Utils.castView(view, R.id.bill_time, "field 'billTime'", TextView.class);
    billTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.billTab = null;
    target.billViewpager = null;
    target.billTime = null;

    billTimeView.setOnClickListener(null);
    billTimeView = null;

    this.target = null;
  }
}
