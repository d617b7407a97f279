/*
 * Finds the title, time, detail and look text views of one message row by id and stores them in a
 * MessageViewHolder, clearing them again on unbind. Each lookup is required and checked against
 * TextView.
 */
package com.jx.jingxuan.controller.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jx.jingxuan.R;

public class MessageAdapter$MessageViewHolder_ViewBinding<T extends MessageAdapter.MessageViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MessageAdapter$MessageViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every id must exist in item_message_list, because MessageAdapter builds the holder from that
    // layout.
    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
    target.messageTime = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'messageTime'", TextView.class);
    target.messageDetail = Utils.findRequiredViewAsType(source, R.id.message_detail, "field 'messageDetail'", TextView.class);
    target.messageLook = Utils.findRequiredViewAsType(source, R.id.message_look, "field 'messageLook'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.messageTitle = null;
    target.messageTime = null;
    target.messageDetail = null;
    target.messageLook = null;

    this.target = null;
  }
}
