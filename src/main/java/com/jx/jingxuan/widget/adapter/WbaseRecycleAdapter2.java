/*
 * Abstract RecyclerView adapter for paged lists that mixes real items with header, footer and
 * no-data marker objects in one list, and also keeps track of a touched and an opened SlideLayout
 * row. setData records the current and total page, strips the previous markers, appends the page,
 * asks the subclass for fresh marker beans and adds the no-data row, header and footer by separate
 * rules before a full redraw. View types come from the class of each list entry; creating and
 * binding every row kind is delegated to abstract hooks, and marker holders are bound with the
 * current bean fields. notifyHeader rebuilds only the header row without touching the rest.
 */
package com.jx.jingxuan.widget.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jx.jingxuan.widget.adapter.bean.FooterBean;
import com.jx.jingxuan.widget.adapter.bean.HeaderBean;
import com.jx.jingxuan.widget.adapter.bean.NoDataBean;

import java.util.ArrayList;
import java.util.List;

public abstract class WbaseRecycleAdapter2 extends RecyclerView.Adapter {
    /**
     * Public so subclasses can compare against them inside their own create hooks.
     */
    public static final int NO_DATA_TYPE = 0x99;
    public static final int HEADER_TYPE = 0x88;
    public static final int FOOTER_TYPE = 0x77;
    public static final int NORMAL_TYPE = 0x11;

    protected List data = new ArrayList();
    protected LayoutInflater inflater;
    private HeaderBean headerBean;//头
    private FooterBean footerBean;//尾
    private NoDataBean noDataBean;//无数据
    protected Context mContext;
    private int pageSize;
    private boolean needHeader;
    /**
     * Set through setScrollingItem and read through getScrollingItem; the adapter itself does
     * nothing else with it.
     */
    private SlideLayout mScrollingItem;
    /**
     * Row whose opening was last captured by holdOpenItem; closeOpenItem closes it and clears the
     * reference.
     */
    private SlideLayout mOpenItem;
    /**
     * Paging state from the last setData call; it drives isFooterType and hasMore.
     */
    private int currentPage;
    private int totalPage;

    public WbaseRecycleAdapter2(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * 千万不要乱用pagesize
     *
     * @param context
     * @param pageSize
     */
    public WbaseRecycleAdapter2(Context context, int pageSize) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        this.pageSize = pageSize;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Each marker type uses its subclass factory only while its bean is non-null.
        if (viewType == FOOTER_TYPE && footerBean != null) { //底
            viewHolder = wOnCreateFooterViewHolder(parent, viewType);
        } else if (viewType == NO_DATA_TYPE && noDataBean != null) { //无数据
            viewHolder = wOnCreateNoDataViewHolder(parent, viewType);
        } else if (viewType == HEADER_TYPE && headerBean != null) { //头
            viewHolder = wOnCreateHeaderViewHolder(parent, viewType);
        } else if (viewType == NORMAL_TYPE) {
            viewHolder = wOnCreateViewHolder(parent, viewType);
        } else {
            // Any type not matched above, including a marker type whose bean is null, goes to the
            // item factory, so wOnCreateViewHolder must accept every viewType.
            viewHolder = wOnCreateViewHolder(parent, viewType);//给个默认
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder != null) {
            if (holder instanceof HeaderViewHolder) {//头布局
                // Marker holders are bound with the bean fields, which setData replaces on every
                // call, rather than with the object stored at this position.
                wOnBindHeaderViewHolder(((HeaderViewHolder) holder), headerBean);
            } else if (holder instanceof FooterViewHolder) {//底部
                wOnBindFooterViewHolder(((FooterViewHolder) holder), footerBean);
            } else if (holder instanceof NoDataViewHolder) {//无数据
                wOnBindNoDataViewHolder(((NoDataViewHolder) holder), noDataBean);
            } else {
                wOnBindViewHolder(holder, position);
            }
        }
    }


