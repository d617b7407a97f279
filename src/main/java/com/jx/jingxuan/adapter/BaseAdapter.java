/*
 * Default hooks for the WbaseRecycleAdapter2 base class. The item and header holders come back
 * null, and their binds do nothing. The footer and no-data holders are inflated from the fixed
 * layouts layout_no_more and layout_no_data, each paired with a fresh bean. Subclasses override
 * the item hooks to show real rows. A click listener can be stored here for subclasses to hand to
 * ItemViewHolder.
 */
package com.jx.jingxuan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jx.jingxuan.R;
import com.jx.jingxuan.widget.adapter.WbaseRecycleAdapter2;
import com.jx.jingxuan.widget.adapter.bean.FooterBean;
import com.jx.jingxuan.widget.adapter.bean.HeaderBean;
import com.jx.jingxuan.widget.adapter.bean.NoDataBean;

public class BaseAdapter extends WbaseRecycleAdapter2 {
    /**
     * Set only through setOnClickListener and never attached by this class itself; a subclass has
     * to pass it on, for example into ItemViewHolder.
     */
    protected View.OnClickListener onClickListener;

    public BaseAdapter(Context context) {
        super(context);

    }

    public BaseAdapter(Context context, int pageSize) {
        super(context, pageSize);
    }

    @Override
    public RecyclerView.ViewHolder wOnCreateViewHolder(ViewGroup parent, int viewType) {
        // Returns null, so any adapter that shows rows has to override this; BaseItemAdapter does.
        return null;
    }

    @Override
    public HeaderViewHolder wOnCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public FooterViewHolder wOnCreateFooterViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent supplies layout params while the RecyclerView
        // attaches the view itself.
        return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_no_more, parent, false));
    }

    @Override
    public NoDataViewHolder wOnCreateNoDataViewHolder(ViewGroup parent, int viewType) {
        return new NoDataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_no_data, parent, false));
    }

    @Override
    public HeaderBean wCreateHeaderBean() {
        // Null header bean, which matches the null header holder returned above.
        return null;
    }

    @Override
    public FooterBean wCreateFooterBean() {
        // Footer and no-data beans are new, empty instances on every call, while the header bean
        // stays null.
        return new FooterBean();
    }

    @Override
    public NoDataBean wCreateNoDataBean() {
        return new NoDataBean();
    }

    @Override
    public void wOnBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void wOnBindHeaderViewHolder(HeaderViewHolder headerViewHolder, HeaderBean headerBean) {

    }

    @Override
    public void wOnBindFooterViewHolder(FooterViewHolder footerViewHolder, FooterBean footerBean) {

    }

    @Override
    public void wOnBindNoDataViewHolder(NoDataViewHolder noDataViewHolder, NoDataBean noDataBean) {

    }


    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(View itemView, View.OnClickListener onClickListener) {
            super(itemView);
            // With a null listener the item view's click handling is left untouched, so the holder
            // can be built without one.
            if(onClickListener != null) {
                itemView.setOnClickListener(onClickListener);
            }

        }


    }

}
