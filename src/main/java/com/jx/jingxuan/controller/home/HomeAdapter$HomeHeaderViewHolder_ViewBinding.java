/*
 * Copies seven views of the home header layout into the fields of a
 * HomeAdapter.HomeHeaderViewHolder and later clears them. The constructor finds each id under the
 * given root view and checks its type. unbind() sets every field back to null and then drops the
 * target, so it works once per binding. A second call throws instead of running again.
 */
package com.jx.jingxuan.controller.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jx.jingxuan.R;
import com.jx.jingxuan.autolayout.AutoLinearLayout;
import com.jx.jingxuan.widget.HomeIconGridView;
import com.jx.jingxuan.widget.autoViewPager.WAutoViewPager;

public class HomeAdapter$HomeHeaderViewHolder_ViewBinding<T extends HomeAdapter.HomeHeaderViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeAdapter$HomeHeaderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is absent under source or the view has
    // another type; the quoted text names the field in that error.
    target.homeSearchLl = Utils.findRequiredViewAsType(source, R.id.home_search_ll, "field 'homeSearchLl'", AutoLinearLayout.class);
    target.homeNotice = Utils.findRequiredViewAsType(source, R.id.home_notice, "field 'homeNotice'", ImageView.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", WAutoViewPager.class);
    target.homeGrid = Utils.findRequiredViewAsType(source, R.id.home_grid, "field 'homeGrid'", HomeIconGridView.class);
    target.homeBaoTv = Utils.findRequiredViewAsType(source, R.id.home_bao_tv, "field 'homeBaoTv'", TextView.class);
    target.homeShareTv = Utils.findRequiredViewAsType(source, R.id.home_share_tv, "field 'homeShareTv'", TextView.class);
    target.homeBaoList = Utils.findRequiredViewAsType(source, R.id.home_bao_list, "field 'homeBaoList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so this check is what makes a repeated
    // unbind an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.homeSearchLl = null;
    target.homeNotice = null;
    target.homeBanner = null;
    target.homeGrid = null;
    target.homeBaoTv = null;
    target.homeShareTv = null;
    target.homeBaoList = null;

    // Dropping the holder here releases it from this binding and arms the check above.
    this.target = null;
  }
}
