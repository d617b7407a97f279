/*
 * Binds the views of a ResetPswdActivity-typed target from a source view, and sends clicks on the
 * two hide icons and the confirm text to the target's onViewClicked. The constructor looks up each
 * required view by id and assigns it to the target's field. It also keeps the three clickable
 * views in private fields so that unbind can detach their listeners. unbind clears every target
 * field, removes those listeners and drops the target, and it may run only once after
 * construction.
 */
package com.jx.jingxuan.controller.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jx.jingxuan.R;
import com.jx.jingxuan.widget.VerificationView;

public class ResetPswdActivity_ViewBinding<T extends ResetPswdActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; a null here is what marks the bindings as cleared.
   */
  protected T target;

  /**
   * Holds the new-password hide icon only so that unbind can remove its listener.
   */
  private View view2131296691;

  private View view2131296784;

  private View view2131296782;

  @UiThread
  public ResetPswdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // without one of these ids fails at bind time instead of leaving a null field.
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.getVerificationCodeEt = Utils.findRequiredViewAsType(source, R.id.get_verification_code_et, "field 'getVerificationCodeEt'", EditText.class);
    target.getVerificationCodeTv = Utils.findRequiredViewAsType(source, R.id.get_verification_code_tv, "field 'getVerificationCodeTv'", VerificationView.class);
    target.newPswdEt = Utils.findRequiredViewAsType(source, R.id.new_pswd_et, "field 'newPswdEt'", EditText.class);
    // For clickable views the lookup and the cast are separate steps, so the same View instance
    // can be stored and given a listener; the description names both the field and the method for
    // the error message.
    view = Utils.findRequiredView(source, R.id.new_pswd_hide_iv, "field 'newPswdHideIv' and method 'onViewClicked'");
    target.newPswdHideIv = Utils.castView(view, R.id.new_pswd_hide_iv, "field 'newPswdHideIv'", ImageView.class);
    view2131296691 = view;
    // All three listeners call the same onViewClicked, so the target has to tell them apart by the
    // view passed in; the debouncing base class keeps a rapid double tap from being delivered
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.resetPswdEt = Utils.findRequiredViewAsType(source, R.id.reset_pswd_et, "field 'resetPswdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reset_pswd_hide_iv, "field 'resetPswdHideIv' and method 'onViewClicked'");
    target.resetPswdHideIv = Utils.castView(view, R.id.reset_pswd_hide_iv, "field 'resetPswdHideIv'", ImageView.class);
    view2131296784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_pswd_confirm_tv, "field 'resetPswdConfirmTv' and method 'onViewClicked'");
    target.resetPswdConfirmTv = Utils.castView(view, R.id.reset_pswd_confirm_tv, "field 'resetPswdConfirmTv'", TextView.class);
    view2131296782 = view;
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
    // A second unbind throws here rather than dereferencing the view fields that the first call
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.phoneEt = null;
    target.getVerificationCodeEt = null;
    target.getVerificationCodeTv = null;
    target.newPswdEt = null;
    target.newPswdHideIv = null;
    target.resetPswdEt = null;
    target.resetPswdHideIv = null;
    target.resetPswdConfirmTv = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds an
    // anonymous listener that captures target.
    view2131296691.setOnClickListener(null);
    view2131296691 = null;
    view2131296784.setOnClickListener(null);
    view2131296784 = null;
    view2131296782.setOnClickListener(null);
    view2131296782 = null;

    this.target = null;
  }
}
