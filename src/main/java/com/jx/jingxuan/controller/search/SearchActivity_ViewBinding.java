/*
 * Binds title_back, search_et, search_start and search_list from the source view to
 * SearchActivity; title_back and search_start both send clicks to onViewClicked through debouncing
 * listeners. Every id must be present, or the constructor throws IllegalStateException. unbind,
 * allowed once, nulls the four fields, detaches both listeners and drops target.
 */
package com.jx.jingxuan.controller.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jx.jingxuan.R;
import com.jx.jingxuan.autolayout.AutoFrameLayout;

/**
 * Binds SearchActivity's views and routes title_back and search_start clicks to onViewClicked.
 */
public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  private View viewTitleBack;

  private View viewSearchStart;

  @UiThread
  public SearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // title_back and search_start share onViewClicked, so the handler must branch on the clicked
    // view.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", AutoFrameLayout.class);
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // searchEt and searchList get fields only, no listeners, so unbind has nothing to detach for
    // them.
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
    target.searchList = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'searchList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBack = null;
    target.searchEt = null;
    target.searchStart = null;
    target.searchList = null;

    // Listeners are removed because each captures target and would otherwise keep the activity
    // reachable from the views.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewSearchStart.setOnClickListener(null);
    viewSearchStart = null;

    this.target = null;
  }
}
