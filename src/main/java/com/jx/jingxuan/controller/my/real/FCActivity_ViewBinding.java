/*
 * Binds FCActivity's three share fields and its confirm button, and routes confirm clicks to
 * onViewClicked through a debouncing listener. unbind nulls the fields and detaches the click
 * listener from the kept view, and it may run only once.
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

public class FCActivity_ViewBinding<T extends FCActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the confirm view so unbind can remove its listener after target.confirm has been nulled.
   */
  private View view2131296370;

  @UiThread
  public FCActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.fcEt1 = Utils.findRequiredViewAsType(source, R.id.fc_et1, "field 'fcEt1'", EditText.class);
    target.fcEt2 = Utils.findRequiredViewAsType(source, R.id.fc_et2, "field 'fcEt2'", EditText.class);
    target.fcEt3 = Utils.findRequiredViewAsType(source, R.id.fc_et3, "field 'fcEt3'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    view2131296370 = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after one it has already
    // handled, so a quick double tap triggers one request.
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

    target.fcEt1 = null;
    target.fcEt2 = null;
    target.fcEt3 = null;
    target.confirm = null;

    // Detaching the listener stops the view from holding the activity through it.
    view2131296370.setOnClickListener(null);
    view2131296370 = null;

    this.target = null;
  }
}