    public abstract RecyclerView.ViewHolder wOnCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void wOnBindViewHolder(RecyclerView.ViewHolder holder, int position);


    public abstract HeaderViewHolder wOnCreateHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void wOnBindHeaderViewHolder(HeaderViewHolder headerViewHolder, HeaderBean headerBean);

    public abstract FooterViewHolder wOnCreateFooterViewHolder(ViewGroup parent, int viewType);

    public abstract void wOnBindFooterViewHolder(FooterViewHolder footerViewHolder, FooterBean footerBean);


    public abstract NoDataViewHolder wOnCreateNoDataViewHolder(ViewGroup parent, int viewType);

    public abstract void wOnBindNoDataViewHolder(NoDataViewHolder noDataViewHolder, NoDataBean noDataBean);

    /**
     * Called on every setData, and the header one also on notifyHeader, so each call yields a new
     * marker object; returning null leaves that marker out.
     */
    public abstract HeaderBean wCreateHeaderBean();

    public abstract FooterBean wCreateFooterBean();

    public abstract NoDataBean wCreateNoDataBean();


    @Override
    public int getItemCount() {
        return data.size();
    }

    private boolean isNoDataType() {
        return getRealDataCount() == 0;
    }

    /**
     * 是否显示最后一行
     *
     * @return
     */
    private boolean isFooterType() {
        // The footer marks the last page. Example: page 3 of 3 gives true, page 2 of 3 gives
        // false, and totalPage 0 means no paging info, so no footer.
        return currentPage >= totalPage && totalPage > 0;
    }

    /**
     * 是否显示头部
     *
     * @return
     */
    private boolean isHeaderType() {
        return needHeader;
    }


    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    /**
     * 设置数据
     *
     * @param list
     */
    public void setData(List list, int currentPage, int totalPage) {
        if (list == null) {
            list = new ArrayList();
        }

        this.currentPage = currentPage;
        this.totalPage = totalPage;

        // Must run before the beans are recreated below, because removal looks up the previous
        // bean objects, which the fields still hold at this point.
        removeViews();

        // Appends, so pages accumulate until clear() is called.
        data.addAll(list);

        headerBean = wCreateHeaderBean();
        footerBean = wCreateFooterBean();
        noDataBean = wCreateNoDataBean();

        // The three checks are independent: the no-data row is appended after the items, the
        // header is inserted at index 0 and the footer is appended last. Example: an empty first
        // page with needHeader true and page 1 of 1 gives [header, no-data, footer].
        if (isNoDataType()) {
            addNoData();
        }

        if (isHeaderType()) {
            addHeaderData();
        }

        if (isFooterType()) {
            addFooterData();
        }
        notifyDataSetChanged();
    }


    /**
     * Rebuilds the header bean and puts it at row 0, replacing a header already there, then
     * redraws row 0, or reports it inserted when there was no header. Nothing happens while
     * needHeader is false.
     */
    public void notifyHeader() {
        if (isHeaderType()) {
            headerBean = wCreateHeaderBean();
            if (data == null) {
                data = new ArrayList();
            }
            // Computed before the list changes, because afterwards index 0 is a header either way
            // and the choice between reporting a change or an insert would be lost.
            boolean replaced = data.size() > 0 && data.get(0) instanceof HeaderBean;
            if (data.size() > 0) {
                if (data.get(0) instanceof HeaderBean) {
                    data.remove(0);
                }
                data.add(0, headerBean);
            } else {
                data.add(headerBean);
            }
            if (replaced) notifyItemChanged(0);
            else notifyItemInserted(0);
        }
    }

    public boolean hasMore() {
        // True while later pages remain; whenever totalPage is positive this is the opposite of
        // the footer condition.
        return currentPage < totalPage;
    }

    /**
     * 去除非数据部分
     */
    private void removeViews() {
        if (data != null) {
            if (data.contains(footerBean)) {
                data.remove(footerBean);
            }
            if (data.contains(noDataBean)) {
                data.remove(noDataBean);
            }
            // The header goes too, since setData rebuilds it like the other markers.
            if (data.contains(headerBean)) {
                data.remove(headerBean);
            }
        }
    }

