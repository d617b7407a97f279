/*
 * Copies the views of an AddDailiDialog layout into the dialog's fields and wires clicks on close
 * and comfirm; the constructor runs once per inflated view tree and unbind undoes it. The two
 * clickable views are also held here, because unbind detaches their listeners after the dialog's
 * own fields are already null. A binding can be unbound only once: the second call throws.
 */
package com.jx.jingxuan.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jx.jingxuan.R;
import com.jx.jingxuan.autolayout.AutoCardView;
import com.jx.jingxuan.autolayout.AutoLinearLayout;

/**
 * Binds AddDailiDialog's search field, the search, result and done views, and routes the close and
 * confirm clicks to onViewClicked.
 */
public class AddDailiDialog_ViewBinding<T extends AddDailiDialog> implements Unbinder {
  /**
   * Dialog whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Close view, held so unbind can remove its listener.
   */
  private View view2131296407;

  /**
   * View found by the comfirm id, held for the same reason.
   */
  private View view2131296414;

  @UiThread
  public AddDailiDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method if the layout has
    // no view with this id, so a missing view fails at bind time instead of as a null later.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    view2131296407 = view;
    // DebouncingOnClickListener drops further clicks until a reset it posts to the main thread has
    // run, so a quick double tap reaches onViewClicked once; the clicked view is passed on so the
    // dialog can tell close from comfirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addEt = Utils.findRequiredViewAsType(source, R.id.add_et, "field 'addEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.comfirm, "field 'comfirm' and method 'onViewClicked'");
    target.comfirm = Utils.castView(view, R.id.comfirm, "field 'comfirm'", TextView.class);
    view2131296414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Finds and checks the class in one call; a view of another class in the layout throws
    // IllegalStateException here.
    target.addCv = Utils.findRequiredViewAsType(source, R.id.add_cv, "field 'addCv'", CardView.class);
    target.addIv1 = Utils.findRequiredViewAsType(source, R.id.add_iv1, "field 'addIv1'", SimpleDraweeView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.addIv2 = Utils.findRequiredViewAsType(source, R.id.add_iv2, "field 'addIv2'", SimpleDraweeView.class);
    target.addCv2 = Utils.findRequiredViewAsType(source, R.id.add_cv2, "field 'addCv2'", AutoCardView.class);
    target.addLl = Utils.findRequiredViewAsType(source, R.id.add_ll, "field 'addLl'", AutoLinearLayout.class);
  }

  /**
   * Nulls the fields first, then removes the listeners; removing them drops the anonymous classes
   * that keep target reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.close = null;
    target.addEt = null;
    target.comfirm = null;
    target.addCv = null;
    target.addIv1 = null;
    target.name = null;
    target.phone = null;
    target.time = null;
    target.addIv2 = null;
    target.addCv2 = null;
    target.addLl = null;

    view2131296407.setOnClickListener(null);
    view2131296407 = null;
    view2131296414.setOnClickListener(null);
    view2131296414 = null;

    this.target = null;
  }
}
