/*
 * Fills WaitingDialog's title, wait and complete fields from its layout and sends clicks on wait
 * or complete, with the clicked view, to onViewClicked. The two clickable views are also held
 * here, because unbind clears the dialog's fields before detaching the listeners. unbind can run
 * once; target is null afterwards and a repeat throws.
 */
package com.jx.jingxuan.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jx.jingxuan.R;

/**
 * Binds WaitingDialog's title and its two buttons, both routed to onViewClicked.
 */
public class WaitingDialog_ViewBinding<T extends WaitingDialog> implements Unbinder {
  protected T target;

  /**
   * Wait view, held for listener removal in unbind.
   */
  private View viewWait;

  private View viewComplete;

  @UiThread
  public WaitingDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // A missing id or a view of the wrong class throws IllegalStateException at bind time with the
    // quoted field description.
    view = Utils.findRequiredView(source, R.id.wait, "field 'wait' and method 'onViewClicked'");
    target.wait = Utils.castView(view, R.id.wait, "field 'wait'", TextView.class);
    viewWait = view;
    // Debounced: a second click before the listener's posted reset runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.complete, "field 'complete' and method 'onViewClicked'");
    target.complete = Utils.castView(view, R.id.complete, "field 'complete'", TextView.class);
    viewComplete = view;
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
    // A null target means the bindings were already cleared.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.wait = null;
    target.complete = null;

    viewWait.setOnClickListener(null);
    viewWait = null;
    viewComplete.setOnClickListener(null);
    viewComplete = null;

    this.target = null;
  }
}
