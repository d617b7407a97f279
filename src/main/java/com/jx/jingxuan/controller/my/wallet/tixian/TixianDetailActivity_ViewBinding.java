/*
 * Connects TixianDetailActivity's seven TextView fields to views in its layout and releases them
 * again. The constructor looks each one up by id in the source view and assigns it to the target.
 * unbind sets them all to null and then drops the target, so a second unbind throws.
 */
package com.jx.jingxuan.controller.my.wallet.tixian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jx.jingxuan.R;

public class TixianDetailActivity_ViewBinding<T extends TixianDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TixianDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text names the field in the error reported when the id is missing or the view is
    // not a TextView.
    target.historyId = Utils.findRequiredViewAsType(source, R.id.history_id, "field 'historyId'", TextView.class);
    target.historyType = Utils.findRequiredViewAsType(source, R.id.history_type, "field 'historyType'", TextView.class);
    target.historyMoney1 = Utils.findRequiredViewAsType(source, R.id.history_money1, "field 'historyMoney1'", TextView.class);
    target.historyPayType = Utils.findRequiredViewAsType(source, R.id.history_pay_type, "field 'historyPayType'", TextView.class);
    target.historyTime = Utils.findRequiredViewAsType(source, R.id.history_time, "field 'historyTime'", TextView.class);
    target.historyMoney2 = Utils.findRequiredViewAsType(source, R.id.history_money2, "field 'historyMoney2'", TextView.class);
    target.historyRemark = Utils.findRequiredViewAsType(source, R.id.history_remark, "field 'historyRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target becomes null at the end of the first unbind, so this guard rejects any repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.historyId = null;
    target.historyType = null;
    target.historyMoney1 = null;
    target.historyPayType = null;
    target.historyTime = null;
    target.historyMoney2 = null;
    target.historyRemark = null;

    this.target = null;
  }
}
