/*
 * Lists goods for one category in pages of 20, with a header image, pull-to-refresh, load-more and
 * four sort toggles. onCreateView reads the id and url arguments, sets up the list and requests
 * page 1. Refresh, load-more and every sort change all go through requestGoods, which picks the
 * API from the url and counts requests so only the latest answer fills the adapter. sortField and
 * sortType are shared state read by every request, so a sort change must set them before calling
 * requestGoods.
 */
package com.jx.jingxuan.controller.classification;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jx.jingxuan.R;
import com.jx.jingxuan.adapter.BaseItemAdapter;
import com.jx.jingxuan.adapter.OnItemClickListener;
import com.jx.jingxuan.base.BaseFragment;
import com.jx.jingxuan.bean.request.GoodsRequest;
import com.jx.jingxuan.bean.response.GoodsResponse;
import com.jx.jingxuan.controller.home.HomeItemDecoration;
import com.jx.jingxuan.fres.CoreImageLoader;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.LoadMoreHelper;
import com.jx.jingxuan.util.UserInfo;
import com.jx.jingxuan.widget.TextUpDownView;

/**
 * 分类标签
 */

public class ClassificationFragment extends BaseFragment implements OnItemClickListener, RadioGroup.OnCheckedChangeListener, TextUpDownView.UpDownChangeListener {
    @BindView(R.id.classification_list)
    RecyclerView classificationList;
    @BindView(R.id.classification_image)
    SimpleDraweeView classificationImage;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.all_data)
    TextUpDownView allData;
    @BindView(R.id.coupon_count)
    TextUpDownView couponCount;
    @BindView(R.id.brokerage)
    TextUpDownView brokerage;
    @BindView(R.id.final_price)
    TextUpDownView finalPrice;
    private int id;
    private BaseItemAdapter adapter;
    private boolean isLoading;
    private View view;
    private String url;
    /**
     * Values 1 to 4 match all_data, coupon_count, brokerage and final_price in onChanged. 1 is the
     * default, with all_data selected.
     */
    private int sortField = 1;
    /**
     * 1 when the toggle points down, 2 when it points up, as set in onChanged.
     */
    private int sortType = 1;
    /**
     * Counts goods requests. Only the latest one's answer is used; an earlier one still in flight
     * (another sort, an earlier refresh) is stale.
     */
    private int requestCount;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Later calls return the view built the first time. This skips setup and the first
        // request, so the list keeps its data.
        if (view != null) {
            return view;
        }
        view = inflater.inflate(R.layout.fragment_classification, null);
        ButterKnife.bind(this, view);
        id = getArguments().getInt("id");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        classificationList.setLayoutManager(layoutManager);
        classificationList.addItemDecoration(new HomeItemDecoration());
        url = getArguments().getString("url");
        if (TextUtils.isEmpty(url)) {
            classificationImage.setVisibility(View.GONE);
        } else {
            CoreImageLoader.loadImage(classificationImage, url);
        }
        // Users of type NORMAL do not get the brokerage sort.
        if(UserInfo.getUserType()==UserInfo.NORMAL){
            brokerage.setVisibility(View.GONE);
        }
        adapter = new BaseItemAdapter(getContext());
        refresh.setRefreshing(true);
        requestGoods(1);
        classificationList.setAdapter(adapter);
        // LoadMoreHelper reports the last loaded page, and the next page is asked for only when no
        // request is pending. For example, after page 2 it asks for page 3.
        new LoadMoreHelper(classificationList, adapter, new LoadMoreHelper.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int currentPage) {
                if (!isLoading) {
                    requestGoods(currentPage + 1);
                }
            }
        });
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestGoods(1);
            }
        });
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // AppBarLayout reports 0 when fully expanded and a negative offset as it
                // collapses. So pull-to-refresh can only start while the header is fully open.
                if (verticalOffset >= 0) {
                    refresh.setEnabled(true);
                } else {
                    refresh.setEnabled(false);
                }
            }
        });
        allData.setUpDownChangeListener(this);
        couponCount.setUpDownChangeListener(this);
        brokerage.setUpDownChangeListener(this);
        finalPrice.setUpDownChangeListener(this);
        // Marks the default sort, which matches sortField 1.
        allData.setSelected(true);
        return view;
    }


    /**
     * Fetches one page of 20 items with the current sort. When the returned page is 1, the adapter
     * is cleared first. An answer that a later request overtook is dropped.
     */
    private void requestGoods(int page) {
        GoodsRequest request = new GoodsRequest();
        request.setPage(page);
        request.setPageSize(20);
        request.setSortField(sortField);
        request.setSortType(sortType);
        isLoading = true;
        String apiName;
        // With an empty url the request goes to "getGoods", filtered by category. Otherwise it
        // goes to "getGoods2021", by id.
        if (TextUtils.isEmpty(url)) {
            apiName = "getGoods";
            request.setCategory(id);
        } else {
            apiName = "getGoods2021";
            request.setId(id);
        }
        refresh.setRefreshing(true);
        // Example: a page-3 load-more is sent as request 5, then a sort change sends request 6.
        // When 5 answers, 5 != 6, so its items are dropped, and its onComplete leaves isLoading
        // and the spinner for request 6 to clear.
        final int sent = ++requestCount;
        CommonDataLoader.getInstance().startHttpRequest(apiName, request, new SimpleListener<GoodsResponse>() {
            @Override
            public void onResponse(GoodsResponse response) {
                super.onResponse(response);
                if (response != null && sent == requestCount) {
                    // The page number is taken from the response, not from the request.
                    if (response.getPage() == 1) {
                        adapter.clear();
                    }
                    adapter.setData(response.getDataList(), response.getPage(), response.getTotalPage());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // The latest request clears isLoading and the spinner on completion whether or not
                // the response was usable, so load-more can try again.
                if (sent != requestCount) {
                    return;
                }
                isLoading = false;
                if (refresh != null) {
                    refresh.setRefreshing(false);
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }

    @Override
    public void onChanged(View v, boolean isUp) {
        // Highlights only the tapped toggle, then takes the sort direction from isUp.
        changeSelectedView(v);
        if (isUp) {
            sortType = 2;
        } else {
            sortType = 1;
        }
        // Each toggle sets its field and reloads from page 1, and that page-1 answer clears the
        // old list. An id outside these four changes sortType and the highlight but sends no
        // request.
        switch (v.getId()) {
            case R.id.all_data:
                sortField = 1;
                requestGoods(1);
                break;
            case R.id.coupon_count:
                sortField = 2;
                requestGoods(1);
                break;
            case R.id.brokerage:
                sortField = 3;
                requestGoods(1);
                break;
            case R.id.final_price:
                sortField = 4;
                requestGoods(1);
                break;
        }
    }

    private void changeSelectedView(View v) {
        allData.setSelected(false);
        couponCount.setSelected(false);
        brokerage.setSelected(false);
        finalPrice.setSelected(false);
        v.setSelected(true);
    }
}