    /**
     * 添加头部数据
     */
    private void addHeaderData() {
        if (data != null && headerBean != null) {
            if (data.size() == 0) {
                data.add(headerBean);
            } else if (!(data.get(0) instanceof HeaderBean)) {
                data.add(0, headerBean);
            }
        }
    }

    /**
     * 添加尾部数据
     */
    private void addFooterData() {
        if (data != null && footerBean != null) {
            if (data.size() == 0) {
                data.add(footerBean);
            } else if (!(data.get(data.size() - 1) instanceof FooterBean)) {
                data.add(data.size(), footerBean);
            }
        }
    }

    /**
     * 无数据添加
     */
    private void addNoData() {
        if (data != null && noDataBean != null) {
            data.add(noDataBean);
        }
    }

    /**
     * 清空数据
     */
    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * 获取真实的数据的长度
     *
     * @return
     */
    public int getRealDataCount() {
        // Subtracts one for each marker present, matched against the current bean fields, so it
        // counts correctly only after removeViews has cleared older marker objects.
        int count = 0;
        if (data != null) {
            count = data.size();
            if (data.contains(headerBean)) {
                count--;
            }
            if (data.contains(footerBean)) {
                count--;
            }
            if (data.contains(noDataBean)) {
                count--;
            }
        }
        return count;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * 是否需要头布局
     *
     * @param needHeader
     */
    public void setNeedHeader(boolean needHeader) {
        this.needHeader = needHeader;
    }

    @Override
    public int getItemViewType(int position) {
        // Markers are recognised by class, so any HeaderBean, FooterBean or NoDataBean instance in
        // data gets the marker type.
        if (data.get(position) instanceof HeaderBean) {//头
            return HEADER_TYPE;
        } else if (data.get(position) instanceof FooterBean) {//底
            return FOOTER_TYPE;
        } else if (data.get(position) instanceof NoDataBean) {//无数据
            return NO_DATA_TYPE;
        }

        return NORMAL_TYPE;
    }


    SlideLayout getScrollingItem() {
        return mScrollingItem;
    }

    /* Mark current item as touching.
     * item: picked up item
     */
    void setScrollingItem(SlideLayout item) {
        mScrollingItem = item;
    }


    /* Hold the opening item.
        * it: capture the start of opening action of item
        */
    void holdOpenItem(SlideLayout it) {
        mOpenItem = it;
    }

    // close action
    void closeOpenItem() {
        // Only an item that is still open is closed and forgotten; a held item that is already
        // closed stays referenced.
        if (mOpenItem != null && mOpenItem.isOpen()) {
            mOpenItem.close();
            mOpenItem = null;
        }
    }

    /*
        * 封装一个View和RightView父容器
        */
    public static class SlidingViewHolder extends RecyclerView.ViewHolder {

        public View wItemView;
        public View rightView;

        /**
         * The holder's itemView is a new SlideLayout wrapping the content view and the right-side
         * view, so RecyclerView attaches the wrapper while subclasses reach the parts through
         * wItemView and rightView.
         */
        public SlidingViewHolder(View wItemView, View rightLayout) {
            super(new SlideLayout(wItemView.getContext()));
            this.rightView = rightLayout;
            this.wItemView = wItemView;
            ((SlideLayout) itemView).addRChilds(wItemView, rightView);
        }

    }

    /**
     * Marker holders keep their own protected reference to the row view, the same view passed to
     * the ViewHolder constructor.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        protected View itemView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        public View getItemView() {
            return itemView;
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        protected View itemView;

        public FooterViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        public View getItemView() {
            return itemView;
        }
    }

    public static class NoDataViewHolder extends RecyclerView.ViewHolder {
        protected View itemView;

        public NoDataViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        public View getItemView() {
            return itemView;
        }
    }
}
