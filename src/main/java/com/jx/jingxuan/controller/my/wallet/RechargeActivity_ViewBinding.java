/*
 * Fills RechargeActivity's estimate label, amount input and next button from a root view, and
 * sends debounced taps on recharge_next to the no-argument onViewClicked(). unbind() reverses this
 * once.
 */
package com.jx.jingxuan.controller.my.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jx.jingxuan.R;

/**
 * Binds RechargeActivity's estimate label, amount field and next button, and wires the button to
 * onViewClicked.
 */
public class RechargeActivity_ViewBinding<T extends RechargeActivity> implements Unbinder {
  protected T target;

  private View view2131296761;

  @UiThread
  public RechargeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // estRechargeTv and rechargeEt are only assigned, with no listener, so any reaction to typed
    // amounts is wired by the activity.
    target.estRechargeTv = Utils.findRequiredViewAsType(source, R.id.estRecharge_tv, "field 'estRechargeTv'", TextView.class);
    target.rechargeEt = Utils.findRequiredViewAsType(source, R.id.recharge_et, "field 'rechargeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.recharge_next, "field 'rechargeNext' and method 'onViewClicked'");
    target.rechargeNext = Utils.castView(view, R.id.recharge_next, "field 'rechargeNext'", TextView.class);
    view2131296761 = view;
    // Debouncing drops a second tap that arrives before the first click finishes dispatching, so a
    // quick double tap runs onViewClicked() once.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.estRechargeTv = null;
    target.rechargeEt = null;
    target.rechargeNext = null;

    // The listener is detached through the saved view, because rechargeNext is already null and
    // the listener still holds the activity.
    view2131296761.setOnClickListener(null);
    view2131296761 = null;

    this.target = null;
  }
}
