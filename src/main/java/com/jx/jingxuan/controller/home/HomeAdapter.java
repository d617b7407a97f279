/*
 * Adapter for the home goods list that adds its own header row on top of BaseItemAdapter. When a
 * header holder is needed, it inflates the home_header layout and wraps it in
 * HomeHeaderViewHolder. That holder first scales the whole header with AutoUtils, then lets
 * ButterKnife fill its seven view fields through the generated binding class. The header bean it
 * hands out is one instance made with the adapter and never replaced.
 */
package com.jx.jingxuan.controller.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jx.jingxuan.R;
import com.jx.jingxuan.adapter.BaseItemAdapter;
import com.jx.jingxuan.autolayout.AutoLinearLayout;
import com.jx.jingxuan.autolayout.AutoUtils;
import com.jx.jingxuan.widget.HomeIconGridView;
import com.jx.jingxuan.widget.adapter.WbaseRecycleAdapter2;
import com.jx.jingxuan.widget.adapter.bean.HeaderBean;
import com.jx.jingxuan.widget.autoViewPager.WAutoViewPager;

public class HomeAdapter extends BaseItemAdapter{

    /**
     * Created once per adapter and returned as is by every wCreateHeaderBean call, so all callers
     * share the same object.
     */
    private HeaderBean headerBean = new HeaderBean();

    public HomeAdapter(Context context) {
        super(context);
    }

    @Override
    public WbaseRecycleAdapter2.HeaderViewHolder wOnCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout params; attachToRoot is false because RecyclerView
        // attaches the row view itself.
        View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_header, parent, false);
        return new HomeHeaderViewHolder(headerView);
    }

    @Override
    public HeaderBean wCreateHeaderBean() {
        return headerBean;
    }

    static class HomeHeaderViewHolder extends WbaseRecycleAdapter2.HeaderViewHolder{

        @BindView(R.id.home_search_ll)
        AutoLinearLayout homeSearchLl;
        @BindView(R.id.home_notice)
        ImageView homeNotice;
        @BindView(R.id.home_banner)
        WAutoViewPager homeBanner;
        @BindView(R.id.home_grid)
        HomeIconGridView homeGrid;
        @BindView(R.id.home_bao_tv)
        TextView homeBaoTv;
        @BindView(R.id.home_share_tv)
        TextView homeShareTv;
        @BindView(R.id.home_bao_list)
        RecyclerView homeBaoList;

        HomeHeaderViewHolder(View itemView) {
            super(itemView);
            // Scaling runs on the full header tree before the fields are bound, so the bound views
            // are the already scaled ones.
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
