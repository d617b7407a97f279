/*
 * Fills MessageFragment's list, refresh and hint fields from the fragment's view tree and nulls
 * them on unbind(). None of these views gets a listener here, so nothing besides the target is
 * kept.
 */
package com.jx.jingxuan.controller.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jx.jingxuan.R;

/**
 * Binds MessageFragment's list, refresh layout and hint from fragment_message.
 */
public class MessageFragment_ViewBinding<T extends MessageFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MessageFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException if the id is missing or the view has another
    // class. A throw stops construction with the earlier fields already assigned and the later
    // ones untouched.
    target.messageList = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'messageList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.messageHint = Utils.findRequiredViewAsType(source, R.id.message_hint, "field 'messageHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.messageList = null;
    target.refresh = null;
    target.messageHint = null;

    this.target = null;
  }
}
