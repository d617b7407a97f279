/*
 * Connects RegisterActivity1 to its views. The constructor finds six views by id, sets them on the
 * activity, and attaches a debounced listener to the QR-code icon and the next button. unbind()
 * clears those fields and listeners again. The two clickable views are kept here as well, so their
 * listeners can still be removed after the activity's references are nulled.
 */
package com.jx.jingxuan.controller.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jx.jingxuan.autolayout.AutoConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jx.jingxuan.R;

/**
 * Binds RegisterActivity1's views and sends clicks on next and the QR-code icon to onViewClicked.
 */
public class RegisterActivity1_ViewBinding<T extends RegisterActivity1> implements Unbinder {
  protected T target;

  /**
   * Only views that get a listener have a private field like this; plain lookups are stored on the
   * target alone.
   */
  private View viewStartQrCodeIv;

  private View viewNextTv;

  @UiThread
  public RegisterActivity1_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.start_qr_code_iv, "field 'startQrCodeIv' and method 'onViewClicked'");
    target.startQrCodeIv = Utils.castView(view, R.id.start_qr_code_iv, "field 'startQrCodeIv'", ImageView.class);
    viewStartQrCodeIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inviteCodeEt = Utils.findRequiredViewAsType(source, R.id.invite_code_et, "field 'inviteCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'nextTv' and method 'onViewClicked'");
    target.nextTv = Utils.castView(view, R.id.next_tv, "field 'nextTv'", TextView.class);
    viewNextTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // inviteIcon, inviteUserName and inviteUserInfo are plain lookups with no listener. Each id
    // must resolve to a view of the named class (a Fresco SimpleDraweeView, a TextView and the
    // app's AutoConstraintLayout), or construction throws an IllegalStateException.
    target.inviteIcon = Utils.findRequiredViewAsType(source, R.id.invite_icon, "field 'inviteIcon'", SimpleDraweeView.class);
    target.inviteUserName = Utils.findRequiredViewAsType(source, R.id.invite_user_name, "field 'inviteUserName'", TextView.class);
    target.inviteUserInfo = Utils.findRequiredViewAsType(source, R.id.invite_user_info, "field 'inviteUserInfo'", AutoConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran, so a second call throws instead of dereferencing
    // view fields that are now null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.startQrCodeIv = null;
    target.inviteCodeEt = null;
    target.nextTv = null;
    target.inviteIcon = null;
    target.inviteUserName = null;
    target.inviteUserInfo = null;

    viewStartQrCodeIv.setOnClickListener(null);
    viewStartQrCodeIv = null;
    viewNextTv.setOnClickListener(null);
    viewNextTv = null;

    this.target = null;
  }
}
