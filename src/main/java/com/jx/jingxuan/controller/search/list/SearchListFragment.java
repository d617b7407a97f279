/*
 * Loads one tab of paged search results into a RecyclerView with pull-to-refresh and load-more,
 * using the coupon flag and keyword given as arguments. onCreate reads the arguments, and
 * onCreateView binds the views and runs init. init inflates a filter bar chosen by user type and
 * coupon flag, sets up the list and requests page 1. Every reload goes through requestList, which
 * sends the current keyword, coupon flag and sort settings; when the response is page 1, the
 * adapter is cleared before the rows are added. Filter taps and up/down toggles change sortField
 * and sortType, mark one filter as selected and restart at page 1.
 */
package com.jx.jingxuan.controller.search.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jx.jingxuan.R;
import com.jx.jingxuan.adapter.BaseItemAdapter;
import com.jx.jingxuan.adapter.OnItemClickListener;
import com.jx.jingxuan.base.BaseFragment;
import com.jx.jingxuan.bean.request.SearchListRequest;
import com.jx.jingxuan.bean.response.GoodsResponse;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.LoadMoreHelper;
import com.jx.jingxuan.util.UserInfo;
import com.jx.jingxuan.widget.TextUpDownView;

public class SearchListFragment extends BaseFragment implements OnItemClickListener, TextUpDownView.UpDownChangeListener {
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    /**
     * Set once from the arguments to 1 or 0. It picks the filter layout and is sent as the coupon
     * value in every request.
     */
    private int coupon;
    private BaseItemAdapter adapter;

