/*
 * Shows a paged list of bills in a pull-to-refresh RecyclerView. The list can be filtered by an
 * optional trade type from the arguments and by an optional date range set through setDate. Every
 * load goes through requestList, which sends a "getBillList" request for one page of 20 rows. Page
 * 1 clears the adapter first, so a swipe refresh or a new date range replaces the list, while
 * later pages asked for by LoadMoreHelper are not cleared first. The isLoading flag, set before
 * each request and cleared in onComplete, stops scroll-triggered loads from overlapping.
 */
package com.jx.jingxuan.controller.my.wallet.bill;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jx.jingxuan.R;
import com.jx.jingxuan.base.BaseFragment;
import com.jx.jingxuan.bean.request.BillListRequest;
import com.jx.jingxuan.bean.response.TixianListResponse;
import com.jx.jingxuan.controller.my.wallet.tixian.HistoryItemDecoration;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.LoadMoreHelper;

public class BillFragment extends BaseFragment {

    @BindView(R.id.bill_list)
    RecyclerView billList;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    Unbinder unbinder;

    private String startTime;
    private String endTime;

    private Integer tradeType;
    private BillAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_bill, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A "type" of -1 is turned into null before it reaches the request; a missing key gives 0
        // from getInt, and that 0 is sent as it is.
        tradeType = getArguments().getInt("type");
        if (tradeType == -1) {
            tradeType = null;
        }
        init();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void init() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        billList.setLayoutManager(manager);
        billList.addItemDecoration(new HistoryItemDecoration());
        // The adapter field outlives the view, so when the view is recreated the old rows are
        // attached again, and only the first creation shows the spinner and loads page 1.
        if (adapter == null) {
            adapter = new BillAdapter(getContext());
            refresh.setRefreshing(true);
            requestList(1);
        }
        billList.setAdapter(adapter);
        new LoadMoreHelper(billList, adapter, new LoadMoreHelper.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int currentPage) {
                // Only asks for currentPage + 1 when no request is in flight; a pull-to-refresh
                // does not check this flag.
                if (!isLoading) {
                    requestList(currentPage + 1);
                }
            }
        });
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestList(1);
            }
        });
    }

    /**
     * Set true when a request starts and false in onComplete, whether or not rows came back.
     */
    private boolean isLoading;

    private void requestList(final int page) {
        BillListRequest request = new BillListRequest();
        request.setPage(page);
        request.setPageSize(20);
        request.setTradeType(tradeType);
        request.setStartDate(startTime);
        request.setEndDate(endTime);
        isLoading = true;
        CommonDataLoader.getInstance().startHttpRequest("getBillList", request,
                new SimpleListener<TixianListResponse>() {
                    @Override
                    public void onResponse(TixianListResponse response) {
                        super.onResponse(response);
                        if (response != null) {
                            // A first page means a fresh load, so the old rows are dropped before
                            // the new ones are set along with the page and total-page values used
                            // for paging.
                            if (response.getPage() == 1) {
                                adapter.clear();
                            }
                            adapter.setData(response.getDataList(), response.getPage(), response.getTotalPage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        isLoading = false;
                        // The answer can arrive after onDestroyView, when unbinding has already
                        // set refresh to null.
                        if (refresh != null) {
                            refresh.setRefreshing(false);
                        }
                    }
                }
        );
    }

    /**
     * Empty or null strings become null, so an empty value clears that bound. A reload happens
     * only once init has created the adapter; before that, the stored dates are used by the first
     * requestList in init.
     */
    public void setDate(String startTime, String endTime) {
        if (!TextUtils.isEmpty(startTime)) {
            this.startTime = startTime;
        } else {
            this.startTime = null;
        }
        if (!TextUtils.isEmpty(endTime)) {
            this.endTime = endTime;
        } else {
            this.endTime = null;
        }
        if (adapter != null) {
            requestList(1);
        }
    }
}
