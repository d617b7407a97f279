/*
 * Adapter for the teaching list. It inflates one item layout per row and hands the row's Teach
 * object to its holder. The holder loads the image and title into its views. Paging and the
 * backing data list come from BaseAdapter.
 */
package com.jx.jingxuan.controller.my.teach;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jx.jingxuan.R;
import com.jx.jingxuan.adapter.BaseAdapter;
import com.jx.jingxuan.bean.model.Teach;
import com.jx.jingxuan.fres.CoreImageLoader;

public class TeachAdapter extends BaseAdapter {
    public TeachAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder wOnCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against parent for its layout params but does not attach; RecyclerView attaches
        // the row itself.
        return new TeachViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teach, parent, false));
    }

    @Override
    public void wOnBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base class is called first, then rows that are TeachViewHolder instances are filled.
        // Other holder types are left to the base class.
        super.wOnBindViewHolder(holder, position);
        if (holder instanceof TeachViewHolder) {
            ((TeachViewHolder) holder).onBind((Teach) data.get(position));
        }
    }


    public static class TeachViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.teach_iv)
        SimpleDraweeView teachIv;
        @BindView(R.id.teach_tv)
        TextView teachTv;

        TeachViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onBind(Teach teach) {
            CoreImageLoader.loadImage(teachIv,teach.getImage());
            // String concatenation turns a null title into the text "null" instead of throwing.
            teachTv.setText(teach.getTitle()+"");
        }
    }
}
