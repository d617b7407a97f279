/*
 * Binds title_back, search_et, search_start, search_tab and view_pager from the source view to
 * SearchListActivity. title_back and search_start send clicks to the one onViewClicked through
 * debouncing listeners, and their views are kept here for unbind. A missing id makes the
 * constructor throw IllegalStateException. unbind, allowed once, nulls all five fields, removes
 * both listeners and drops target.
 */
package com.jx.jingxuan.controller.search.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jx.jingxuan.R;
import com.jx.jingxuan.autolayout.AutoFrameLayout;

/**
 * Binds SearchListActivity's views and routes search_start and title_back clicks to
 * onViewClicked.
 */
public class SearchListActivity_ViewBinding<T extends SearchListActivity> implements Unbinder {
  protected T target;

  private View viewTitleBack;

  private View viewSearchStart;

  @UiThread
  public SearchListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Both clickable views call the same onViewClicked, so it must branch on the clicked view.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", AutoFrameLayout.class);
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_start, "field 'searchStart' and method 'onViewClicked'");
    target.searchStart = Utils.castView(view, R.id.search_start, "field 'searchStart'", TextView.class);
    viewSearchStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // searchTab and viewPager are bound as plain fields; this binding does not connect the tab
    // strip to the pager.
    target.searchTab = Utils.findRequiredViewAsType(source, R.id.search_tab, "field 'searchTab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBack = null;
    target.searchEt = null;
    target.searchStart = null;
    target.searchTab = null;
    target.viewPager = null;

    // Each listener captures target, so removing them keeps views from holding the activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewSearchStart.setOnClickListener(null);
    viewSearchStart = null;

    this.target = null;
  }
}
