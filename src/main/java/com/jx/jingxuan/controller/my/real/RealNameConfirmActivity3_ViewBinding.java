/*
 * Binds the single authorization_tv of a RealNameConfirmActivity3 into its authorizationTv field
 * and sends debounced clicks to onViewClicked(). unbind() clears the field and the listener.
 */
package com.jx.jingxuan.controller.my.real;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jx.jingxuan.R;

/**
 * Binds RealNameConfirmActivity3's authorization button and wires it to onViewClicked.
 */
public class RealNameConfirmActivity3_ViewBinding<T extends RealNameConfirmActivity3> implements Unbinder {
  protected T target;

  private View view2131296407;

  @UiThread
  public RealNameConfirmActivity3_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.authorization_tv, "field 'authorizationTv' and method 'onViewClicked'");
    target.authorizationTv = Utils.castView(view, R.id.authorization_tv, "field 'authorizationTv'", TextView.class);
    // The untyped view is saved separately so unbind() can still remove the listener after
    // authorizationTv has been set to null.
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() finds target already null and throws, so the owner must call it exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.authorizationTv = null;

    view2131296407.setOnClickListener(null);
    view2131296407 = null;

    this.target = null;
  }
}
