/*
 * Binds MyDailiActivity's new_daili button, tab strip and pager from a root view, and forwards
 * debounced taps on the button to the no-argument onViewClicked(). unbind() clears the three
 * fields, detaches the listener and forgets the target.
 */
package com.jx.jingxuan.controller.my.tuike.daili;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jx.jingxuan.R;

/**
 * Binds MyDailiActivity's add button, tab strip and pager, and wires the add button to
 * onViewClicked.
 */
public class MyDailiActivity_ViewBinding<T extends MyDailiActivity> implements Unbinder {
  protected T target;

  private View view2131296407;

  @UiThread
  public MyDailiActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Looked up untyped so the same View can be cast into newDaili and kept for unbind(), which
    // needs it after newDaili is nulled.
    view = Utils.findRequiredView(source, R.id.new_daili, "field 'newDaili' and method 'onViewClicked'");
    target.newDaili = Utils.castView(view, R.id.new_daili, "field 'newDaili'", TextView.class);
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The tab strip and pager only get assigned here; linking the two to each other is left to the
    // activity.
    target.dailiTab = Utils.findRequiredViewAsType(source, R.id.daili_tab, "field 'dailiTab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.newDaili = null;
    target.dailiTab = null;
    target.viewPager = null;

    // The listener holds the activity through the captured target, so it is removed before the
    // binding lets go of the target.
    view2131296407.setOnClickListener(null);
    view2131296407 = null;

    this.target = null;
  }
}
