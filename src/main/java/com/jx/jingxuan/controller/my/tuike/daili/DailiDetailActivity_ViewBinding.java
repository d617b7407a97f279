/*
 * Binds the eighteen view fields of DailiDetailActivity to the views with matching ids in the
 * activity's layout, and nulls them on unbind. The constructor looks up and casts each id under
 * the source view. unbind clears all eighteen fields and then the target, after which another
 * unbind throws IllegalStateException.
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

public class DailiDetailActivity_ViewBinding<T extends DailiDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DailiDetailActivity_ViewBinding(T target, View source) {
    // The target is stored so that unbind can clear the same activity's fields later.
    this.target = target;

    // Each findRequiredViewAsType throws an exception naming the field if the id is missing or the
    // view has a different type. The quoted description is used only in that message.
    target.dailiIcon = Utils.findRequiredViewAsType(source, R.id.daili_icon, "field 'dailiIcon'", SimpleDraweeView.class);
    target.dailiName = Utils.findRequiredViewAsType(source, R.id.daili_name, "field 'dailiName'", TextView.class);
    target.dailiType = Utils.findRequiredViewAsType(source, R.id.daili_type, "field 'dailiType'", TextView.class);
    target.directFans = Utils.findRequiredViewAsType(source, R.id.direct_fans, "field 'directFans'", TextView.class);
    // line is declared as a plain View, so it is looked up without a type cast.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.indirectFans = Utils.findRequiredViewAsType(source, R.id.indirect_fans, "field 'indirectFans'", TextView.class);
    target.directFansNum = Utils.findRequiredViewAsType(source, R.id.direct_fans_num, "field 'directFansNum'", TextView.class);
    target.indirectFansNum = Utils.findRequiredViewAsType(source, R.id.indirect_fans_num, "field 'indirectFansNum'", TextView.class);
    target.dailiMoney1 = Utils.findRequiredViewAsType(source, R.id.daili_money1, "field 'dailiMoney1'", TextView.class);
    target.dailiMoney3 = Utils.findRequiredViewAsType(source, R.id.daili_money3, "field 'dailiMoney3'", TextView.class);
    target.dailiName2 = Utils.findRequiredViewAsType(source, R.id.daili_name2, "field 'dailiName2'", TextView.class);
    target.dailiPhone = Utils.findRequiredViewAsType(source, R.id.daili_phone, "field 'dailiPhone'", TextView.class);
    target.dailiWechat = Utils.findRequiredViewAsType(source, R.id.daili_wechat, "field 'dailiWechat'", TextView.class);
    target.tixianHistory = Utils.findRequiredViewAsType(source, R.id.tixian_history, "field 'tixianHistory'", TextView.class);
    target.copyWechat = Utils.findRequiredViewAsType(source, R.id.copy_wechat, "field 'copyWechat'", TextView.class);
    // close is the view whose click opens CloseDailiDialog in the activity.
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", TextView.class);
    target.alipayNo = Utils.findRequiredViewAsType(source, R.id.alipay_no, "field 'alipayNo'", TextView.class);
    target.copyAlipayNo = Utils.findRequiredViewAsType(source, R.id.copy_alipay_no, "field 'copyAlipayNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read once into a local, so the null check and the clearing below act on the
    // same activity.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to its views. They must not be used after
    // unbind.
    target.dailiIcon = null;
    target.dailiName = null;
    target.dailiType = null;
    target.directFans = null;
    target.line = null;
    target.indirectFans = null;
    target.directFansNum = null;
    target.indirectFansNum = null;
    target.dailiMoney1 = null;
    target.dailiMoney3 = null;
    target.dailiName2 = null;
    target.dailiPhone = null;
    target.dailiWechat = null;
    target.tixianHistory = null;
    target.copyWechat = null;
    target.close = null;
    target.alipayNo = null;
    target.copyAlipayNo = null;

    // Clearing target last is what makes a repeated unbind fail at the check above.
    this.target = null;
  }
}
