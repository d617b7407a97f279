/*
 * Binds RegisterActivity2's five view fields by id from a source view and connects the start
 * button's clicks to onViewClicked; unbind reverses this. The constructor fills the target's
 * fields, so they hold views only between construction and unbind.
 */
package com.jx.jingxuan.controller.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jx.jingxuan.R;
import com.jx.jingxuan.widget.VerificationView;

public class RegisterActivity2_ViewBinding<T extends RegisterActivity2> implements Unbinder {
  protected T target;

  /**
   * Holds the start button so unbind can remove the click listener set on it.
   */
  private View view2131296779;

  @UiThread
  public RegisterActivity2_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The findRequired calls fail with the quoted field description when a view is missing or has
    // the wrong type, instead of leaving the field null.
    target.registerGetVerificationCodeTv = Utils.findRequiredViewAsType(source, R.id.register_get_verification_code_tv, "field 'registerGetVerificationCodeTv'", VerificationView.class);
    view = Utils.findRequiredView(source, R.id.register_start_tv, "field 'registerStartTv' and method 'onViewClicked'");
    target.registerStartTv = Utils.castView(view, R.id.register_start_tv, "field 'registerStartTv'", TextView.class);
    view2131296779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.registerPhoneEt = Utils.findRequiredViewAsType(source, R.id.register_phone_et, "field 'registerPhoneEt'", EditText.class);
    target.registerVerificationCodeTv = Utils.findRequiredViewAsType(source, R.id.register_verification_code_tv, "field 'registerVerificationCodeTv'", EditText.class);
    target.registerPswdEt = Utils.findRequiredViewAsType(source, R.id.register_pswd_et, "field 'registerPswdEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.registerGetVerificationCodeTv = null;
    target.registerStartTv = null;
    target.registerPhoneEt = null;
    target.registerVerificationCodeTv = null;
    target.registerPswdEt = null;

    view2131296779.setOnClickListener(null);
    view2131296779 = null;

    this.target = null;
  }
}
