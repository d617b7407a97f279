/*
 * Looks up four views in the source view, stores them in DetailActivity's fields, and sends the
 * clicks of the three clickable ones to a single method. Each clickable view is also kept in a
 * private field so that unbind can remove its listener later. unbind nulls every target field,
 * removes the listeners and then drops the target. It throws if it is called a second time.
 */
package com.jx.jingxuan.controller.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jx.jingxuan.R;

/**
 * Binds DetailActivity's views from activity_detail and routes detail_get_money, detail_share_tv
 * and detail_go_home clicks to onViewClicked.
 */
public class DetailActivity_ViewBinding<T extends DetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view2131296390;

  private View view2131296393;

  private View view2131296391;

  @UiThread
  public DetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is fetched once as a plain View and then cast. That way the same reference is
    // stored in the activity's field, in the private field, and gets the listener.
    view = Utils.findRequiredView(source, R.id.detail_go_home, "field 'detailGoHome' and method 'onViewClicked'");
    target.detailGoHome = Utils.castView(view, R.id.detail_go_home, "field 'detailGoHome'", ImageView.class);
    view2131296390 = view;
    // A debouncing listener drops a second click that arrives before its reset runs, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views call the same method, so onViewClicked has to tell them apart by the id
        // of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_share_tv, "field 'detailShare' and method 'onViewClicked'");
    target.detailShare = Utils.castView(view, R.id.detail_share_tv, "field 'detailShare'", TextView.class);
    view2131296393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_get_money, "field 'detailGetMoney' and method 'onViewClicked'");
    target.detailGetMoney = Utils.castView(view, R.id.detail_get_money, "field 'detailGetMoney'", TextView.class);
    view2131296391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The detail list gets no click listener, so unbind has nothing to remove for it.
    target.detailList = Utils.findRequiredViewAsType(source, R.id.detail_list, "field 'detailList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.detailGoHome = null;
    target.detailShare = null;
    target.detailGetMoney = null;
    target.detailList = null;

    // Each anonymous listener captures target, so clearing it stops the view from holding the
    // activity after unbind.
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
    view2131296393.setOnClickListener(null);
    view2131296393 = null;
    view2131296391.setOnClickListener(null);
    view2131296391 = null;

    this.target = null;
  }
}
