/*
 * Fills ClassificationActivity's three view fields from the inflated layout and clears them again
 * on unbind. Each binder serves one target and can be unbound only once.
 */
package com.jx.jingxuan.controller.classification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.jx.jingxuan.R;
import com.jx.jingxuan.widget.NoScrollViewPager;
import com.jx.jingxuan.widget.TitleView;

public class ClassificationActivity_ViewBinding<T extends ClassificationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ClassificationActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view has another type, and the error
    // names the field.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.classification_title, "field 'titleView'", TitleView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.classification_tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.classification_view_pager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks a finished unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.tabLayout = null;
    target.viewPager = null;

    this.target = null;
  }
}
