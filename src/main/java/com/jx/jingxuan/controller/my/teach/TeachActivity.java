/*
 * Shows a paged list of teaching items in a RecyclerView wrapped by pull-to-refresh. The initial
 * load, pull-to-refresh and load-more all go through requestList, which asks for 20 items per
 * page. Page 1 replaces the adapter contents, and later pages are passed to the adapter with the
 * page number and total page count. A request counter makes only the most recently started request
 * update the list, the loading flag and the refresh spinner.
 */
package com.jx.jingxuan.controller.my.teach;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jx.jingxuan.R;
import com.jx.jingxuan.base.BaseActivity;
import com.jx.jingxuan.bean.request.BaseListRequest;
import com.jx.jingxuan.bean.response.TeachListResponse;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.LoadMoreHelper;

public class TeachActivity extends BaseActivity {

    @BindView(R.id.teach_list)
    RecyclerView teachList;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    private TeachAdapter adapter;
    /**
     * Set before every request and cleared in onComplete. It only gates load-more, so a
     * pull-to-refresh can still start while a page is pending; the request it overtakes is then
     * dropped (lastRequest).
     */
    private boolean isLoading;
    /**
     * Incremented for every request. Each callback compares its captured value with this one; if
     * they differ, a newer request has started and the callback does nothing.
     */
    private int lastRequest;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_teach);
        ButterKnife.bind(this);
        init();

    }

    private void init() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        teachList.setLayoutManager(manager);
        adapter = new TeachAdapter(this);
        teachList.setAdapter(adapter);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from page 1, even while a load-more is pending.
                requestList(1);
            }
        });
        new LoadMoreHelper(teachList, adapter, new LoadMoreHelper.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int page) {
                // Requests the page after the one the helper reports. It is skipped while any
                // request is in flight, so one scroll event cannot fire two page loads.
                if (!isLoading)
                    requestList(page + 1);
            }
        });
        // Shows the spinner for the first load; onComplete of the latest request hides it.
        refresh.setRefreshing(true);
        requestList(1);
    }

    private void requestList(int page) {
        BaseListRequest request=new BaseListRequest();
        request.setPage(page);
        request.setPageSize(20);
        isLoading=true;
        // Captured in a final local so the anonymous callbacks can compare it with lastRequest
        // when they run.
        final int thisRequest = ++lastRequest;
        CommonDataLoader.getInstance().startHttpRequest("getTeachList", request, new SimpleListener<TeachListResponse>() {
            @Override
            public void onResponse(TeachListResponse response) {
                super.onResponse(response);
                if (response == null || thisRequest != lastRequest) return;
                // Page 1 clears the adapter, so a refresh replaces the list instead of appending
                // to it.
                if (response.getPage()==1){
                    adapter.clear();
                }
                adapter.setData(response.getDataList(),response.getPage(),response.getTotalPage());
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // A stale completion leaves isLoading and the spinner alone, because the newer
                // request still owns them.
                if (thisRequest != lastRequest) return;
                isLoading=false;
                refresh.setRefreshing(false);
            }
        });
    }
}
