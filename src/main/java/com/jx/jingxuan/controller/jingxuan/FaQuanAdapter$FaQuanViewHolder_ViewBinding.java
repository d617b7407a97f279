/*
 * Binds the ten view fields of a FaQuanViewHolder to the views in its row layout, and clears them
 * again on unbind. The constructor looks up each view by resource id under the source view and
 * casts it to the field's type. If a view is missing or of another type, construction fails with
 * an error that names the field. unbind() sets every field to null and then drops its own target
 * reference.
 */
package com.jx.jingxuan.controller.jingxuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jx.jingxuan.R;
import com.jx.jingxuan.widget.FaQuanGridLayout;

public class FaQuanAdapter$FaQuanViewHolder_ViewBinding<T extends FaQuanAdapter.FaQuanViewHolder> implements Unbinder {
    /**
     * Holds the bound holder until unbind(); null afterwards marks the bindings as already
     * cleared.
     */
    protected T target;

    @UiThread
    public FaQuanAdapter$FaQuanViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.faquanIv = Utils.findRequiredViewAsType(source, R.id.faquan_iv, "field 'faquanIv'", SimpleDraweeView.class);
        target.faquanTitle = Utils.findRequiredViewAsType(source, R.id.faquan_title, "field 'faquanTitle'", TextView.class);
        target.faquanTime = Utils.findRequiredViewAsType(source, R.id.faquan_time, "field 'faquanTime'", TextView.class);
        target.faquanShare = Utils.findRequiredViewAsType(source, R.id.faquan_share, "field 'faquanShare'", TextView.class);
        target.faquanProfit = Utils.findRequiredViewAsType(source, R.id.faquan_profit, "field 'faquanProfit'", TextView.class);
        target.faquanDesc = Utils.findRequiredViewAsType(source, R.id.faquan_desc, "field 'faquanDesc'", TextView.class);
        target.faquanImages = Utils.findRequiredViewAsType(source, R.id.faquan_images, "field 'faquanImages'", FaQuanGridLayout.class);
        target.faquanGetCoupon = Utils.findRequiredViewAsType(source, R.id.faquan_get_coupon, "field 'faquanGetCoupon'", TextView.class);
        target.price1 = Utils.findRequiredViewAsType(source, R.id.price1, "field 'price1'", TextView.class);
        target.price2 = Utils.findRequiredViewAsType(source, R.id.price2, "field 'price2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Because target is set to null at the end of unbind(), a second call lands here and
        // throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.faquanIv = null;
        target.faquanTitle = null;
        target.faquanTime = null;
        target.faquanShare = null;
        target.faquanProfit = null;
        target.faquanDesc = null;
        target.faquanImages = null;
        target.faquanGetCoupon = null;
        target.price1 = null;
        target.price2 = null;

        this.target = null;
    }
}
