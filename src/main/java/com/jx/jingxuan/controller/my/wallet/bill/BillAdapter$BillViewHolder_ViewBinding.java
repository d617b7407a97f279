/*
 * Fills the twelve view fields of BillAdapter.BillViewHolder from one inflated item_bill row and
 * clears them again in unbind. Each lookup uses findRequiredViewAsType, so a row missing one of
 * these ids, or holding a view of another type, fails at bind time with the field name in the
 * message rather than later through a null field. Unlike the activity binding, it sets no
 * listeners; the holder attaches its own click handler to billClose after binding. target is
 * nulled last, so calling unbind twice throws.
 */
package com.jx.jingxuan.controller.my.wallet.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jx.jingxuan.R;
import com.jx.jingxuan.autolayout.AutoConstraintLayout;

public class BillAdapter$BillViewHolder_ViewBinding<T extends BillAdapter.BillViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BillAdapter$BillViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.billType = Utils.findRequiredViewAsType(source, R.id.bill_type, "field 'billType'", TextView.class);
    target.billTime = Utils.findRequiredViewAsType(source, R.id.bill_time, "field 'billTime'", TextView.class);
    target.billMoney = Utils.findRequiredViewAsType(source, R.id.bill_money, "field 'billMoney'", TextView.class);
    target.billIv = Utils.findRequiredViewAsType(source, R.id.bill_iv, "field 'billIv'", ImageView.class);
    // billClose and billPart1 are the arrow and the detail panel that the holder's onClick
    // toggles.
    target.billClose = Utils.findRequiredViewAsType(source, R.id.bill_part1_close, "field 'billClose'", ImageView.class);
    target.billNo1 = Utils.findRequiredViewAsType(source, R.id.bill_no1, "field 'billNo1'", TextView.class);
    target.billNo2 = Utils.findRequiredViewAsType(source, R.id.bill_no2, "field 'billNo2'", TextView.class);
    target.billPart1 = Utils.findRequiredViewAsType(source, R.id.bill_part1, "field 'billPart1'", AutoConstraintLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", TextView.class);
    target.wechatId = Utils.findRequiredViewAsType(source, R.id.wechatId, "field 'wechatId'", TextView.class);
    target.wechatName = Utils.findRequiredViewAsType(source, R.id.wechatName, "field 'wechatName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.billType = null;
    target.billTime = null;
    target.billMoney = null;
    target.billIv = null;
    target.billClose = null;
    target.billNo1 = null;
    target.billNo2 = null;
    target.billPart1 = null;
    target.name = null;
    target.id = null;
    target.wechatId = null;
    target.wechatName = null;

    this.target = null;
  }
}
