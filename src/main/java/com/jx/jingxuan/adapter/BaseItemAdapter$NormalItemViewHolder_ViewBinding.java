/*
 * Fills the ten view fields of a NormalItemViewHolder by looking each id up in the source view and
 * casting it to the declared type. unbind later clears those fields and the stored target. The
 * constructor has to run before the holder touches its views, and unbind may be called only once
 * per binding.
 */
package com.jx.jingxuan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jx.jingxuan.R;
import com.jx.jingxuan.widget.FixLayout;

public class BaseItemAdapter$NormalItemViewHolder_ViewBinding<T extends BaseItemAdapter.NormalItemViewHolder> implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null, and that null marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public BaseItemAdapter$NormalItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or has a different view type; the quoted
    // field description is what its error message names.
    target.itemIv = Utils.findRequiredViewAsType(source, R.id.item_iv, "field 'itemIv'", SimpleDraweeView.class);
    target.itemDesc2 = Utils.findRequiredViewAsType(source, R.id.item_desc2, "field 'itemDesc2'", TextView.class);
    // item_desc is bound as the custom FixLayout rather than a TextView, so the layout has to use
    // that class for this id.
    target.itemDesc = Utils.findRequiredViewAsType(source, R.id.item_desc, "field 'itemDesc'", FixLayout.class);
    target.itemJd = Utils.findRequiredViewAsType(source, R.id.item_jd, "field 'itemJd'", TextView.class);
    target.itemJdPrice = Utils.findRequiredViewAsType(source, R.id.item_jd_price, "field 'itemJdPrice'", TextView.class);
    target.itemCheapPrice = Utils.findRequiredViewAsType(source, R.id.item_cheap_price, "field 'itemCheapPrice'", TextView.class);
    target.itemFinalPrice = Utils.findRequiredViewAsType(source, R.id.item_final_price, "field 'itemFinalPrice'", TextView.class);
    target.itemShare = Utils.findRequiredViewAsType(source, R.id.item_share, "field 'itemShare'", ImageView.class);
    target.itemLingquan = Utils.findRequiredViewAsType(source, R.id.item_lingquan, "field 'itemLingquan'", TextView.class);
    target.itemYj = Utils.findRequiredViewAsType(source, R.id.item_yj, "field 'itemYj'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemIv = null;
    target.itemDesc2 = null;
    target.itemDesc = null;
    target.itemJd = null;
    target.itemJdPrice = null;
    target.itemCheapPrice = null;
    target.itemFinalPrice = null;
    target.itemShare = null;
    target.itemLingquan = null;
    target.itemYj = null;

    // Dropping the target reference means this binding no longer keeps the holder reachable.
    this.target = null;
  }
}
