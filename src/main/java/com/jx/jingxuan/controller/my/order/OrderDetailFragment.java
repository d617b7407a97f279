/*
 * Loads the orders of one status page by page into an OrderAdapter, with pull-to-refresh,
 * scroll-to-load-more and a search by order number. Every load goes through requestList. It builds
 * the request from the current status and search text, sets isLoading and tags the call with a
 * sequence number. The response handler clears the list on page 1 and appends on later pages.
 * onComplete resets the spinner and isLoading only for the newest call. The search text stays in
 * orderNO, so later refreshes and load-more calls keep the filter.
 */
package com.jx.jingxuan.controller.my.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jx.jingxuan.R;
import com.jx.jingxuan.autolayout.AutoLinearLayout;
import com.jx.jingxuan.base.BaseFragment;
import com.jx.jingxuan.bean.request.OrderListRequest;
import com.jx.jingxuan.bean.response.OrderListResponse;
import com.jx.jingxuan.controller.home.HomeItemDecoration;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.LoadMoreHelper;

public class OrderDetailFragment extends BaseFragment {

    @BindView(R.id.order_list)
    RecyclerView orderList;
    @BindView(R.id.home_search_ll)
    AutoLinearLayout homeSearchLl;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_start)
    TextView searchStart;
    @BindView(R.id.search_cv)
    CardView searchCv;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    Unbinder unbinder;

    private OrderAdapter adapter;
    /**
     * -1 means no status filter; it is read from the arguments before init starts the first load.
     */
    private int orderStatus;
    /**
     * Checked only by load-more, so a scroll during an open request does not start another;
     * refresh and search ignore it.
     */
    private boolean isLoading;
    /** The newest request; the answer of an older one (overtaken by a refresh or search) is dropped. */
    private int lastRequest;
    /**
     * Null until the first search; after that it is sent with every request, and an empty box
     * sends an empty string rather than null.
     */
    private String orderNO;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A missing "status" key falls back to -1, all orders.
        orderStatus = getArguments().getInt("status", -1);
        init();
        return view;
    }

    private void init() {
        LinearLayoutManager orderListLayoutManager = new LinearLayoutManager(getContext());
        orderListLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new OrderAdapter(getContext());
        orderList.setLayoutManager(orderListLayoutManager);

        orderList.addItemDecoration(new HomeItemDecoration());
        orderList.setAdapter(adapter);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always restarts from page 1, and the page-1 response then clears the old
                // rows.
                requestList(1);
            }
        });

        new LoadMoreHelper(orderList, adapter, new LoadMoreHelper.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int currentPage) {
                if (!isLoading) {
                    // currentPage comes from the helper; for example, with page 2 shown the next
                    // request asks for page 3.
                    requestList(currentPage + 1);
                }
            }
        });
        requestList(1);
    }

    private void requestList(int page) {
        // The spinner shows for every load, including load-more and search.
        refresh.setRefreshing(true);
        OrderListRequest request = new OrderListRequest();
        if (orderStatus != -1) {
            request.setOrderStatus(orderStatus);
        }
        request.setPage(page);
        request.setPageSize(20);

        request.setOrderNo(orderNO);
        isLoading = true;
        // Pre-increment numbers each call one above every earlier one; for example, a load-more as
        // call 3 followed by a search as call 4 means both the response and the completion of call
        // 3 are ignored.
        final int thisRequest = ++lastRequest;
        CommonDataLoader.getInstance().startHttpRequest("getOrderList",
                request,
                new SimpleListener<OrderListResponse>() {
                    @Override
                    public void onResponse(OrderListResponse httpDataResponse) {
                        super.onResponse(httpDataResponse);
                        if (httpDataResponse != null && thisRequest == lastRequest) {
                            // The page number in the response, not the requested one, decides
                            // between clearing and appending.
                            if (httpDataResponse.getPage() == 1) {
                                adapter.clear();
                            }
                            adapter.setData(httpDataResponse.getDataList(),
                                    httpDataResponse.getPage(),
                                    httpDataResponse.getTotalPage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // An older call must not hide the spinner or reset isLoading while a newer
                        // call is still running.
                        if (thisRequest != lastRequest) {
                            return;
                        }
                        // The call can finish after onDestroyView, when unbind has already set
                        // refresh to null.
                        if (refresh != null) {
                            refresh.setRefreshing(false);
                        }
                        isLoading = false;
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.search_start)
    public void onViewClicked() {
        // The text is kept for every later request until the next search, and the list restarts
        // from page 1.
        orderNO = searchEt.getText().toString();
        requestList(1);
    }
}
