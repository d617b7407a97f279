/*
 * Abstract RecyclerView adapter that keeps ordinary items and three optional marker rows (header,
 * footer, no-data) in one list, so counts, positions and view types all come from the same data.
 * setData appends a page, strips the old footer and no-data markers, then decides from the real
 * item count, the page size and needHeader which markers to put back before redrawing everything.
 * getItemViewType maps each marker object to its own type, onCreateViewHolder inflates the layout
 * the subclass gave for that type, and onBindViewHolder hands each holder kind to its own hook,
 * with ordinary rows going to the abstract pair. setPageSize must be given a non-zero value before
 * setData, because the footer check divides by it.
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

/**
 * 这个模板是一个抽象类，所有的子类务必继承整个类 所有抽象方法一定都要声明
 */
public abstract class WbaseRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds both real items and the marker beans; getItemCount is its size, so positions passed to
     * the bind hooks count a leading header row too.
     */
    protected List data = new ArrayList();

    /**
     * Distinct view-type ids; getItemViewType returns one of these four and onCreateViewHolder
     * branches on them.
     */
    private static final int NO_DATA_TYPE = 0x99;
    private static final int HEADER_TYPE = 0x88;
    private static final int FOOTER_TYPE = 0x77;
    private static final int NORMAL_TYPE = 0x11;

    protected LayoutInflater inflater;

    private HeaderBean headerBean;//头
    private FooterBean footerBean;//尾
    private NoDataBean noDataBean;//无数据

    protected Context mContext;
    private int pageSize;
    private boolean needHeader;

    public WbaseRecycleAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(context);

        // A marker bean exists only when its layout id is positive, so a subclass returning 0
        // turns that row off for the adapter's lifetime. These abstract getters run inside this
        // constructor, before subclass field initializers, so they must not depend on subclass
        // fields.
        if (getHeaderLayoutId() > 0) {
            headerBean = new HeaderBean();
            headerBean.setLayoutId(getHeaderLayoutId());
        }

        if (getFooterLayoutId() > 0) {
            footerBean = new FooterBean();
            footerBean.setLayoutId(getFooterLayoutId());
        }

        if (getNoDataLayoutId() > 0) {
            noDataBean = new NoDataBean();
            noDataBean.setLayoutId(getNoDataLayoutId());
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // A marker holder is built only when its bean exists, and its layout comes from the id
        // stored in the bean at construction.
        if (viewType == FOOTER_TYPE && footerBean != null) { //底
            viewHolder = new FooterViewHolder(inflater.inflate(footerBean.getLayoutId(), parent, false));
        } else if (viewType == NO_DATA_TYPE && noDataBean != null) { //无数据
            viewHolder = new NoDataViewHolder(inflater.inflate(noDataBean.getLayoutId(), parent, false));
        } else if (viewType == HEADER_TYPE && headerBean != null) { //头
            viewHolder = new HeaderViewHolder(inflater.inflate(headerBean.getLayoutId(), parent, false));
        } else if (viewType == NORMAL_TYPE) {
            viewHolder = wOnCreateViewHolder(parent, viewType);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder != null) {
            if (holder instanceof HeaderViewHolder) {//头布局
                wOnBindHeaderViewHolder(((HeaderViewHolder) holder), position);
            } else if (holder instanceof FooterViewHolder) {//底部
                wOnBindFooterViewHolder(((FooterViewHolder) holder), position);
            } else if (holder instanceof NoDataViewHolder) {//无数据
                wOnBindNoDataViewHolder(((NoDataViewHolder) holder), position);
            } else {
                // Ordinary rows receive the raw adapter position, which includes a leading header
                // row when one is present.
                wOnBindViewHolder(holder, position);
            }
        }
    }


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
     * @param list
     * @return
     */
    private boolean isFooterType(List list) {
        // The footer shows when the real count is not a multiple of the page size (the last page
        // was short) or when an empty page arrives after earlier data. Example: pageSize 10 and 25
        // real items give 25 % 10 = 5, so a footer; 20 items with a non-empty list give 0, so no
        // footer until an empty list is set.
        return (getRealDataCount() % pageSize != 0) || (list.size() == 0 && data.size() > 0);
    }

    /**
     * 是否显示头部
     *
     * @return
     */
    private boolean isHeaderType() {
        return needHeader;
    }

    /**
     * 是否显示头和尾
     *
     * @param list
     * @return
     */
    private boolean isHeaderAndFooterType(List list) {
        return isFooterType(list) && needHeader;
    }

    /**
     * 设置数据
     *
     * @param list
     */
    public void setData(List list) {
        // A null list is treated as an empty page.
        if (list == null) {
            list = new ArrayList();
        }

        // Old markers go before the new page is appended, otherwise the previous footer would end
        // up in the middle of the list.
        removeViews();

        // Appends rather than replaces, so successive pages accumulate; clear() is the way to
        // start over.
        data.addAll(list);

        // Only one branch runs, so the order matters: header with footer first, then the no-data
        // row, then a lone footer, then a lone header. Example: needHeader false and an empty list
        // on empty data give a real count of 0 and no footer (0 % pageSize is 0 and data is
        // empty), so only the no-data row is added.
        if (isHeaderAndFooterType(list)) {
            addHeaderData();
            addFooterData();
        } else if (isNoDataType()) {
            addNoData();
        } else if (isFooterType(list)) {
            addFooterData();
        } else if (isHeaderType()) {
            addHeaderData();
        }

        notifyDataSetChanged();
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
            // With needHeader true the header stays at index 0, and addHeaderData later finds it
            // there and does not add a second one.
            if (!needHeader) {//不需要头布局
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
    private int getRealDataCount() {
        // Subtracts one for each marker present; contains only checks presence, so each marker
        // lowers the count by at most one.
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

    public abstract void wOnBindViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder wOnCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * Optional hooks with empty bodies; override them to fill in the header, footer or no-data
     * row.
     */
    public void wOnBindHeaderViewHolder(HeaderViewHolder holder, int position) {
    }

    public abstract int getHeaderLayoutId();

    public abstract int getFooterLayoutId();

    public abstract int getNoDataLayoutId();

    public void wOnBindFooterViewHolder(FooterViewHolder holder, int position) {
    }

    public void wOnBindNoDataViewHolder(NoDataViewHolder holder, int position) {
    }


    /**
     * Marker holders keep their own reference to the inflated row view for use in the bind hooks.
     */
    public static class NoDataViewHolder extends RecyclerView.ViewHolder {
        private View itemView;

        public NoDataViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        public View getItemView() {
            return itemView;
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        private View itemView;

        public FooterViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        public View getItemView() {
            return itemView;
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private View itemView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        public View getItemView() {
            return itemView;
        }
    }

}
