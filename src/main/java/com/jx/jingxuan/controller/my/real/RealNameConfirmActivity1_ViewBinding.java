/*
 * Copies the name, phone and id inputs and the next button of a RealNameConfirmActivity1 from a
 * root view into its fields, and connects next_tv to the no-argument onViewClicked(). unbind()
 * nulls those fields, removes the listener from the saved button view and then forgets the target,
 * so any later unbind() throws.
 */
package com.jx.jingxuan.controller.my.real;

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
 * Binds RealNameConfirmActivity1's three fields and the next button, and wires the button to
 * onViewClicked.
 */
public class RealNameConfirmActivity1_ViewBinding<T extends RealNameConfirmActivity1> implements Unbinder {
  protected T target;

  private View view2131296407;

  @UiThread
  public RealNameConfirmActivity1_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If any of these lookups throws, the constructor stops there and the fields already assigned
    // stay set on the activity.
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.idEt = Utils.findRequiredViewAsType(source, R.id.id_et, "field 'idEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'nextTv' and method 'onViewClicked'");
    target.nextTv = Utils.castView(view, R.id.next_tv, "field 'nextTv'", TextView.class);
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view, so from this binding only next_tv reaches it; the debounce
        // keeps a fast double tap from triggering it twice.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameEt = null;
    target.phoneEt = null;
    target.idEt = null;
    target.nextTv = null;

    view2131296407.setOnClickListener(null);
    view2131296407 = null;

    this.target = null;
  }
}
