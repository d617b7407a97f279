/*
 * Provides a BaseItemAdapter whose header row is inflated from layout_zhuanlian_header and held in
 * a ZhuanLianViewHolder. The holder's four views are bound through ButterKnife when it is built,
 * and the header bean is a plain new HeaderBean.
 */
package com.jx.jingxuan.controller.member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jx.jingxuan.R;
import com.jx.jingxuan.adapter.BaseItemAdapter;
import com.jx.jingxuan.autolayout.AutoCardView;
import com.jx.jingxuan.widget.adapter.WbaseRecycleAdapter2;
import com.jx.jingxuan.widget.adapter.bean.HeaderBean;

public class ZhuanLianAdapter extends BaseItemAdapter {
    public ZhuanLianAdapter(Context context) {
        super(context);
    }

    @Override
    public WbaseRecycleAdapter2.HeaderViewHolder wOnCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the RecyclerView adds the row itself, not the inflater, while
        // the parent still supplies the layout params.
        return new ZhuanLianViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.layout_zhuanlian_header, parent, false));
    }

    @Override
    public HeaderBean wCreateHeaderBean() {
        return new HeaderBean();
    }

    public static class ZhuanLianViewHolder extends WbaseRecycleAdapter2.HeaderViewHolder {


        @BindView(R.id.zhaunlian_clear)
        TextView zhaunlianClear;
        @BindView(R.id.zhuanlian_et)
        AutoCardView zhuanlianEt;
        @BindView(R.id.zhuanlian_start)
        FrameLayout zhuanlianStart;
        @BindView(R.id.zhuanlian_auto_recognition)
        Switch zhuanlianAutoRecognition;

        /**
         * Binding here fills the four fields before the adapter can use the holder, and the
         * package-private constructor keeps creation inside this package.
         */
        ZhuanLianViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
