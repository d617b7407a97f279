/*
 * Binds the two views of a TeachViewHolder. The constructor looks each view up by id under source
 * and assigns it to the holder's field; a missing view or a view of the wrong type makes the
 * lookup fail. unbind nulls both fields and the stored target.
 */
package com.jx.jingxuan.controller.my.teach;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jx.jingxuan.R;

public class TeachAdapter$TeachViewHolder_ViewBinding<T extends TeachAdapter.TeachViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TeachAdapter$TeachViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The description strings only name the field in the error raised when the lookup fails.
    target.teachIv = Utils.findRequiredViewAsType(source, R.id.teach_iv, "field 'teachIv'", SimpleDraweeView.class);
    target.teachTv = Utils.findRequiredViewAsType(source, R.id.teach_tv, "field 'teachTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.teachIv = null;
    target.teachTv = null;

    this.target = null;
  }
}
