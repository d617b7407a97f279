/*
 * Fills ZhuanLianDialog's title, contentTv, left and right fields and sends clicks on left or
 * right to onViewClicked with the clicked view, so one handler serves both buttons. unbind clears
 * the four fields and both listeners and nulls target; calling it again throws.
 */
package com.jx.jingxuan.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jx.jingxuan.R;

/**
 * Binds ZhuanLianDialog's title, content and its two buttons, both routed to onViewClicked.
 */
public class ZhuanLianDialog_ViewBinding<T extends ZhuanLianDialog> implements Unbinder {
  protected T target;

  /**
   * Left view, held so unbind can remove its listener.
   */
  private View viewLeft;

  private View viewRight;

  @UiThread
  public ZhuanLianDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The field is contentTv but the id is content, as the description string records.
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left, "field 'left' and method 'onViewClicked'");
    target.left = Utils.castView(view, R.id.left, "field 'left'", TextView.class);
    viewLeft = view;
    // Debounced: clicks before the listener's posted reset runs are ignored, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    viewRight = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.contentTv = null;
    target.left = null;
    target.right = null;

    // Listeners are removed through the views held here, because target's fields are already null.
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewRight.setOnClickListener(null);
    viewRight = null;

    this.target = null;
  }
}
