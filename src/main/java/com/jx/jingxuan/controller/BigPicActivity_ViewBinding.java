/*
 * Finds the title bar and the auto-scrolling pager by id inside the source view and assigns them
 * to the activity's fields. unbind nulls those fields and drops the target. The constructor must
 * run first, and unbind can run only once.
 */
package com.jx.jingxuan.controller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jx.jingxuan.R;
import com.jx.jingxuan.widget.TitleView;
import com.jx.jingxuan.widget.autoViewPager.WAutoViewPager;

/**
 * Binds BigPicActivity's title and image pager.
 */
public class BigPicActivity_ViewBinding<T extends BigPicActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BigPicActivity_ViewBinding(T target, View source) {
    this.target = target;

    // This is the required variant of the lookup, so a view missing from the layout fails here at
    // bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", WAutoViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.viewPager = null;

    this.target = null;
  }
}
