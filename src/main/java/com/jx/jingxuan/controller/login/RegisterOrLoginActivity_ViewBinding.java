/*
 * Attaches RegisterOrLoginActivity to its three entry views. Each is looked up by id, cast to its
 * declared type, stored on the activity and given a debounced listener that forwards the clicked
 * view to onViewClicked; unbind() reverses this. The wechat_login id is also required by
 * LoginActivity_ViewBinding, so both screens' layouts must define it.
 */
package com.jx.jingxuan.controller.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jx.jingxuan.R;

/**
 * Binds RegisterOrLoginActivity's three entries (password login, register, WeChat) to onViewClicked.
 */
public class RegisterOrLoginActivity_ViewBinding<T extends RegisterOrLoginActivity> implements Unbinder {
  protected T target;

  private View viewNormalLogin;

  private View viewRegister;

  private View viewWechatLogin;

  @UiThread
  public RegisterOrLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // normalLogin must be an ImageView in the layout, while register below must be a TextView.
    // castView throws an IllegalStateException naming the field if a type disagrees.
    view = Utils.findRequiredView(source, R.id.normal_login, "field 'normalLogin' and method 'onViewClicked'");
    target.normalLogin = Utils.castView(view, R.id.normal_login, "field 'normalLogin'", ImageView.class);
    viewNormalLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "field 'register' and method 'onViewClicked'");
    target.register = Utils.castView(view, R.id.register, "field 'register'", TextView.class);
    viewRegister = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A binding is single-use: this call ends by nulling target, so any further unbind() throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.normalLogin = null;
    target.register = null;
    target.wechatLogin = null;

    // The three stored views are the only remaining handle for detaching listeners, since the
    // activity's fields were just cleared.
    viewNormalLogin.setOnClickListener(null);
    viewNormalLogin = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewWechatLogin.setOnClickListener(null);
    viewWechatLogin = null;

    this.target = null;
  }
}
