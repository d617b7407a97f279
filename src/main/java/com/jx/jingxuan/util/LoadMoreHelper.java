/*
 * Asks for the next page when a linear list has been scrolled to its last item. The constructor
 * hooks a scroll listener, which runs checkLoadMore on every scroll event, and an adapter
 * observer. They share the waiting flag: it is set when onLoadMore fires and cleared when the
 * adapter reports changed, inserted or removed items, so one page is requested at most once until
 * its data arrives.
 */
package com.jx.jingxuan.util;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jx.jingxuan.widget.adapter.WbaseRecycleAdapter2;

/**
 * 列表滑到底部时加载下一页：最后一项可见、还有下一页（adapter.hasMore()）时回调 onLoadMore(当前页)。
 * 回调后在该页数据回来（adapter 数据变化）之前不再回调
 */
public class LoadMoreHelper {
    private final WbaseRecycleAdapter2 adapter;
    private final OnLoadMoreListener listener;
    /**
     * Stays true until one of the three observer callbacks runs, so the many scroll events fired
     * in between are ignored.
     */
    private boolean waiting;

    public LoadMoreHelper(RecyclerView recyclerView, WbaseRecycleAdapter2 adapter, OnLoadMoreListener listener) {
        this.adapter = adapter;
        this.listener = listener;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                waiting = false;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                waiting = false;
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                waiting = false;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                checkLoadMore(recyclerView);
            }
        });
    }

    private void checkLoadMore(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (waiting || !(manager instanceof LinearLayoutManager) || !adapter.hasMore()) {
            return;
        }
        int last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        // Example: with 20 items the call fires once position 19 is visible; an empty or not yet
        // laid out list reports NO_POSITION and never fires.
        if (last != RecyclerView.NO_POSITION && last >= adapter.getItemCount() - 1) {
            waiting = true;
            listener.onLoadMore(adapter.getCurrentPage());
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int currentPage);
    }
}
