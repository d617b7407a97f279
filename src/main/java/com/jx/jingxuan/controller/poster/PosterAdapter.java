/*
 * Adapter that shows posters as item_invite_poster rows, each loading the poster's image into a
 * drawee view. Rows are made by inflating that layout. Each row is bound by handing the poster at
 * its position to the holder's onBind.
 */
package com.jx.jingxuan.controller.poster;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jx.jingxuan.R;
import com.jx.jingxuan.bean.model.Poster;
import com.jx.jingxuan.fres.CoreImageLoader;

import java.util.ArrayList;
import java.util.List;

public class PosterAdapter extends RecyclerView.Adapter<PosterAdapter.PosterViewHolder> {

    /**
     * Never null; setData only adds to it, so it grows with each call.
     */
    private List<Poster> list = new ArrayList<>();

    @NonNull
    @Override
    public PosterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PosterViewHolder(LayoutInflater.from(parent.getContext())
                                                  .inflate(R.layout.item_invite_poster, parent,
                                                           false));
    }

    @Override
    public void onBindViewHolder(@NonNull PosterViewHolder holder, int position) {
        holder.onBind(list.get(position));
    }

    /**
     * Appends and then redraws every row, so calling it twice with the same posters shows them
     * twice; a null argument makes addAll throw.
     */
    public void setData(List<Poster> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class PosterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.poster_image)
        SimpleDraweeView posterImage;
        @BindView(R.id.poster_selector)
        ImageView        posterSelector;

        PosterViewHolder(View itemView) {
            super(itemView);
            // Fills posterImage and posterSelector through the matching ViewBinding class.
            ButterKnife.bind(this, itemView);
        }

        public void onBind(Poster poster) {
            // Only the image is set when a row is bound.
            CoreImageLoader.loadImage(posterImage, poster.getImage());
        }
    }
}
