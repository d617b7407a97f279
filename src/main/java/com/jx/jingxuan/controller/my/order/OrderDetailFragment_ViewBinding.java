/*
 * Fills an OrderDetailFragment's list, search and refresh fields from its root view and attaches
 * one click listener to search_start; unbind() reverses both. Run the constructor on the UI thread
 * once per inflated view, and call unbind() exactly once when that view is torn down.
 */
package com.jx.jingxuan.controller.my.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jx.jingxuan.R;
import com.jx.jingxuan.autolayout.AutoLinearLayout;

/**
 * Binds the order list, the order-number search bar and the refresh layout from
 * fragment_order_detail; search_start calls onViewClicked().
 */
public class OrderDetailFragment_ViewBinding<T extends OrderDetailFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the raw search_start view because unbind() nulls target.searchStart before it detaches
   * the listener.
   */
  private View viewSearchStart;

  @UiThread
  public OrderDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.orderList = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'orderList'", RecyclerView.class);
    target.homeSearchLl = Utils.findRequiredViewAsType(source, R.id.home_search_ll, "field 'homeSearchLl'", AutoLinearLayout.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    // Fetched untyped and then cast, rather than with findRequiredViewAsType, because the plain
    // View is kept for the listener; the description names both the field and the handler for
    // error messages.
    view = Utils.findRequiredView(source, R.id.search_start, "field 'searchStart' and method 'onViewClicked'");
    target.searchStart = Utils.castView(view, R.id.search_start, "field 'searchStart'", TextView.class);
    viewSearchStart = view;
    // The debouncing listener drops taps that arrive before the previous click has finished
    // dispatching, so a quick double tap on search_start runs onViewClicked() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.searchCv = Utils.findRequiredViewAsType(source, R.id.search_cv, "field 'searchCv'", CardView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderList = null;
    target.homeSearchLl = null;
    target.searchEt = null;
    target.searchStart = null;
    target.searchCv = null;
    target.refresh = null;

    // The anonymous listener captures target, so leaving it attached would keep the fragment
    // reachable from this view after unbinding.
    viewSearchStart.setOnClickListener(null);
    viewSearchStart = null;

    this.target = null;
  }
}