    Unbinder unbinder;
    @BindView(R.id.search_list)
    RecyclerView searchList;
    @BindView(R.id.container)
    FrameLayout container;
    /**
     * Starts from the arguments and is replaced each time requestList(String, int) runs, so later
     * refreshes and load-more pages reuse the last searched term.
     */
    private String key;
    /**
     * True from the moment a request is sent until onComplete clears it; load-more skips requests
     * while it is set, so the same page is not fetched twice.
     */
    private boolean isLoading;
    private TextView timeTv;
    private TextUpDownView qhjTv;
    /**
     * changeType also sets sortField to 4, for qhjTv.
     */
    private int sortField = 1, sortType = 1;//1时间2领取量3佣金 排序规则 1降序2升序
    /**
     * lqlTv exists only in the coupon-1 layouts and yjTv only for users who are not
     * UserInfo.NORMAL, so either may stay null and is checked before use.
     */
    private TextView lqlTv, yjTv;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        coupon = bundle.getInt("coupon");
        key = bundle.getString("key");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_search_list, container, false);
        unbinder = ButterKnife.bind(this, contentView);
        // init needs the bound views, so it runs only after ButterKnife.bind.
        init();
        return contentView;
    }

    /**
     * Used by refresh and load-more, and reuses the stored keyword.
     */
    public void requestList(int page) {
        requestList(key, page);
    }

    /**
     * Sends one page request of 20 rows with the current coupon flag and sort settings. For
     * example, after a tap on the time filter followed by a pull to refresh, the request carries
     * sortField 1, sortType 1 and page 1.
     */
    public void requestList(String key, int page) {
        this.key = key;
        SearchListRequest request = new SearchListRequest();
        request.setCoupon(coupon);
        request.setKeyword(key);
        request.setPage(page);
        request.setPageSize(20);
        request.setSortField(sortField);
        request.setSortType(sortType);
        // The flag is set and the spinner shown before the call, so load-more stays idle until
        // onComplete.
        isLoading = true;
        refresh.setRefreshing(true);
        CommonDataLoader.getInstance().startHttpRequest("getSearchList", request, new SimpleListener<GoodsResponse>() {

            @Override
            public void onResponse(GoodsResponse response) {
                super.onResponse(response);
                if (response != null) {
                    // A page-1 response replaces the current rows; any other page is appended
                    // after them, together with its page and total-page numbers.
                    if (response.getPage() == 1) {
                        adapter.clear();
                    }
                    if (response != null) {
                        adapter.setData(response.getDataList(), response.getPage(), response.getTotalPage());
                    }
                }

            }

            @Override
            public void onComplete() {
                super.onComplete();
                // The spinner is hidden and the loading flag cleared only while the bound refresh
                // view is still present.
                if (refresh != null) {
                    refresh.setRefreshing(false);
                    isLoading = false;
                }
            }
        });
    }

    private void init() {
        // addFilter runs first so that timeTv and qhjTv exist before any tap can reach changeType.
        addFilter();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new BaseItemAdapter(getContext());
        searchList.setLayoutManager(mLinearLayoutManager);
        searchList.setAdapter(adapter);
        // Asks for the page after the current one, so currentPage 2 requests page 3, but only when
        // no request is in flight.
        new LoadMoreHelper(searchList, adapter, new LoadMoreHelper.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int currentPage) {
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
        // Loads the first page as soon as the view is built, using the argument keyword and the
        // default sort of field 1, type 1.
        requestList(1);
    }

    private void addFilter() {
        // Picks one of four layouts from the user type and coupon flag. Each is inflated into
        // container and must contain search_time and search_qhj, which are used without a null
        // check.
        if (UserInfo.getUserType() == UserInfo.NORMAL) {
            if (coupon == 1) {
                LayoutInflater.from(getContext()).inflate(R.layout.layout_normal_youquan_filter, container, true);
                lqlTv = container.findViewById(R.id.search_lql);
            } else {
                LayoutInflater.from(getContext()).inflate(R.layout.layout_normal_wuquan_filter, container, true);
            }
        } else {
            if (coupon == 1) {
                LayoutInflater.from(getContext()).inflate(R.layout.layout_tui_dai_youquan_filter, container, true);
                lqlTv = container.findViewById(R.id.search_lql);

            } else {
                LayoutInflater.from(getContext()).inflate(R.layout.layout_tui_dai_wuquan_filter, container, true);
            }
            // search_yj is looked up only for users who are not NORMAL, whatever the coupon flag.
            yjTv = container.findViewById(R.id.search_yj);
        }

        timeTv = container.findViewById(R.id.search_time);
        qhjTv = container.findViewById(R.id.search_qhj);
        timeTv.setOnClickListener(this);
        qhjTv.setUpDownChangeListener(this);
        if (lqlTv != null) {
            lqlTv.setOnClickListener(this);
        }
        if (yjTv != null) {
            yjTv.setOnClickListener(this);
        }
        // Starts with the time filter highlighted, matching the default sortField 1.
        timeTv.setSelected(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onClick(View view) {
        // Plain taps on the time, lql or yj views always sort with type 1.
        changeType(view, 1);
    }

    /**
     * Maps the tapped view to a sortField: timeTv 1, lqlTv 2, yjTv 3, qhjTv 4. A view that matches
     * none keeps the old field and type, but it is still selected and the list still reloads.
     */
    private void changeType(View v, int sortType) {
        if (v == timeTv) {
            sortField = 1;
            this.sortType = sortType;
        } else if (v == lqlTv) {
            sortField = 2;
            this.sortType = sortType;
        } else if (v == yjTv) {
            sortField = 3;
            this.sortType = sortType;
        } else if (v == qhjTv) {
            sortField = 4;
            this.sortType = sortType;
        }
        selectOne(v);
        requestList(1);
    }

    /**
     * Clears the selected state on every filter view that exists, then sets it only on v, so
     * exactly one filter shows as active.
     */
    private void selectOne(View v) {
        timeTv.setSelected(false);
        qhjTv.setSelected(false);
        if (lqlTv != null) {
            lqlTv.setSelected(false);
        }
        if (yjTv != null) {
            yjTv.setSelected(false);
        }
        v.setSelected(true);
    }

    @Override
    public void onChanged(View v, boolean up) {
        // Up maps to sortType 2 and down to sortType 1, so toggling qhjTv up sends sortField 4
        // with sortType 2.
        changeType(v, up ? 2 : 1);
    }
}
