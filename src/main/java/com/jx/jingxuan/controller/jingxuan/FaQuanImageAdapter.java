/*
 * Shows up to six image URLs as item_faquan_image cells. setUrls replaces the held list with the
 * given entries and redraws. getItemCount caps the count at six, while onBind still receives the
 * full list size, so the sixth cell can show how many images were left out.
 */
package com.jx.jingxuan.controller.jingxuan;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jx.jingxuan.R;
import com.jx.jingxuan.fres.CoreImageLoader;

import java.util.ArrayList;
import java.util.List;

public class FaQuanImageAdapter extends RecyclerView.Adapter<FaQuanImageAdapter.FaQuanImageViewHolder> {

    /**
     * Stays null until the first setUrls call, which must happen before the RecyclerView asks for
     * the item count.
     */
    private List<String> urls;

    @NonNull
    @Override
    public FaQuanImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FaQuanImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faquan_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FaQuanImageViewHolder holder, int position) {
        // The full list size is passed, not the capped count, so the holder can work out how many
        // images are hidden.
        holder.onBind(urls.get(position), position, urls.size());
    }

    @Override
    public int getItemCount() {
        // With 9 URLs this yields 6 cells, and with 4 URLs it yields 4.
        return urls.size()<=6?urls.size():6;
    }

    public void setUrls(List<String> list) {
        if(urls == null) {
            urls = new ArrayList<>();
        }
        // The list is cleared and refilled from the caller's entries rather than replaced, so
        // later changes to the caller's list do not reach this adapter; a null or empty list
        // leaves it empty.
        urls.clear();
        if(list != null && list.size() > 0) {
            urls.addAll(list);
        }
        notifyDataSetChanged();
    }

    public static class FaQuanImageViewHolder extends RecyclerView.ViewHolder{

        private SimpleDraweeView simpleDraweeView;
        private View view;
        private TextView textView;

        public FaQuanImageViewHolder(View itemView) {
            super(itemView);
            simpleDraweeView = itemView.findViewById(R.id.faquan_item_image);
            view = itemView.findViewById(R.id.faquan_item_bg);
            textView = itemView.findViewById(R.id.faquan_item_text);

        }

        public void onBind(String url, int position, int listSize) {
            CoreImageLoader.loadImage(simpleDraweeView, url);
            // Only the sixth cell (position 5) gets the overlay with the count left out, when some
            // are left out. With 9 URLs it reads "+3" (9 - 5 - 1); with exactly 6 there is none.
            if(position == 5 && listSize > position + 1) {
                view.setVisibility(View.VISIBLE);
                textView.setVisibility(View.VISIBLE);
                textView.setText("+"+(listSize-position-1));
            }else{
                // Every other cell hides the overlay explicitly, so a recycled cell that once sat
                // in the sixth spot does not keep its "+n" text.
                view.setVisibility(View.GONE);
                textView.setVisibility(View.GONE);
            }
        }
    }
}
