/*
 * Binds the phone, code and code-widget views of a VerificationLoginActivity-typed target, and
 * sends clicks on the login and account-login texts to its onViewClicked. The two clickable views
 * are also kept in private fields so that unbind can remove their listeners before it clears the
 * target's fields. unbind must run once, after the constructor.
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

public class VerificationLoginActivity_ViewBinding<T extends VerificationLoginActivity> implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind sets it to null to mark the bindings as
   * cleared.
   */
  protected T target;

  private View view2131296941;

  private View view2131296278;

  @UiThread
  public VerificationLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // mismatch fails here rather than later.
    target.phoneNumEt = Utils.findRequiredViewAsType(source, R.id.phone_num_et, "field 'phoneNumEt'", EditText.class);
    target.loginVerificationEt = Utils.findRequiredViewAsType(source, R.id.login_verification_et, "field 'loginVerificationEt'", EditText.class);
    target.loginGetVerificationCodeTv = Utils.findRequiredViewAsType(source, R.id.login_get_verification_code_tv, "field 'loginGetVerificationCodeTv'", VerificationView.class);
    view = Utils.findRequiredView(source, R.id.verification_login_tv, "field 'verificationLoginTv' and method 'onViewClicked'");
    target.verificationLoginTv = Utils.castView(view, R.id.verification_login_tv, "field 'verificationLoginTv'", TextView.class);
    // Kept only so that unbind can detach the listener from this view.
    view2131296941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound the same way as the login text; both listeners call onViewClicked, which switches on
    // the view id.
    view = Utils.findRequiredView(source, R.id.account_login_tv, "field 'accountLoginTv' and method 'onViewClicked'");
    target.accountLoginTv = Utils.castView(view, R.id.account_login_tv, "field 'accountLoginTv'", TextView.class);
    view2131296278 = view;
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
    // Calling unbind twice throws here instead of dereferencing the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.phoneNumEt = null;
    target.loginVerificationEt = null;
    target.loginGetVerificationCodeTv = null;
    target.verificationLoginTv = null;
    target.accountLoginTv = null;

    // Listeners are detached before the references are dropped, so the views stop holding
    // listeners that capture target.
    view2131296941.setOnClickListener(null);
    view2131296941 = null;
    view2131296278.setOnClickListener(null);
    view2131296278 = null;

    this.target = null;
  }
}
