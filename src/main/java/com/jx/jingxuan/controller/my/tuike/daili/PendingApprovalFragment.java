/*
 * Shows the pending agent approvals as a paged list with pull-to-refresh and load-more. Views are
 * bound and the list is set up in onCreateView, which immediately requests page 1. A page-1
 * response replaces the list and any later page appends to it, and the page and total-page numbers
 * are handed to the adapter each time. The fragment listens on the event bus from onCreate to
 * onDestroy, so an agree or a refuse elsewhere removes the matching row. The isLoading flag is
 * shared by the request callbacks and the load-more listener, and it keeps load-more from starting
 * a second request while one is in flight.
 */
package com.jx.jingxuan.controller.my.tuike.daili;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jx.jingxuan.R;
import com.jx.jingxuan.base.BaseFragment;
import com.jx.jingxuan.bean.request.BaseListRequest;
import com.jx.jingxuan.bean.response.PendingApprovalResponse;
import com.jx.jingxuan.controller.my.wallet.tixian.HistoryItemDecoration;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.LoadMoreHelper;
import com.jx.jingxuan.util.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PendingApprovalFragment extends BaseFragment {
    @BindView(R.id.approval_list)
    RecyclerView approvalList;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    Unbinder unbinder;
    private PendingApprovalAdapter adapter;
    private boolean isLoading;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans the fragment's whole life, not just its view's, so events are still
        // received between onDestroyView and onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getCode()) {
            // Event 259 comes from an agree in PendingApprovalAdapter or a refuse in RefuseDialog.
            // The message is the application id as a decimal string; parse or removal failures are
            // only logged.
            case 259:
                try {
                    int id = Integer.parseInt(event.getMessage());
                    adapter.remove(id);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pending_approval, container, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    /**
     * Pages hold 20 items and numbering starts at 1. Only page 1 clears the adapter, so a refresh
     * replaces the list while later pages are appended.
     */
    private void requestList(int page) {
        // Set before the request is sent and cleared only in onComplete.
        isLoading = true;
        BaseListRequest request = new BaseListRequest();
        request.setPage(page);
        request.setPageSize(20);
        CommonDataLoader.getInstance().startHttpRequest("getPendingApprovalResponse", request, new SimpleListener<PendingApprovalResponse>() {
            @Override
            public void onResponse(PendingApprovalResponse response) {
                super.onResponse(response);
                if (response != null) {
                    // E.g. pull-to-refresh asks for page 1, the old rows are cleared and the first
                    // 20 are set; a load-more for page 2 goes straight to setData without
                    // clearing.
                    if (response.getPage() == 1) {
                        adapter.clear();
                    }
                    adapter.setData(response.getDataList(), response.getPage(), response.getTotalPage());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Runs on success and on failure, so the spinner stops and loading is unblocked
                // either way. The request can finish after onDestroyView, when unbind has already
                // set refresh to null.
                if (refresh != null) {
                    refresh.setRefreshing(false);
                }
                isLoading = false;
            }
        });
    }

    private void init() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new PendingApprovalAdapter(getContext());
        approvalList.setLayoutManager(linearLayoutManager);
        approvalList.addItemDecoration(new HistoryItemDecoration());
        approvalList.setAdapter(adapter);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestList(1);
            }
        });
        new LoadMoreHelper(approvalList, adapter, new LoadMoreHelper.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int currentPage) {
                // Load-more is skipped while any request is pending, e.g. while the initial page 1
                // is still loading, so the page after currentPage is not asked for twice.
                if (!isLoading) {
                    requestList(currentPage + 1);
                }
            }
        });
        // requestList is called directly because setRefreshing(true) only shows the spinner and
        // does not invoke the refresh listener.
        refresh.setRefreshing(true);
        requestList(1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views to null, which is why onComplete checks refresh before
        // using it.
        unbinder.unbind();
    }
}
