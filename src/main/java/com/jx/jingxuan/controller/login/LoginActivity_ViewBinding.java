/*
 * Wires LoginActivity to its inflated layout. The constructor looks up six views by id, stores
 * them in the activity's fields, and gives four of them a debounced click listener. unbind()
 * undoes all of this. The four clickable views are also kept in private fields here, because
 * unbind() still needs them to detach listeners after it has cleared the activity's own fields.
 * The constructor needs the layout already inflated under source, and unbind() may run only once
 * per instance.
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

/**
 * Binds LoginActivity's views and sends clicks on login, WeChat, register and SMS-login to onViewClicked.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Held from construction until unbind(); its being null is how a second unbind() is detected.
   */
  protected T target;

  private View viewLogin;

  private View viewReigsterTv;

  private View viewWechatLogin;

  private View viewVerificationCodeLoginTv;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException carrying this description if the id is
    // absent, and castView does the same if the view is not a TextView. A layout change that drops
    // or retypes the view therefore fails here when the screen starts.
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    viewLogin = view;
    // All four listeners call the same onViewClicked, so the activity can tell the entries apart
    // only by the view it is handed. Butter Knife's debouncing shares one flag across listeners,
    // so a second click on any debounced view is dropped until the main thread's next turn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", EditText.class);
    target.userPswd = Utils.findRequiredViewAsType(source, R.id.user_pswd, "field 'userPswd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reigster_tv, "field 'reigsterTv' and method 'onViewClicked'");
    target.reigsterTv = Utils.castView(view, R.id.reigster_tv, "field 'reigsterTv'", TextView.class);
    viewReigsterTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_login, "field 'wechatLogin' and method 'onViewClicked'");
    target.wechatLogin = Utils.castView(view, R.id.wechat_login, "field 'wechatLogin'", ImageView.class);
    viewWechatLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.verification_code_login_tv, "field 'verificationCodeLoginTv' and method 'onViewClicked'");
    target.verificationCodeLoginTv = Utils.castView(view, R.id.verification_code_login_tv, "field 'verificationCodeLoginTv'", TextView.class);
    viewVerificationCodeLoginTv = view;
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
    target.login = null;
    target.userName = null;
    target.userPswd = null;
    target.reigsterTv = null;
    target.wechatLogin = null;
    target.verificationCodeLoginTv = null;

    // Removing each listener drops the anonymous object that captures target, so the views no
    // longer reference the activity.
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewReigsterTv.setOnClickListener(null);
    viewReigsterTv = null;
    viewWechatLogin.setOnClickListener(null);
    viewWechatLogin = null;
    viewVerificationCodeLoginTv.setOnClickListener(null);
    viewVerificationCodeLoginTv = null;

    this.target = null;
  }
}
