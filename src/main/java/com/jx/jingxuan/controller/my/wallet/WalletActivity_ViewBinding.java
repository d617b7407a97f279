/*
 * Wires WalletActivity to its layout as a ButterKnife Unbinder. The constructor finds each view by
 * id in source, casts it to the field's type and stores it on target. For the four clickable views
 * it also keeps a private reference and installs a debouncing listener that calls
 * target.onViewClicked with the clicked view, so that handler must tell the four apart by the
 * view. unbind may run once after construction; it clears the target's fields, the listeners and
 * this binding's target.
 */
package com.jx.jingxuan.controller.my.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jx.jingxuan.R;
import com.jx.jingxuan.autolayout.AutoCardView;

/**
 * Binds WalletActivity's three cards and its amounts, and routes clicks on the cards and on
 * question to onViewClicked.
 */
public class WalletActivity_ViewBinding<T extends WalletActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the recharge_cv view so unbind can remove its listener; the three fields after it do the
   * same for bill_cv, tixian_cv and question.
   */
  private View view2131296764;

  private View view2131296087;

  private View view2131296905;

  private View view2131296757;

  @UiThread
  public WalletActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, with this description in its message, when
    // the id is absent from source, so every bound view must exist in the layout.
    view = Utils.findRequiredView(source, R.id.recharge_cv, "field 'rechargeCv' and method 'onViewClicked'");
    target.rechargeCv = Utils.castView(view, R.id.recharge_cv, "field 'rechargeCv'", AutoCardView.class);
    view2131296764 = view;
    // Debounces the click, so a rapid repeat is dropped rather than calling onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_cv, "field 'billCv' and method 'onViewClicked'");
    target.billCv = Utils.castView(view, R.id.bill_cv, "field 'billCv'", AutoCardView.class);
    view2131296087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tixian_cv, "field 'tixianCv' and method 'onViewClicked'");
    target.tixianCv = Utils.castView(view, R.id.tixian_cv, "field 'tixianCv'", AutoCardView.class);
    view2131296905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.notDongjieMoney = Utils.findRequiredViewAsType(source, R.id.not_dongjie_money, "field 'notDongjieMoney'", TextView.class);
    target.dongjieMoney = Utils.findRequiredViewAsType(source, R.id.dongjie_money, "field 'dongjieMoney'", TextView.class);
    target.walletMoney = Utils.findRequiredViewAsType(source, R.id.wallet_money, "field 'walletMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.question, "field 'question' and method 'onViewClicked'");
    target.question = Utils.castView(view, R.id.question, "field 'question'", TextView.class);
    view2131296757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here, before touching the cleared view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rechargeCv = null;
    target.billCv = null;
    target.tixianCv = null;
    target.notDongjieMoney = null;
    target.dongjieMoney = null;
    target.walletMoney = null;
    target.question = null;

    // Each listener captures target, so removing them keeps views that outlive the activity from
    // holding it.
    view2131296764.setOnClickListener(null);
    view2131296764 = null;
    view2131296087.setOnClickListener(null);
    view2131296087 = null;
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131296757.setOnClickListener(null);
    view2131296757 = null;

    this.target = null;
  }
}
