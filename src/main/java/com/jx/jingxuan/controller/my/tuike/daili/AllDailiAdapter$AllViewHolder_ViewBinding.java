/*
 * Binds the eight view fields of AllDailiAdapter.AllViewHolder to the views with matching ids in
 * an item layout, and clears them again on unbind. The constructor looks up each id under the
 * source view. unbind nulls all eight fields and then the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.jx.jingxuan.controller.my.tuike.daili;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jx.jingxuan.R;

public class AllDailiAdapter$AllViewHolder_ViewBinding<T extends AllDailiAdapter.AllViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AllDailiAdapter$AllViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has a different type. The quoted description is used only in that message.
    target.dailiIcon = Utils.findRequiredViewAsType(source, R.id.daili_icon, "field 'dailiIcon'", SimpleDraweeView.class);
    target.dailiName = Utils.findRequiredViewAsType(source, R.id.daili_name, "field 'dailiName'", TextView.class);
    target.dailiType = Utils.findRequiredViewAsType(source, R.id.daili_type, "field 'dailiType'", TextView.class);
    target.dailiMoney = Utils.findRequiredViewAsType(source, R.id.daili_money, "field 'dailiMoney'", TextView.class);
    target.dailiName2 = Utils.findRequiredViewAsType(source, R.id.daili_name2, "field 'dailiName2'", TextView.class);
    target.dailiDirectFansNum = Utils.findRequiredViewAsType(source, R.id.daili_direct_fans_num, "field 'dailiDirectFansNum'", TextView.class);
    target.dailiWechat = Utils.findRequiredViewAsType(source, R.id.daili_wechat, "field 'dailiWechat'", TextView.class);
    target.dailiIndirectFansNum = Utils.findRequiredViewAsType(source, R.id.daili_indirect_fans_num, "field 'dailiIndirectFansNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read once into a local, so the null check and the clearing below act on the
    // same holder.
    T target = this.target;
    // A null target means unbind has already run, so a repeated call fails here instead of passing
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dailiIcon = null;
    target.dailiName = null;
    target.dailiType = null;
    target.dailiMoney = null;
    target.dailiName2 = null;
    target.dailiDirectFansNum = null;
    target.dailiWechat = null;
    target.dailiIndirectFansNum = null;

    this.target = null;
  }
}
