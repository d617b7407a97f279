/*
 * Binds MessageActivity's tab layout and view pager from the given root view by id and nulls them
 * on unbind. A missing id or a view of another type fails the lookup.
 */
package com.jx.jingxuan.controller.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jx.jingxuan.R;

public class MessageActivity_ViewBinding<T extends MessageActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MessageActivity_ViewBinding(T target, View source) {
    // Stored so that unbind knows whose fields to clear.
    this.target = target;

    target.messageTab = Utils.findRequiredViewAsType(source, R.id.message_tab, "field 'messageTab'", SlidingTabLayout.class);
    target.messageViewpage = Utils.findRequiredViewAsType(source, R.id.message_viewpage, "field 'messageViewpage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once, and the nulled target marks the binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.messageTab = null;
    target.messageViewpage = null;

    this.target = null;
  }
}
