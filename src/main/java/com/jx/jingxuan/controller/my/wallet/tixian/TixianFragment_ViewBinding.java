/*
 * Wires TixianFragment's layout to its fields and its click handler. The constructor looks up
 * eight views by id, and the three clickable ones also get a listener that forwards to
 * onViewClicked. Those three views are kept in their own fields so unbind can detach the listeners
 * later. unbind then clears the target's fields and the target itself, which makes a second call
 * fail.
 */
package com.jx.jingxuan.controller.my.wallet.tixian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jx.jingxuan.R;
import com.jx.jingxuan.autolayout.AutoCardView;

public class TixianFragment_ViewBinding<T extends TixianFragment> implements Unbinder {
  /**
   * Set to null by unbind, where the guard checks it.
   */
  protected T target;

  /**
   * Holds the tixian_all view so its listener can be removed in unbind; the next two fields do the
   * same for tixian_now and account_cv.
   */
  private View view2131296900;

  private View view2131296904;

  private View view2131296277;

  @UiThread
  public TixianFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.tixianEt = Utils.findRequiredViewAsType(source, R.id.tixian_et, "field 'tixianEt'", EditText.class);
    target.money1 = Utils.findRequiredViewAsType(source, R.id.money1, "field 'money1'", TextView.class);
    target.money2 = Utils.findRequiredViewAsType(source, R.id.money2, "field 'money2'", TextView.class);
    View view;
    // The view is found once as a plain View, cast for the field, and then kept for removing its
    // listener later.
    view = Utils.findRequiredView(source, R.id.tixian_all, "field 'tixianAll' and method 'onViewClicked'");
    target.tixianAll = Utils.castView(view, R.id.tixian_all, "field 'tixianAll'", TextView.class);
    view2131296900 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a fast double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tixian_now, "field 'tixianNow' and method 'onViewClicked'");
    target.tixianNow = Utils.castView(view, R.id.tixian_now, "field 'tixianNow'", TextView.class);
    view2131296904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_cv, "field 'accountCv' and method 'onViewClicked'");
    target.accountCv = Utils.castView(view, R.id.account_cv, "field 'accountCv'", AutoCardView.class);
    view2131296277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.alipayNoTv = Utils.findRequiredViewAsType(source, R.id.alipay_no, "field 'alipayNoTv'", TextView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tixianEt = null;
    target.money1 = null;
    target.money2 = null;
    target.tixianAll = null;
    target.tixianNow = null;
    target.accountCv = null;
    target.alipayNoTv = null;
    target.hint = null;

    // Removing the listeners means the views no longer reach the fragment through them after
    // unbinding.
    view2131296900.setOnClickListener(null);
    view2131296900 = null;
    view2131296904.setOnClickListener(null);
    view2131296904 = null;
    view2131296277.setOnClickListener(null);
    view2131296277 = null;

    this.target = null;
  }
}
