/*
 * Shows one list of fans, chosen by the "type" argument, with pull-to-refresh and paging.
 * onCreateView reads type, sets up the list and asks for page 1. Pull-to-refresh asks for page 1
 * again. The load-more helper asks for the next page only while no request is in flight.
 * requestList numbers each request, and only the newest one's reply changes the list, clears
 * isLoading and stops the spinner.
 */
package com.jx.jingxuan.controller.my.fans;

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
import com.jx.jingxuan.bean.request.FansRequest;
import com.jx.jingxuan.bean.response.FansResponse;
import com.jx.jingxuan.controller.my.wallet.tixian.HistoryItemDecoration;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.LoadMoreHelper;

public class FansFragment extends BaseFragment{

    @BindView(R.id.fans_list)
    RecyclerView fansList;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    Unbinder unbinder;

    private FansAdapter adapter;
    private int type;
    /**
     * Only load-more checks this flag. Pull-to-refresh requests page 1 whether or not it is set,
     * and the request it overtakes is then dropped (lastRequest).
     */
    private boolean isLoading;//列表请求进行中
    /**
     * Counts requests. Each callback compares its own number with this to tell whether a newer
     * request has replaced it.
     */
    private int lastRequest;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fans,container,false);
        unbinder = ButterKnife.bind(this,view);
        // Requires arguments holding "type", as FansActivity.createFragment supplies; without them
        // getArguments is null.
        type = getArguments().getInt("type");
        init();
        requestList(1);
        return view;
    }

    private void init() {
        // The spinner covers the first load started in onCreateView, and onComplete turns it off.
        refresh.setRefreshing(true);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new FansAdapter(getContext());
        adapter.setOnClickListener(null);
        fansList.setLayoutManager(manager);
        fansList.addItemDecoration(new HistoryItemDecoration());
        fansList.setAdapter(adapter);
        //刷新列表
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestList(1);
            }
        });
        //列表item加载更多
        new LoadMoreHelper(fansList,adapter,new LoadMoreHelper.OnLoadMoreListener(){

            @Override
            public void onLoadMore(int currentPage) {
                if (!isLoading) {
                    requestList(currentPage + 1);
                }
            }
        });
    }

    private void requestList(int page) {
        FansRequest request = new FansRequest();
        request.setPage(page);
        // Pages hold 20 fans each.
        request.setPageSize(20);
        request.setType(type);
        isLoading = true;
        // Example: page 3 is request 3, and a refresh starts request 4 before it answers. Request
        // 3's reply and completion are then ignored, so isLoading stays true until request 4
        // completes.
        final int thisRequest = ++lastRequest;
        CommonDataLoader.getInstance().startHttpRequest("getFansList",
                request,
                new SimpleListener<FansResponse>() {
                    @Override
                    public void onResponse(FansResponse response) {
                        super.onResponse(response);
                        if (response != null && thisRequest == lastRequest) {
                            // A page 1 reply replaces the whole list, so a refresh does not append
                            // duplicates. Later pages are passed to setData with the page and
                            // total page count.
                            if (response.getPage() == 1) {
                                adapter.clear();
                            }
                            adapter.setData(response.getDataList(),
                                    response.getPage(),
                                    response.getTotalPage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (thisRequest != lastRequest) {
                            return;
                        }
                        // Ends the in-flight state so load-more can fire again and the refresh
                        // spinner stops (unless the view is gone and unbind nulled it).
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
        // After this the bound views are null, yet a request started earlier can still call back
        // into this fragment.
        unbinder.unbind();
    }
}
