/*
 * Backs a list of image slots, each shown by a ShareItemView, and keeps the list of selected urls.
 * Slots start empty and are filled one at a time through notifyOne. Clicks on an item come back
 * through onChecked, which updates the selection and reports its new size to the listener. A
 * rebind restores each item's selected look from that list.
 */
package com.jx.jingxuan.widget.ShareRecycleView;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ShareViewHolder> implements ShareItemView.OnCheckedListener {
    /**
     * This is the caller's list itself, not a copy; notifyOne writes into it, so its size fixes
     * the number of slots.
     */
    private List<String> urls;
    /**
     * A url checked twice is added twice, and remove drops only one occurrence.
     */
    private List<String> selectedUrls;
    private ShareRecycleView.OnSelectChangedListener onSelectChangedListener;
    private int layoutType;

    public ShareAdapter(List<String> urls,int layoutType) {
        this.urls = urls;
        this.selectedUrls = new ArrayList<>();
        this.layoutType=layoutType;
    }


    public void notifyOne(int position, String url) {
        // The position must be below the slot count, or set throws IndexOutOfBoundsException.
        urls.set(position, url);
        // images saved to the share directory start out selected, once, when they arrive
        if (url.contains("/jxShare")) {
            onChecked(true, url);
        }
        notifyItemChanged(position);
    }

    public void setOnSelectChangedListener(ShareRecycleView.OnSelectChangedListener onSelectChangedListener) {
        this.onSelectChangedListener = onSelectChangedListener;
    }

    @Override
    public ShareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShareViewHolder(new ShareItemView(parent.getContext(),layoutType));
    }

    @Override
    public void onBindViewHolder(ShareViewHolder holder, int position) {
        // The adapter passes itself as the listener, which bind relies on when it casts the
        // listener back to ShareAdapter.
        holder.bind(urls.get(position), this);
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    @Override
    public void onChecked(boolean isChecked, String url) {
        if (isChecked) {
            selectedUrls.add(url);
        } else {
            selectedUrls.remove(url);
        }
        if (onSelectChangedListener != null) {
            // Only the count is reported: three checks then one uncheck report 1, 2, 3 and then 2.
            onSelectChangedListener.onChanged(selectedUrls.size());
        }
    }


    public static class ShareViewHolder extends RecyclerView.ViewHolder {
        private ShareItemView shareItemView;

        public ShareViewHolder(View itemView) {
            super(itemView);
            shareItemView = (ShareItemView) itemView;
        }

        public void bind(String url, ShareItemView.OnCheckedListener onCheckedListener) {
            shareItemView.loadImage(url);

            shareItemView.setOnCheckedListener(onCheckedListener);
            // a rebind shows the slot as the selected list has it
            shareItemView.setSelected(((ShareAdapter) onCheckedListener).selectedUrls.contains(url));
        }
    }

    public List<String> getSelectedImages() {
        // This is the live list, so later clicks change what a caller already holds.
        return selectedUrls;
    }
}
