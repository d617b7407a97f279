/*
 * Shows a paged list of withdrawal records in a pull-to-refresh list and opens a detail screen
 * when a row is tapped. onCreateView binds the views, reads an optional userId argument and calls
 * init. init wires the adapter, the swipe listener and the load-more helper, then requests page 1.
 * Every fetch goes through requestList: it sets isLoading, and its listener fills the adapter,
 * then clears isLoading and stops the spinner in onComplete. A page-1 response empties the adapter
 * first, so both a swipe and the first load replace the rows, while later pages are handed to
 * setData without clearing.
 */
package com.jx.jingxuan.controller.my.wallet.tixian;

import android.content.Intent;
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
import com.jx.jingxuan.bean.model.Tixian;
import com.jx.jingxuan.bean.request.BaseListRequest;
import com.jx.jingxuan.bean.response.TixianListResponse;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.LoadMoreHelper;

public class TixianHistoryFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Stays 0 when there are no arguments or no userId key, since getLong returns 0 for a missing
     * key; requestList then leaves the request's userId unset.
     */
    private long                               userId;
    @BindView(R.id.history_list)
    RecyclerView                               historyList;
    @BindView(R.id.refresh)
    SwipeRefreshLayout                         refresh;
    Unbinder unbinder;
    /**
     * True while a request is in flight, so load-more cannot send a second page request before the
     * previous one completes; a swipe refresh does not check it.
     */
    private boolean                            isLoading;

    private HistoryAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tixian_history, container, false);
        // The Unbinder is kept so onDestroyView can release the views bound here.
        unbinder = ButterKnife.bind(this, view);
        // The agent's id (TixianListActivity) is read before init sends page 1.
        Bundle arguments = getArguments();
        if (arguments != null) {
            userId = arguments.getLong("userId");
        }
        // init uses historyList and refresh, so it must run after ButterKnife.bind has filled
        // them.
        init();
        return view;
    }

    private void init() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        adapter = new HistoryAdapter(getContext());
        adapter.setOnClickListener(this);

        historyList.setLayoutManager(manager);
        historyList.addItemDecoration(new HistoryItemDecoration());
        historyList.setAdapter(adapter);

        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestList(1);
            }
        });

        // The helper reports the page last loaded and the next one is asked for only when no
        // request is running; e.g. currentPage 2 requests page 3.
        new LoadMoreHelper(historyList, adapter, new LoadMoreHelper.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int currentPage) {
                if (!isLoading) {
                    requestList(currentPage + 1);
                }
            }
        });

        // setRefreshing(true) only shows the spinner and does not call onRefresh, so page 1 is
        // requested directly on the next line.
        refresh.setRefreshing(true);
        requestList(1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls the bound fields, including refresh, which onComplete checks before using it.
        unbinder.unbind();
    }

    private void requestList(int page) {
        BaseListRequest request = new BaseListRequest();
        request.setPage(page);
        // Each page asks for 20 records.
        request.setPageSize(20);
        // Without an agent's id the backend lists the current user's withdrawals.
        if (userId > 0) {
            request.setUserId(userId);
        }
        // Set before the request is sent, so a load-more that fires while it runs is ignored.
        isLoading = true;
        CommonDataLoader.getInstance()
                        .startHttpRequest("getTixianList", request,
                                          new SimpleListener<TixianListResponse>() {

                                              @Override
                                              public void onResponse(
                                                      TixianListResponse response) {
                                                  super.onResponse(response);
                                                  if (response != null) {
                                                      // Page 1 comes from both the first load and a swipe,
                                                      // so old rows are dropped before the fresh page is
                                                      // shown.
                                                      if (response.getPage() == 1) {
                                                          adapter.clear();
                                                      }
                                                      // The rows go in together with the page number and
                                                      // the total page count, e.g. page 2 of 5.
                                                      adapter.setData(response.getDataList(),
                                                                      response.getPage(),
                                                                      response.getTotalPage());
                                                  }
                                              }

                                              @Override
                                              public void onComplete() {
                                                  super.onComplete();
                                                  // Reset here rather than in onResponse, so load-more
                                                  // is unblocked even when the response was null.
                                                  isLoading = false;
                                                  // This stops the spinner whether it was started by a
                                                  // swipe or by init. The request can finish after
                                                  // onDestroyView, when unbind has already set refresh
                                                  // to null.
                                                  if (refresh != null) {
                                                      refresh.setRefreshing(false);
                                                  }
                                              }
                                          });
    }

    @Override
    public void onClick(View view) {
        // The row's tag is its withdrawal (HistoryAdapter), which the detail screen shows.
        startActivity(new Intent(getContext(), TixianDetailActivity.class).putExtra("data", (Tixian) view.getTag()));
    }
}
