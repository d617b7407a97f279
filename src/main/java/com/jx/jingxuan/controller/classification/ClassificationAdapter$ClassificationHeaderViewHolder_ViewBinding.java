/*
 * Looks up the header holder's image and its four RadioButtons by id when the holder is built, and
 * nulls those fields on unbind. The target is kept only until unbind, which may run once; a second
 * call throws.
 */
package com.jx.jingxuan.controller.classification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jx.jingxuan.R;

public class ClassificationAdapter$ClassificationHeaderViewHolder_ViewBinding<T extends ClassificationAdapter.ClassificationHeaderViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ClassificationAdapter$ClassificationHeaderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every field is required: a missing id or a wrong view type stops binding with an error that
    // names the field.
    target.classificationImage = Utils.findRequiredViewAsType(source, R.id.classification_image, "field 'classificationImage'", SimpleDraweeView.class);
    target.allData = Utils.findRequiredViewAsType(source, R.id.all_data, "field 'allData'", RadioButton.class);
    target.couponCount = Utils.findRequiredViewAsType(source, R.id.coupon_count, "field 'couponCount'", RadioButton.class);
    target.brokerage = Utils.findRequiredViewAsType(source, R.id.brokerage, "field 'brokerage'", RadioButton.class);
    target.finalPrice = Utils.findRequiredViewAsType(source, R.id.final_price, "field 'finalPrice'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Releases the views in the same order they were bound. After this the holder must not touch
    // them.
    target.classificationImage = null;
    target.allData = null;
    target.couponCount = null;
    target.brokerage = null;
    target.finalPrice = null;

    this.target = null;
  }
}
