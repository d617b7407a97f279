/*
 * Connects SettingActivity's annotated fields to views found under source, and sends clicks on six
 * container views to target.onViewClicked. The constructor looks up each view, assigns it to the
 * target field and, for clickable ones, keeps the view in a field of its own and sets a listener.
 * unbind nulls every bound field, removes those listeners and clears target. After that, a second
 * call throws.
 */
package com.jx.jingxuan.controller.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jx.jingxuan.R;
import com.jx.jingxuan.autolayout.AutoCardView;
import com.jx.jingxuan.autolayout.AutoLinearLayout;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Each of the six view fields holds one clickable view so unbind can remove its listener. In
   * constructor order they are user_icon_cv, user_name_ll, wechat_shouquan_ll, wechat_id_ll,
   * change_pswd_ll and alipay_id_ll.
   */
  private View view2131296933;

  private View view2131296937;

  private View view2131296959;

  private View view2131296956;

  private View view2131296352;

  private View view2131296307;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.userIconIv = Utils.findRequiredViewAsType(source, R.id.user_icon_iv, "field 'userIconIv'", SimpleDraweeView.class);
    // The view is found once as a plain View, then cast for the typed field and reused for the
    // listener.
    view = Utils.findRequiredView(source, R.id.user_icon_cv, "field 'userIconCv' and method 'onViewClicked'");
    target.userIconCv = Utils.castView(view, R.id.user_icon_cv, "field 'userIconCv'", AutoCardView.class);
    view2131296933 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before handing the click on; every
    // clickable view routes to the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_name_ll, "field 'userNameLl' and method 'onViewClicked'");
    target.userNameLl = Utils.castView(view, R.id.user_name_ll, "field 'userNameLl'", AutoLinearLayout.class);
    view2131296937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wechatShouquanTv = Utils.findRequiredViewAsType(source, R.id.wechat_shouquan_tv, "field 'wechatShouquanTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wechat_shouquan_ll, "field 'wechatShouquanLl' and method 'onViewClicked'");
    target.wechatShouquanLl = Utils.castView(view, R.id.wechat_shouquan_ll, "field 'wechatShouquanLl'", AutoLinearLayout.class);
    view2131296959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wechatIdTv = Utils.findRequiredViewAsType(source, R.id.wechat_id_tv, "field 'wechatIdTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wechat_id_ll, "field 'wechatIdLl' and method 'onViewClicked'");
    target.wechatIdLl = Utils.castView(view, R.id.wechat_id_ll, "field 'wechatIdLl'", AutoLinearLayout.class);
    view2131296956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // phoneTv is bound for display only and gets no listener.
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_pswd_ll, "field 'changePswdLl' and method 'onViewClicked'");
    target.changePswdLl = Utils.castView(view, R.id.change_pswd_ll, "field 'changePswdLl'", AutoLinearLayout.class);
    view2131296352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.alipayIdTv = Utils.findRequiredViewAsType(source, R.id.alipay_id_tv, "field 'alipayIdTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.alipay_id_ll, "field 'alipayIdLl' and method 'onViewClicked'");
    target.alipayIdLl = Utils.castView(view, R.id.alipay_id_ll, "field 'alipayIdLl'", AutoLinearLayout.class);
    view2131296307 = view;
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
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.userIconIv = null;
    target.userIconCv = null;
    target.userNameTv = null;
    target.userNameLl = null;
    target.wechatShouquanTv = null;
    target.wechatShouquanLl = null;
    target.wechatIdTv = null;
    target.wechatIdLl = null;
    target.phoneTv = null;
    target.changePswdLl = null;
    target.alipayIdTv = null;
    target.alipayIdLl = null;

    // The listeners capture target, so detaching them stops the views from keeping the activity
    // reachable.
    view2131296933.setOnClickListener(null);
    view2131296933 = null;
    view2131296937.setOnClickListener(null);
    view2131296937 = null;
    view2131296959.setOnClickListener(null);
    view2131296959 = null;
    view2131296956.setOnClickListener(null);
    view2131296956 = null;
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
    view2131296307.setOnClickListener(null);
    view2131296307 = null;

    this.target = null;
  }
}
