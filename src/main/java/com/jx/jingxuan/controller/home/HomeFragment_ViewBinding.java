/*
 * Binds thirteen views of the home fragment layout into HomeFragment fields and routes clicks on
 * the share text to onViewClicked. Every lookup checks that the id exists and has the field's
 * type, and fails at bind time otherwise. The share view is also kept in a field of this class so
 * unbind() can remove its click listener. unbind() nulls all bound fields, removes that listener
 * and drops the target, so a second call throws.
 */
package com.jx.jingxuan.controller.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jx.jingxuan.R;
import com.jx.jingxuan.widget.HomeIconGridView;
import com.jx.jingxuan.widget.autoViewPager.WAutoViewPager;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the share view that got the click listener, since unbind() must reach it after the
   * target's field is nulled.
   */
  private View view2131296527;

  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.homeRefresh = Utils.findRequiredViewAsType(source, R.id.home_refresh, "field 'homeRefresh'", SwipeRefreshLayout.class);
    target.homeList = Utils.findRequiredViewAsType(source, R.id.home_list, "field 'homeList'", RecyclerView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.homeHeaderBg = Utils.findRequiredViewAsType(source, R.id.home_header_bg, "field 'homeHeaderBg'", ImageView.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", WAutoViewPager.class);
    target.homeGrid = Utils.findRequiredViewAsType(source, R.id.home_grid, "field 'homeGrid'", HomeIconGridView.class);
    target.homeBaoTv = Utils.findRequiredViewAsType(source, R.id.home_bao_tv, "field 'homeBaoTv'", TextView.class);
    // Found as a plain View first because the same view becomes both the homeShareTv field and the
    // click source; the message names both uses for the error text.
    View view = Utils.findRequiredView(source, R.id.home_share_tv, "field 'homeShareTv' and method 'onViewClicked'");
    target.homeShareTv = Utils.castView(view, R.id.home_share_tv, "field 'homeShareTv'", TextView.class);
    view2131296527 = view;
    // DebouncingOnClickListener is ButterKnife's filter for rapid repeat clicks, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeBaoList = Utils.findRequiredViewAsType(source, R.id.home_bao_list, "field 'homeBaoList'", RecyclerView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.home_list_selector, "field 'radioGroup'", RadioGroup.class);
    target.radioNew = Utils.findRequiredViewAsType(source, R.id.home_new, "field 'radioNew'", RadioButton.class);
    target.radioRanking = Utils.findRequiredViewAsType(source, R.id.home_ranking, "field 'radioRanking'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.homeRefresh = null;
    target.homeList = null;
    target.appBar = null;
    target.toolbar = null;
    target.homeHeaderBg = null;
    target.homeBanner = null;
    target.homeGrid = null;
    target.homeBaoTv = null;
    target.homeShareTv = null;
    target.homeBaoList = null;
    target.radioGroup = null;
    target.radioNew = null;
    target.radioRanking = null;

    // Removing the listener drops the anonymous class's hold on the target, which stays reachable
    // from the view otherwise.
    view2131296527.setOnClickListener(null);
    view2131296527 = null;

    this.target = null;
  }
}
