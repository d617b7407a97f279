/*
 * Connects ShareActivity's annotated fields to views found in a source view, and routes taps on
 * the share and copy views to onViewClicked through debouncing listeners. The constructor looks up
 * each required view, failing if one is absent or of the wrong type. It keeps the two clicked
 * views so that unbind can detach their listeners. unbind clears every field and listener and may
 * run only once, since a second call throws.
 */
package com.jx.jingxuan.controller.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jx.jingxuan.R;
import com.jx.jingxuan.widget.ShareRecycleView.ShareRecycleView;

public class ShareActivity_ViewBinding<T extends ShareActivity> implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept so that unbind can remove the share_tv click listener.
   */
  private View view2131296839;

  /**
   * Kept so that unbind can remove the share_copy click listener.
   */
  private View view2131296830;

  @UiThread
  public ShareActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.shareDesc = Utils.findRequiredViewAsType(source, R.id.share_desc, "field 'shareDesc'", TextView.class);
    target.shareGrid = Utils.findRequiredViewAsType(source, R.id.share_grid, "field 'shareGrid'", ShareRecycleView.class);
    target.shareQrCode = Utils.findRequiredViewAsType(source, R.id.share_qr_code, "field 'shareQrCode'", TextView.class);
    // Looked up once as a plain View so it serves both as the shareTv field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.share_tv, "field 'shareTv' and method 'onViewClicked'");
    target.shareTv = Utils.castView(view, R.id.share_tv, "field 'shareTv'", TextView.class);
    view2131296839 = view;
    // The debouncing listener filters rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shareSelectedCount = Utils.findRequiredViewAsType(source, R.id.share_selected_count, "field 'shareSelectedCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_copy, "field 'shareCopy' and method 'onViewClicked'");
    target.shareCopy = Utils.castView(view, R.id.share_copy, "field 'shareCopy'", TextView.class);
    view2131296830 = view;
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
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shareDesc = null;
    target.shareGrid = null;
    target.shareQrCode = null;
    target.shareTv = null;
    target.shareSelectedCount = null;
    target.shareCopy = null;

    // The listeners capture target, so removing them drops the views' hold on the activity.
    view2131296839.setOnClickListener(null);
    view2131296839 = null;
    view2131296830.setOnClickListener(null);
    view2131296830 = null;

    this.target = null;
  }
}
