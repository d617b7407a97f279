/*
 * Puts CloseDailiDialog's close image and confirm text into its fields and sends clicks on either
 * to onViewClicked(View), which gets the clicked view to tell them apart. unbind clears both
 * fields and both listeners and throws if run a second time.
 */
package com.jx.jingxuan.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jx.jingxuan.R;

/**
 * Binds CloseDailiDialog's close and confirm views and routes both clicks to onViewClicked.
 */
public class CloseDailiDialog_ViewBinding<T extends CloseDailiDialog> implements Unbinder {
  protected T target;

  /**
   * Close view, held only to remove its listener in unbind.
   */
  private View view2131296407;

  /**
   * Confirm view, held for the same reason.
   */
  private View view2131296414;

  @UiThread
  public CloseDailiDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with IllegalStateException at bind time if the layout has no close view, or, via
    // castView, if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    view2131296407 = view;
    // Debounced: a second click before the main thread runs the listener's posted reset is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    view2131296414 = view;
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
    // A null target means unbind already ran.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.close = null;
    target.confirm = null;

    view2131296407.setOnClickListener(null);
    view2131296407 = null;
    view2131296414.setOnClickListener(null);
    view2131296414 = null;

    this.target = null;
  }
}
