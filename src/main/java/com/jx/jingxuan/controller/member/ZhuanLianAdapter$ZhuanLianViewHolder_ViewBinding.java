/*
 * Looks up the four views of a ZhuanLianViewHolder in its item view by id and stores them in the
 * holder's fields, then clears those fields again on unbind. Each lookup is required and
 * type-checked, so a missing id or a view of another type fails the construction.
 */
package com.jx.jingxuan.controller.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jx.jingxuan.R;
import com.jx.jingxuan.autolayout.AutoCardView;

public class ZhuanLianAdapter$ZhuanLianViewHolder_ViewBinding<T extends ZhuanLianAdapter.ZhuanLianViewHolder> implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null, which marks this binding as spent.
   */
  protected T target;

  @UiThread
  public ZhuanLianAdapter$ZhuanLianViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.zhaunlianClear = Utils.findRequiredViewAsType(source, R.id.zhaunlian_clear, "field 'zhaunlianClear'", TextView.class);
    target.zhuanlianEt = Utils.findRequiredViewAsType(source, R.id.zhuanlian_et, "field 'zhuanlianEt'", AutoCardView.class);
    target.zhuanlianStart = Utils.findRequiredViewAsType(source, R.id.zhuanlian_start, "field 'zhuanlianStart'", FrameLayout.class);
    target.zhuanlianAutoRecognition = Utils.findRequiredViewAsType(source, R.id.zhuanlian_auto_recognition, "field 'zhuanlianAutoRecognition'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.zhaunlianClear = null;
    target.zhuanlianEt = null;
    target.zhuanlianStart = null;
    target.zhuanlianAutoRecognition = null;

    this.target = null;
  }
}
