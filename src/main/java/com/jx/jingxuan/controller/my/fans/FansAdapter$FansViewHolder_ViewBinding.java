/*
 * Wires the five views of one fans row into the holder's fields by id, and clears them again. The
 * constructor looks up each view in the inflated row. unbind nulls the same fields and drops the
 * target, so a second unbind throws.
 */
package com.jx.jingxuan.controller.my.fans;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jx.jingxuan.R;

public class FansAdapter$FansViewHolder_ViewBinding<T extends FansAdapter.FansViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FansAdapter$FansViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has the wrong type. The quoted text names
    // the field in that error.
    target.fansIcon = Utils.findRequiredViewAsType(source, R.id.fans_icon, "field 'fansIcon'", SimpleDraweeView.class);
    target.fansName = Utils.findRequiredViewAsType(source, R.id.fans_name, "field 'fansName'", TextView.class);
    target.fansType = Utils.findRequiredViewAsType(source, R.id.fans_type, "field 'fansType'", TextView.class);
    target.fansPhone = Utils.findRequiredViewAsType(source, R.id.fans_phone, "field 'fansPhone'", TextView.class);
    target.fansTime = Utils.findRequiredViewAsType(source, R.id.fans_time, "field 'fansTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran; calling it again fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fansIcon = null;
    target.fansName = null;
    target.fansType = null;
    target.fansPhone = null;
    target.fansTime = null;

    this.target = null;
  }
}
