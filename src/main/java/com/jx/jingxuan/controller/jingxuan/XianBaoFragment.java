/*
 * Shows a vertical list of XianbaoResponse items fetched with the "getXianbaoList" request, and
 * fetches it again on pull-to-refresh. onCreateView binds the views, hooks the swipe gesture to
 * requestList, builds the RecyclerView through init and then starts the first load. Each response
 * replaces the adapter's whole contents, and the request's onComplete turns the refresh spinner
 * off. onDestroyView releases the bindings, after which the bound view fields are null.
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
import com.jx.jingxuan.bean.response.XianbaoResponse;
import com.jx.jingxuan.controller.home.HomeItemDecoration;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;

import java.util.List;

public class XianBaoFragment extends BaseFragment {
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    /**
     * Created in init and reused for every load; requestList's callback writes into it, so init
     * must run before any response arrives.
     */
    private XianBaoAdapter adapter;
    Unbinder unbinder;
    @BindView(R.id.xianbao_list)
    RecyclerView xianbaoList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xianbao,container,false);
        unbinder = ButterKnife.bind(this, view);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestList();
            }
        });
        init();
        requestList();
        return view;
    }

    private void init(){
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new XianBaoAdapter(getContext());

        xianbaoList.setLayoutManager(manager);
        xianbaoList.addItemDecoration(new HomeItemDecoration());
        xianbaoList.setAdapter(adapter);
    }

    private void requestList(){
        CommonDataLoader.getInstance().startHttpRequest("getXianbaoList", null, new SimpleListener<List<XianbaoResponse>>(){
            @Override
            public void onResponse(List<XianbaoResponse> response) {
                super.onResponse(response);
                // Clearing first makes each load a full replacement rather than an addition, so a
                // pull-to-refresh does not show the same rows twice.
                adapter.clear();
                adapter.setData(response, 1, 1);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // The spinner is gone when the view was destroyed first.
                if (refresh != null) {
                    refresh.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
          super.onDestroyView();
          // Releases the ButterKnife bindings taken in onCreateView; unbind sets the bound fields,
          // such as refresh, back to null.
          unbinder.unbind();
    }
}
