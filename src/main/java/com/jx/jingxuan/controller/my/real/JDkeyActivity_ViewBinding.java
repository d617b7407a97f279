/*
 * Resolves JDkeyActivity's key, date, id and link views from a root view and hooks three of them,
 * dateEt, confirmTv and howToGetKey, to one onViewClicked(View) handler. Each clickable view is
 * also kept in a private field, so unbind() can detach its listener after the activity's fields
 * are cleared. Binding happens once in the constructor. unbind() undoes it, and a second call
 * throws.
 */
package com.jx.jingxuan.controller.my.real;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jx.jingxuan.R;

/**
 * Binds JDkeyActivity's key, date, id and link views, and routes the date, link and confirm clicks
 * to onViewClicked.
 */
public class JDkeyActivity_ViewBinding<T extends JDkeyActivity> implements Unbinder {
  protected T target;

  private View view2131296407;

  private View view2131296414;

  private View view2131296421;

  @UiThread
  public JDkeyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.keyEt = Utils.findRequiredViewAsType(source, R.id.key_et, "field 'keyEt'", EditText.class);
    // The view is fetched untyped, cast into dateEt, saved for unbind(), and then given its
    // listener; confirm_tv and how_to_get_key follow the same four steps.
    view = Utils.findRequiredView(source, R.id.date_et, "field 'dateEt' and method 'onViewClicked'");
    target.dateEt = Utils.castView(view, R.id.date_et, "field 'dateEt'", TextView.class);
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners pass the tapped view to the same handler, which is the only way the
        // activity can tell the date, confirm and link clicks apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    view2131296414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Typed as TextView, so the cast succeeds for a TextView or any subclass of it found at
    // jd_id_et.
    target.jdIdTv = Utils.findRequiredViewAsType(source, R.id.jd_id_et, "field 'jdIdTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.how_to_get_key, "field 'howToGetKey' and method 'onViewClicked'");
    target.howToGetKey = Utils.castView(view, R.id.how_to_get_key, "field 'howToGetKey'", TextView.class);
    view2131296421 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.keyEt = null;
    target.dateEt = null;
    target.confirmTv = null;
    target.jdIdTv = null;
    target.howToGetKey = null;

    // Listeners are removed through the saved views, since the target fields are already null here
    // and each anonymous listener still holds the activity.
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
    view2131296414.setOnClickListener(null);
    view2131296414 = null;
    view2131296421.setOnClickListener(null);
    view2131296421 = null;

    this.target = null;
  }
}
