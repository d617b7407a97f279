/*
 * Connects an approval row's holder to the views of its inflated layout, and later disconnects it.
 * The constructor looks up each of the ten views by id within the row view, casts it to the
 * field's type and stores it on the holder. unbind clears the same fields and drops the holder
 * reference, so it can succeed only once.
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

public class PendingApprovalAdapter$ApprovalViewHolder_ViewBinding<T extends PendingApprovalAdapter.ApprovalViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PendingApprovalAdapter$ApprovalViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message, so a layout missing any of these views fails as soon as the holder is
    // created.
    target.dailiIcon = Utils.findRequiredViewAsType(source, R.id.daili_icon, "field 'dailiIcon'", SimpleDraweeView.class);
    target.dailiName = Utils.findRequiredViewAsType(source, R.id.daili_name, "field 'dailiName'", TextView.class);
    target.dailiType = Utils.findRequiredViewAsType(source, R.id.daili_type, "field 'dailiType'", TextView.class);
    target.dailiMoney = Utils.findRequiredViewAsType(source, R.id.daili_money, "field 'dailiMoney'", TextView.class);
    target.dailiName2 = Utils.findRequiredViewAsType(source, R.id.daili_name2, "field 'dailiName2'", TextView.class);
    target.dailiDirectFansNum = Utils.findRequiredViewAsType(source, R.id.daili_direct_fans_num, "field 'dailiDirectFansNum'", TextView.class);
    target.dailiWechat = Utils.findRequiredViewAsType(source, R.id.daili_wechat, "field 'dailiWechat'", TextView.class);
    target.dailiIndirectFansNum = Utils.findRequiredViewAsType(source, R.id.daili_indirect_fans_num, "field 'dailiIndirectFansNum'", TextView.class);
    target.dailiAgree = Utils.findRequiredViewAsType(source, R.id.daili_agree, "field 'dailiAgree'", TextView.class);
    target.dailiDisagree = Utils.findRequiredViewAsType(source, R.id.daili_disagree, "field 'dailiDisagree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dailiIcon = null;
    target.dailiName = null;
    target.dailiType = null;
    target.dailiMoney = null;
    target.dailiName2 = null;
    target.dailiDirectFansNum = null;
    target.dailiWechat = null;
    target.dailiIndirectFansNum = null;
    target.dailiAgree = null;
    target.dailiDisagree = null;

    // Clearing target last is what makes a repeated call detectable by the check above.
    this.target = null;
  }
}
