/*
 * Keeps its own copy of the goods list, which setData replaces before a full refresh. When a row
 * binds, it stores its goods id as the view's tag. On a tap it reads the tag back and starts
 * DetailActivity with that id as "id". getIds walks the same list, so the ids it returns match the
 * rows on screen.
 */
package com.jx.jingxuan.controller.home;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jx.jingxuan.R;
import com.jx.jingxuan.bean.response.Goods;
import com.jx.jingxuan.controller.detail.DetailActivity;
import com.jx.jingxuan.fres.CoreImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The home header's horizontal strip of recommended goods (HomeResponse.recommendList). A tap
 * opens the goods' detail; getIds gives the ids the one-key share sends.
 */
public class HomeBaoAdapter extends RecyclerView.Adapter<HomeBaoAdapter.BaoViewHolder> {

    /**
     * This list is owned by the adapter and never null, so getItemCount and getIds need no null
     * check.
     */
    private List<Goods> goodsList = new ArrayList<>();

    public void setData(List<Goods> data) {
        // The list is cleared first so each call replaces the rows instead of adding to them. A
        // null argument leaves the strip empty.
        goodsList.clear();
        if (data != null) {
            goodsList.addAll(data);
        }
        // The whole list can change, so every row is redrawn.
        notifyDataSetChanged();
    }

    /**
     * The shown goods' ids joined by ",", e.g. "3,7,12"; empty when there are none.
     */
    public String getIds() {
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < goodsList.size(); i++) {
            // The separator goes in only before items after the first, so the result never starts
            // or ends with ",".
            if (i > 0) {
                ids.append(",");
            }
            ids.append(goodsList.get(i).getId());
        }
        return ids.toString();
    }

    @NonNull
    @Override
    public BaoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_bao, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaoViewHolder holder, int position) {
        holder.bind(goodsList.get(position));
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    static class BaoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private SimpleDraweeView image;
        private TextView name;
        private TextView price;

        BaoViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.home_bao_iv);
            name = itemView.findViewById(R.id.home_bao_name);
            price = itemView.findViewById(R.id.home_bao_price);
            // The holder is its own listener, set once here. Recycled holders keep it and pick up
            // each new goods through the tag.
            itemView.setOnClickListener(this);
        }

        void bind(Goods goods) {
            // The tag must be set on every bind because holders are reused. A stale tag would open
            // the previous goods.
            itemView.setTag(goods.getId());
            CoreImageLoader.loadImage(image, goods.getImage());
            name.setText(goods.getName());
            // Joining a double prints it as Java formats doubles, so 20 shows as "￥20.0" and 19.9
            // as "￥19.9".
            price.setText("￥" + goods.getSellPrice());
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(v.getContext(), DetailActivity.class);
            // The tag is an Integer that was boxed in bind, so the cast unboxes it. This works
            // only because bind always runs before a row can be tapped.
            intent.putExtra("id", (int) v.getTag());
            v.getContext().startActivity(intent);
        }
    }
}
