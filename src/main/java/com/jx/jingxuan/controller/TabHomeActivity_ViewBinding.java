/*
 * Binds TabHomeActivity's three view fields: the constructor finds each view by id in source as a
 * required view of the given type and stores it in the target. unbind clears those fields and the
 * target, and a second unbind throws IllegalStateException.
 */
package com.jx.jingxuan.controller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jx.jingxuan.R;

public class TabHomeActivity_ViewBinding<T extends TabHomeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TabHomeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tabBar = Utils.findRequiredViewAsType(source, R.id.tabBar, "field 'tabBar'", RadioGroup.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", FrameLayout.class);
    target.tabMember = Utils.findRequiredViewAsType(source, R.id.tab_member, "field 'tabMember'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabBar = null;
    target.layoutContainer = null;
    target.tabMember = null;

    this.target = null;
  }
}
