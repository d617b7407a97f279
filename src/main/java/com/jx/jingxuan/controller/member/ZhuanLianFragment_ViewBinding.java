/*
 * Binds ZhuanLianFragment's five view fields from its root view by id and routes clicks on the
 * clear and start views to the fragment's onViewClicked through debouncing listeners. unbind
 * undoes both: it nulls the fields, detaches the two listeners and drops its own references.
 */
package com.jx.jingxuan.controller.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jx.jingxuan.R;

public class ZhuanLianFragment_ViewBinding<T extends ZhuanLianFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove this view's click listener after the fragment's field has been
   * nulled.
   */
  private View zhaunlianClearView;

  private View zhuanlianStartView;

  @UiThread
  public ZhuanLianFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.zhuanlianList = Utils.findRequiredViewAsType(source, R.id.zhuanlian_list, "field 'zhuanlianList'", RecyclerView.class);
    View view;
    // Found first as a plain View, so the same reference serves both the cast field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.zhaunlian_clear, "field 'zhaunlianClear' and method 'onViewClicked'");
    target.zhaunlianClear = Utils.castView(view, R.id.zhaunlian_clear, "field 'zhaunlianClear'", TextView.class);
    zhaunlianClearView = view;
    // A DebouncingOnClickListener drops a click that follows another too closely, so a quick
    // double tap on start does not send the request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zhuanlianEt = Utils.findRequiredViewAsType(source, R.id.zhuanlian_et, "field 'zhuanlianEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.zhuanlian_start, "field 'zhuanlianStart' and method 'onViewClicked'");
    target.zhuanlianStart = Utils.castView(view, R.id.zhuanlian_start, "field 'zhuanlianStart'", FrameLayout.class);
    zhuanlianStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zhuanlianAutoRecognition = Utils.findRequiredViewAsType(source, R.id.zhuanlian_auto_recognition, "field 'zhuanlianAutoRecognition'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second call, which would otherwise reach the already nulled view references
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.zhuanlianList = null;
    target.zhaunlianClear = null;
    target.zhuanlianEt = null;
    target.zhuanlianStart = null;
    target.zhuanlianAutoRecognition = null;

    // Removing the listeners keeps a detached view from calling back into the fragment.
    zhaunlianClearView.setOnClickListener(null);
    zhaunlianClearView = null;
    zhuanlianStartView.setOnClickListener(null);
    zhuanlianStartView = null;

    this.target = null;
  }
}
