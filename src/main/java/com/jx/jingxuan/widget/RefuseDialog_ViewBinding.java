/*
 * Puts RefuseDialog's refuseEt and confirm into its fields and sends confirm clicks to the
 * no-argument onViewClicked; unbind reverses this once and throws on a second call.
 */
package com.jx.jingxuan.widget;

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
 * Binds RefuseDialog's reason field and confirm button, and wires the button to onViewClicked.
 */
public class RefuseDialog_ViewBinding<T extends RefuseDialog> implements Unbinder {
  protected T target;

  /**
   * Confirm view, held so unbind can remove its listener.
   */
  private View view2131296407;

  @UiThread
  public RefuseDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.refuseEt = Utils.findRequiredViewAsType(source, R.id.refuse_et, "field 'refuseEt'", EditText.class);
    // Throws IllegalStateException at bind time if the layout has no confirm view or it is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    view2131296407 = view;
    // Debounced: a second tap before the listener's posted reset runs is ignored.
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

    target.refuseEt = null;
    target.confirm = null;

    view2131296407.setOnClickListener(null);
    view2131296407 = null;

    this.target = null;
  }
}
