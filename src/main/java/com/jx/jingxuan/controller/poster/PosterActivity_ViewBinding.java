/*
 * Stores poster_list, poster_copy and poster_share from the source view on PosterActivity, casting
 * each to its field's type. The two buttons get a debouncing listener that passes the clicked view
 * to onViewClicked, which must tell copy from share by that view. Both button views are also kept
 * here so unbind can detach their listeners after clearing the target's fields; unbind may run
 * once.
 */
package com.jx.jingxuan.controller.poster;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jx.jingxuan.R;
import com.jx.jingxuan.autolayout.AutoFrameLayout;
import com.jx.jingxuan.widget.ShareRecycleView.ShareRecycleView;

/**
 * Binds PosterActivity's poster list and routes poster_copy and poster_share clicks to
 * onViewClicked.
 */
public class PosterActivity_ViewBinding<T extends PosterActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only for unbind, which needs the view to remove its listener even after target.posterCopy
   * is cleared.
   */
  private View viewPosterCopy;

  private View viewPosterShare;

  @UiThread
  public PosterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.posterList = Utils.findRequiredViewAsType(source, R.id.poster_list, "field 'posterList'", ShareRecycleView.class);
    // A missing id makes findRequiredView throw IllegalStateException with this description, so
    // both buttons must exist in the layout.
    view = Utils.findRequiredView(source, R.id.poster_copy, "field 'posterCopy' and method 'onViewClicked'");
    target.posterCopy = Utils.castView(view, R.id.poster_copy, "field 'posterCopy'", AutoFrameLayout.class);
    viewPosterCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.poster_share, "field 'posterShare' and method 'onViewClicked'");
    target.posterShare = Utils.castView(view, R.id.poster_share, "field 'posterShare'", AutoFrameLayout.class);
    viewPosterShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, as target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.posterList = null;
    target.posterCopy = null;
    target.posterShare = null;

    // Each listener captures target, so it is removed to stop the view holding the activity.
    viewPosterCopy.setOnClickListener(null);
    viewPosterCopy = null;
    viewPosterShare.setOnClickListener(null);
    viewPosterShare = null;

    this.target = null;
  }
}
