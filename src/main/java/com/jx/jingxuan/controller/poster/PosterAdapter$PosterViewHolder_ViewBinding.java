/*
 * Binds and releases the two views of PosterAdapter.PosterViewHolder, and its name follows
 * ButterKnife's naming so that ButterKnife.bind in the holder's constructor finds it. The
 * constructor finds each view by id in the item view and stores it in the holder; unbind clears
 * them.
 */
package com.jx.jingxuan.controller.poster;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jx.jingxuan.R;

public class PosterAdapter$PosterViewHolder_ViewBinding<T extends PosterAdapter.PosterViewHolder>
        implements Unbinder {
    protected T target;

    /**
     * Each lookup throws if the id is missing from the layout or the view is of another type, and
     * the quoted field name appears in that error.
     */
    @UiThread
    public PosterAdapter$PosterViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.posterImage = Utils.findRequiredViewAsType(source, R.id.poster_image,
                                                          "field 'posterImage'",
                                                          SimpleDraweeView.class);
        target.posterSelector = Utils.findRequiredViewAsType(source, R.id.poster_selector,
                                                             "field 'posterSelector'",
                                                             ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind a second time throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.posterImage = null;
        target.posterSelector = null;

        this.target = null;
    }
}
