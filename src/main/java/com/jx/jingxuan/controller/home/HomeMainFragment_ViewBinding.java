/*
 * Connects HomeMainFragment to its inflated layout. It looks up the five views it needs, stores
 * them in the fragment's fields, and sends clicks on the search bar and the notice icon to
 * onViewClicked through debouncing listeners. unbind undoes all of this once: it sets the fields
 * to null, removes the listeners and drops the fragment reference.
 */
package com.jx.jingxuan.controller.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jx.jingxuan.R;
import com.jx.jingxuan.autolayout.AutoLinearLayout;
import com.jx.jingxuan.widget.SuperViewPager;

public class HomeMainFragment_ViewBinding<T extends HomeMainFragment> implements Unbinder {
  /**
   * Fragment being bound; becoming null marks the bindings as cleared.
   */
  protected T target;

  /**
   * The two clickable views are kept so that unbind can remove their click listeners.
   */
  private View view2131296526;

  private View view2131296522;

  @UiThread
  public HomeMainFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup: it fails with the given description if the layout lacks the id, and
    // castView checks the view's type the same way.
    view = Utils.findRequiredView(source, R.id.home_search_ll, "field 'homeSearchLl' and method 'onViewClicked'");
    target.homeSearchLl = Utils.castView(view, R.id.home_search_ll, "field 'homeSearchLl'", AutoLinearLayout.class);
    view2131296526 = view;
    // The debouncing listener drops rapid repeated clicks, so one tap does not open the screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_notice, "field 'homeNotice' and method 'onViewClicked'");
    target.homeNotice = Utils.castView(view, R.id.home_notice, "field 'homeNotice'", ImageView.class);
    view2131296522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeNoticeNum = Utils.findRequiredViewAsType(source, R.id.home_notice_num, "field 'homeNoticeNum'", TextView.class);
    target.jingxuanTab = Utils.findRequiredViewAsType(source, R.id.jingxuan_tab, "field 'jingxuanTab'", SlidingTabLayout.class);
    target.homeViewpager = Utils.findRequiredViewAsType(source, R.id.home_viewpager, "field 'homeViewpager'", SuperViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.homeSearchLl = null;
    target.homeNotice = null;
    target.homeNoticeNum = null;
    target.jingxuanTab = null;
    target.homeViewpager = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous click
    // handlers.
    view2131296526.setOnClickListener(null);
    view2131296526 = null;
    view2131296522.setOnClickListener(null);
    view2131296522 = null;

    this.target = null;
  }
}
