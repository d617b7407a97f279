/*
 * Shows the Faquan list as a paged RecyclerView with pull-to-refresh. onCreateView binds the views
 * and calls init, which wires up the adapter, the refresh listener and a LoadMoreHelper, then
 * shows the spinner and requests page 1. requestList asks "getFaquanList" for 20 items per page. A
 * reply for page 1 clears the adapter before its rows are added, later pages append, and the page
 * and total page count go to the adapter. isLoading is set for each request and cleared in
 * onComplete, so load-more cannot start a second request while one is running; pull-to-refresh
 * does not check it.
 */
package com.jx.jingxuan.controller.jingxuan;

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
import com.jx.jingxuan.bean.response.FaquanListResponse;
import com.jx.jingxuan.controller.home.HomeItemDecoration;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.LoadMoreHelper;

public class FaQuanFragment extends BaseFragment {

    @BindView(R.id.faquan_list)
    RecyclerView faquanList;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    private FaQuanAdapter adapter;
    private boolean isLoading;
    /**
     * Kept so onDestroyView can release the bound view fields.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_faquan,container,false);
        // Binding has to happen before init(), which uses faquanList and refresh straight away.
        unbinder = ButterKnife.bind(this,v);
        init();
        return v;
    }

    private void init() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new FaQuanAdapter(getContext());
        faquanList.setLayoutManager(manager);
        faquanList.addItemDecoration(new HomeItemDecoration());
        faquanList.setAdapter(adapter);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestList(1);
            }
        });
        new LoadMoreHelper(faquanList, adapter, new LoadMoreHelper.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int currentPage) {
                // LoadMoreHelper reports the page already shown, so after page 2 has loaded this
                // asks for page 3.
                if(!isLoading) {
                    requestList(currentPage+1);
                }
            }
        });
        // The first load is not started by a pull, so the spinner is switched on by hand to match
        // the request below.
        refresh.setRefreshing(true);
        requestList(1);
    }

    private void requestList(int page) {
        BaseListRequest listRequest = new BaseListRequest();
        listRequest.setPage(page);
        listRequest.setPageSize(20);
        isLoading = true;
        CommonDataLoader.getInstance().startHttpRequest("getFaquanList", listRequest, new SimpleListener<FaquanListResponse>(){
            @Override
            public void onResponse(FaquanListResponse response) {
                super.onResponse(response);
                if(response != null) {
                    // A page-1 reply replaces the rows rather than appending them, so a refresh
                    // does not duplicate items already on screen.
                    if(response.getPage() == 1) {
                        adapter.clear();
                    }
                    adapter.setData(response.getDataList(), response.getPage(), response.getTotalPage());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Both the spinner and the loading flag are reset here so the next load-more or
                // refresh can run. The spinner is gone when the view was destroyed first.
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
        // After this call the bound view fields are null, which is why onComplete checks refresh
        // before using it.
        unbinder.unbind();
    }
}
