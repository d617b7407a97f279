/*
 * Search entry screen with a text field, a start button and a list. The list's header shows search
 * history and suggested terms, with recommended items below it. onCreate builds the list and
 * adapter in initList before requestHistory, whose callback fills the shared SearchHeader and the
 * recommendations. The start button opens SearchListActivity with request code 1000, and any
 * return with that code closes this screen too.
 */
package com.jx.jingxuan.controller.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jx.jingxuan.R;
import com.jx.jingxuan.autolayout.AutoFrameLayout;
import com.jx.jingxuan.base.BaseActivity;
import com.jx.jingxuan.bean.model.SearchHeader;
import com.jx.jingxuan.bean.response.SearchHistoryResponse;
import com.jx.jingxuan.controller.home.HomeItemDecoration;
import com.jx.jingxuan.controller.search.list.SearchListActivity;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.ToastUtil;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.title_back)
    AutoFrameLayout  titleBack;
    @BindView(R.id.search_et)
    EditText         searchEt;
    @BindView(R.id.search_start)
    TextView         searchStart;
    @BindView(R.id.search_list)
    RecyclerView     searchList;
    private SearchAdapter adapter;
    /**
     * Created in initList before any request, so the history callback has an object to fill; the
     * same object is then given to the adapter as its header.
     */
    private SearchHeader  searchHeader;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        initList();
        // Must run after initList, because its callback uses adapter and searchHeader.
        requestHistory();
    }

    private void requestHistory() {
        CommonDataLoader.getInstance()
                        .startHttpRequest("getSearchHistory", null,
                                          new SimpleListener<SearchHistoryResponse>() {
                                              @Override
                                              public void onResponse(
                                                      SearchHistoryResponse response) {
                                                  super.onResponse(response);
                                                  if (response != null) {
                                                      searchHeader.setHistoryList(
                                                              response.getHistoryList());
                                                      searchHeader.setLikeList(
                                                              response.getLikeList());
                                                      // The header is set before setData, so the rows
                                                      // drawn by setData already include the filled
                                                      // header.
                                                      adapter.setSearchHeader(searchHeader);
                                                      // Recommendations are passed as page 1 with 1 page
                                                      // in total.
                                                      adapter.setData(
                                                              response.getRecommendList(), 1, 1);
                                                  }
                                              }
                                          });
    }

    private void initList() {
        searchHeader = new SearchHeader();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        adapter = new SearchAdapter(this);
        // Turns on the header row that SearchAdapter builds from searchHeader.
        adapter.setNeedHeader(true);

        searchList.setLayoutManager(manager);
        searchList.addItemDecoration(new HomeItemDecoration());
        searchList.setAdapter(adapter);
    }

    @OnClick({ R.id.title_back, R.id.search_start })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.search_start:
                String key = searchEt.getText().toString();
                // Only empty text is rejected; text made only of spaces is still searched.
                if (TextUtils.isEmpty(key)) {
                    ToastUtil.showToast("请输入内容");
                } else {
                    startSearchListActivity(searchEt.getText().toString());
                }
                break;
        }
    }

    private void startSearchListActivity(String key) {
        Intent intent = new Intent(this, SearchListActivity.class);
        intent.putExtra("key", key);
        // Request code 1000 ties this launch to the check in onActivityResult.
        startActivityForResult(intent, 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code and data are ignored, so any return from the search list, even a back
        // press, finishes this screen.
        if (requestCode == 1000) {
            finish();
        }
    }

}
