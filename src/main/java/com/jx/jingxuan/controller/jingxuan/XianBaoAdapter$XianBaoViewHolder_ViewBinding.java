/*
 * Binds the image, title, time, description, get and share fields of a XianBaoViewHolder to the
 * views with the matching ids in its row. Construction fails with an error naming the field if any
 * view is missing or of another type. unbind() sets all six fields to null and clears its own
 * target, so calling it twice throws IllegalStateException.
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

public class XianBaoAdapter$XianBaoViewHolder_ViewBinding<T extends XianBaoAdapter.XianBaoViewHolder> implements Unbinder {
    /**
     * Null once unbind() has run, which is what the check in unbind() tests.
     */
    protected T target;

    @UiThread
    public XianBaoAdapter$XianBaoViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.xianbaoImage = Utils.findRequiredViewAsType(source, R.id.xianbao_image, "field 'xianbaoImage'", SimpleDraweeView.class);
        target.xianbaoTitle = Utils.findRequiredViewAsType(source, R.id.xianbao_title, "field 'xianbaoTitle'", TextView.class);
        target.xianbaoTime = Utils.findRequiredViewAsType(source, R.id.xianbao_time, "field 'xianbaoTime'", TextView.class);
        target.xianbaoDesc = Utils.findRequiredViewAsType(source, R.id.xianbao_desc, "field 'xianbaoDesc'", TextView.class);
        target.xianbaoGet = Utils.findRequiredViewAsType(source, R.id.xianbao_get, "field 'xianbaoGet'", TextView.class);
        target.xianbaoShare = Utils.findRequiredViewAsType(source, R.id.xianbao_share, "field 'xianbaoShare'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.xianbaoImage = null;
        target.xianbaoTitle = null;
        target.xianbaoTime = null;
        target.xianbaoDesc = null;
        target.xianbaoGet = null;
        target.xianbaoShare = null;

        this.target = null;
    }
}
