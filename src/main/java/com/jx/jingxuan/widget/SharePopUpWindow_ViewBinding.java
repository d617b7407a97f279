/*
 * Fills the five share-button fields of a SharePopUpWindow by id from a source view, and sets them
 * back to null on unbind. Each lookup throws an exception naming the field if the id is missing or
 * the view is not an AutoLinearLayout.
 */
package com.jx.jingxuan.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jx.jingxuan.R;
import com.jx.jingxuan.autolayout.AutoLinearLayout;

public class SharePopUpWindow_ViewBinding<T extends SharePopUpWindow> implements Unbinder {
  protected T target;

  @UiThread
  public SharePopUpWindow_ViewBinding(T target, View source) {
    this.target = target;

    target.wechat = Utils.findRequiredViewAsType(source, R.id.wechat, "field 'wechat'", AutoLinearLayout.class);
    target.wechatFriend = Utils.findRequiredViewAsType(source, R.id.wechat_friend, "field 'wechatFriend'", AutoLinearLayout.class);
    target.qq = Utils.findRequiredViewAsType(source, R.id.qq, "field 'qq'", AutoLinearLayout.class);
    target.qqSpace = Utils.findRequiredViewAsType(source, R.id.qq_space, "field 'qqSpace'", AutoLinearLayout.class);
    target.savePic = Utils.findRequiredViewAsType(source, R.id.save_pic, "field 'savePic'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wechat = null;
    target.wechatFriend = null;
    target.qq = null;
    target.qqSpace = null;
    target.savePic = null;

    this.target = null;
  }
}
