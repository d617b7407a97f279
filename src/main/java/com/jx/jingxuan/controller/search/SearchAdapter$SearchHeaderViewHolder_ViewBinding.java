/*
 * Binds and releases the three views of SearchAdapter.SearchHeaderViewHolder, and is named so that
 * ButterKnife.bind in the holder's constructor finds it. The constructor finds the delete icon and
 * the two tag flow layouts by id and stores them in the holder. unbind sets all three back to
 * null.
 */
package com.jx.jingxuan.controller.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jx.jingxuan.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchAdapter$SearchHeaderViewHolder_ViewBinding<T extends SearchAdapter.SearchHeaderViewHolder>
        implements Unbinder {
    protected T target;

    /**
     * Each lookup throws if the id is missing from layout_search_header or the view is of another
     * type, and the quoted field name appears in the error.
     */
    @UiThread
    public SearchAdapter$SearchHeaderViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.searchDeleteIv = Utils.findRequiredViewAsType(source, R.id.search_delete_iv,
                                                             "field 'searchDeleteIv'",
                                                             ImageView.class);
        target.searchHistoryList = Utils.findRequiredViewAsType(source, R.id.search_history_list,
                                                                "field 'searchHistoryList'",
                                                                TagFlowLayout.class);
        target.searchLikeList = Utils.findRequiredViewAsType(source, R.id.search_like_list,
                                                             "field 'searchLikeList'",
                                                             TagFlowLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind a second time throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.searchDeleteIv = null;
        target.searchHistoryList = null;
        target.searchLikeList = null;

        this.target = null;
    }
}
