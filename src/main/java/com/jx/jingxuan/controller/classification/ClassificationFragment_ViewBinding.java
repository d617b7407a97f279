/*
 * Looks up ClassificationFragment's eight views by id in the inflated layout, stores them in its
 * fields, and nulls them all on unbind. The list, refresh and app bar fields drive loading in the
 * fragment, and the four TextUpDownView fields are its sort toggles. Unbinding is allowed once;
 * clearing the stored target marks it as done.
 */
package com.jx.jingxuan.controller.classification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jx.jingxuan.R;
import com.jx.jingxuan.widget.TextUpDownView;

public class ClassificationFragment_ViewBinding<T extends ClassificationFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ClassificationFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup raises an error naming the field when the id is missing from the layout
    // or holds another view type. Layout and field types must therefore agree.
    target.classificationList = Utils.findRequiredViewAsType(source, R.id.classification_list, "field 'classificationList'", RecyclerView.class);
    target.classificationImage = Utils.findRequiredViewAsType(source, R.id.classification_image, "field 'classificationImage'", SimpleDraweeView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.allData = Utils.findRequiredViewAsType(source, R.id.all_data, "field 'allData'", TextUpDownView.class);
    target.couponCount = Utils.findRequiredViewAsType(source, R.id.coupon_count, "field 'couponCount'", TextUpDownView.class);
    target.brokerage = Utils.findRequiredViewAsType(source, R.id.brokerage, "field 'brokerage'", TextUpDownView.class);
    target.finalPrice = Utils.findRequiredViewAsType(source, R.id.final_price, "field 'finalPrice'", TextUpDownView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After a completed unbind, a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // If a goods answer arrives after this, the fragment's refresh != null check in onComplete is
    // what keeps it from touching the spinner.
    target.classificationList = null;
    target.classificationImage = null;
    target.refresh = null;
    target.appBar = null;
    target.allData = null;
    target.couponCount = null;
    target.brokerage = null;
    target.finalPrice = null;

    this.target = null;
  }
}
