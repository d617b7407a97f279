/*
 * Binds and unbinds the header view holder's view fields. The constructor finds each view by id
 * inside the inflated header layout and assigns it to the matching field on the target; a missing
 * view or one of the wrong type fails the lookup. unbind clears the same thirteen fields. It works
 * once per binding, because it nulls its own target and a second call throws
 * IllegalStateException.
 */
package com.jx.jingxuan.controller.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jx.jingxuan.R;
import com.jx.jingxuan.widget.FixLayout;
import com.jx.jingxuan.widget.autoViewPager.WAutoViewPager;

public class DetailAdapter$DetailHeaderViewHolder_ViewBinding<T extends DetailAdapter.DetailHeaderViewHolder> implements Unbinder {
  /**
   * The holder being bound. It is non-null from construction until unbind.
   */
  protected T target;

  @UiThread
  public DetailAdapter$DetailHeaderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup carries the field's name in its description, so a missing or mistyped view in
    // the header layout is reported by field name rather than only by id.
    target.detailViewpager = Utils.findRequiredViewAsType(source, R.id.detail_viewpager, "field 'detailViewpager'", WAutoViewPager.class);
    target.detailPicNum = Utils.findRequiredViewAsType(source, R.id.detail_pic_num, "field 'detailPicNum'", TextView.class);
    target.detailDesc = Utils.findRequiredViewAsType(source, R.id.detail_desc, "field 'detailDesc'", FixLayout.class);
    target.detailJdPrice = Utils.findRequiredViewAsType(source, R.id.detail_jd_price, "field 'detailJdPrice'", TextView.class);
    target.detailFinalPrice = Utils.findRequiredViewAsType(source, R.id.detail_final_price, "field 'detailFinalPrice'", TextView.class);
    target.detailRecommend = Utils.findRequiredViewAsType(source, R.id.detail_recommend, "field 'detailRecommend'", TextView.class);
    target.detailTv1 = Utils.findRequiredViewAsType(source, R.id.detail_tv1, "field 'detailTv1'", TextView.class);
    target.shouyiTv1 = Utils.findRequiredViewAsType(source, R.id.detail_shouyi, "field 'shouyiTv1'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.quanMoneyTv = Utils.findRequiredViewAsType(source, R.id.quan_money_tv, "field 'quanMoneyTv'", TextView.class);
    target.quanTimeTv = Utils.findRequiredViewAsType(source, R.id.quan_time_tv, "field 'quanTimeTv'", TextView.class);
    target.quanGetTv = Utils.findRequiredViewAsType(source, R.id.quan_get_tv, "field 'quanGetTv'", TextView.class);
    target.detailBack = Utils.findRequiredViewAsType(source, R.id.detail_back, "field 'detailBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // These are set to null in the same set as the constructor assigned, so the holder keeps no
    // references to the header's views afterwards.
    target.detailViewpager = null;
    target.detailPicNum = null;
    target.detailDesc = null;
    target.detailJdPrice = null;
    target.detailFinalPrice = null;
    target.detailRecommend = null;
    target.detailTv1 = null;
    target.shouyiTv1 = null;
    target.webView = null;
    target.quanMoneyTv = null;
    target.quanTimeTv = null;
    target.quanGetTv = null;
    target.detailBack = null;

    // Clearing the reference drops the holder and makes any later unbind fail at the null check.
    this.target = null;
  }
}
