/*
 * Lists agents in pages of 20, sorted by one of three header toggles, with pull-to-refresh and
 * load-more. Every fetch goes through requestList, which builds a DailiListRequest from the
 * current sortField and sortType, records it as lastRequest and sets isLoading. A page-1 answer
 * clears the adapter before adding rows, so a refresh or re-sort replaces the list while later
 * pages append. Tapping a row opens DailiDetailActivity for the id stored in the row's tag.
 * EventBus codes 260 and 264 either reload the list or drop one agent.
 */
package com.jx.jingxuan.controller.my.tuike.daili;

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
import com.jx.jingxuan.bean.request.DailiListRequest;
import com.jx.jingxuan.bean.response.DailiListResponse;
import com.jx.jingxuan.controller.my.wallet.tixian.HistoryItemDecoration;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.LoadMoreHelper;
import com.jx.jingxuan.util.MessageEvent;
import com.jx.jingxuan.widget.TextUpDownView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllDailiFragment extends BaseFragment implements TextUpDownView.UpDownChangeListener, View.OnClickListener {
    /**
     * Set to 1 when the chosen header points up and 2 otherwise (see onChanged). The default of 2
     * matches a header that isn't up.
     */
    private int sortType = 2;
    /**
     * 1, 2 or 3 for the time, profit or fan-count header. The default of 1 matches the time header
     * selected in onCreateView.
     */
    private int sortField = 1;
    Unbinder unbinder;
    @BindView(R.id.daili_time)
    TextUpDownView dailiTime;
    @BindView(R.id.daili_profit)
    TextUpDownView dailiProfit;
    @BindView(R.id.daili_fans_num)
    TextUpDownView dailiFansNum;
    @BindView(R.id.daili_list)
    RecyclerView dailiList;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    /**
     * Blocks load-more while a request is in flight. It is cleared only in the onComplete of the
     * last request sent.
     */
    private boolean isLoading;
    private AllDailiAdapter adapter;
    /** The request sent last; the answers of earlier ones (an older sort or page) are dropped. */
    private DailiListRequest lastRequest;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_daili, container, false);
        unbinder = ButterKnife.bind(this, view);
        dailiTime.setUpDownChangeListener(this);
        dailiProfit.setUpDownChangeListener(this);
        dailiFansNum.setUpDownChangeListener(this);
        // Marks the time header selected so it matches the default sortField of 1.
        dailiTime.setSelected(true);
        init();
        return view;
    }

    private void init() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new AllDailiAdapter(getContext());
        adapter.setOnClickListener(this);
        dailiList.setLayoutManager(manager);
        dailiList.addItemDecoration(new HistoryItemDecoration());
        dailiList.setAdapter(adapter);
        // Set before the load-more listener is attached, so a scroll can't ask for page 2 before
        // the first page request below has run.
        isLoading = true;
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestList(1);
            }
        });
        // Asks for currentPage + 1, and only when no request is running, so scrolling during a
        // fetch doesn't send a duplicate page request.
        new LoadMoreHelper(dailiList, adapter, new LoadMoreHelper.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int currentPage) {
                if (!isLoading) {
                    requestList(currentPage + 1);
                }
            }
        });
        // The spinner is turned on here by hand because setRefreshing doesn't call onRefresh. The
        // first request's onComplete turns it off.
        refresh.setRefreshing(true);
        requestList(1);
    }

    private void requestList(int page) {
        DailiListRequest request = new DailiListRequest();
        request.setPage(page);
        request.setPageSize(20);
        request.setSortField(sortField);
        request.setSortType(sortType);
        // Every call replaces lastRequest, so an earlier request still in flight loses its right
        // to change the list or to clear isLoading.
        lastRequest = request;
        isLoading = true;
        CommonDataLoader.getInstance().startHttpRequest("getDailiList", request, new SimpleListener<DailiListResponse>() {
            @Override
            public void onResponse(DailiListResponse response) {
                super.onResponse(response);
                // The check compares object identity. If the user re-sorts while page 3 is
                // loading, the page-3 answer arrives after lastRequest has moved on and is
                // dropped, so rows from the old sort never mix in.
                if (response != null && request == lastRequest) {
                    // The page number is taken from the response, not from the request that asked
                    // for it.
                    if (response.getPage() == 1) {
                        adapter.clear();
                    }
                    adapter.setData(response.getDataList(), response.getPage(), response.getTotalPage());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // The spinner and isLoading are reset only here, once the last request is done, so
                // this must run for load-more to work again.
                if (request != lastRequest) {
                    return;
                }
                // refresh is null once onDestroyView has unbound the views, so a callback that
                // arrives late must not touch it.
                if (refresh != null) {
                    refresh.setRefreshing(false);
                }
                isLoading = false;
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate to onDestroy, so events are received for the fragment's whole
        // life, not only while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields. They stay unusable until onCreateView binds a new view.
        unbinder.unbind();
    }

    @Override
    public void onChanged(View view, boolean up) {
        // All three headers are cleared first, and then only the one that fired is marked
        // selected.
        unselectAll();
        if (view == dailiTime) {
            sortField = 1;
            dailiTime.setSelected(true);
        } else if (view == dailiProfit) {
            sortField = 2;
            dailiProfit.setSelected(true);
        } else if (view == dailiFansNum) {
            sortField = 3;
            dailiFansNum.setSelected(true);
        }
        // For example, switching the profit header to up gives sortField 2 and sortType 1, and the
        // list reloads from page 1 with the spinner showing.
        sortType = up ? 1 : 2;
        refresh.setRefreshing(true);
        requestList(1);
    }

    private void unselectAll() {
        dailiTime.setSelected(false);
        dailiProfit.setSelected(false);
        dailiFansNum.setSelected(false);
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(getContext(), DailiDetailActivity.class);
        // The tag was set by AllViewHolder.bind as a Long. The cast unboxes it into the long extra
        // that DailiDetailActivity reads under "id".
        intent.putExtra("id", (long)view.getTag());
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only codes 260 and 264 are handled. Any other code is ignored.
        switch (event.getCode()) {
            case 260:
                // Reloads page 1 with the current sort, without turning the spinner on.
                requestList(1);
                break;
            case 264:
                // the message carries the id of the agent to remove from the list
                try {
                    // A message that isn't a number is caught and only logged, which leaves the
                    // list unchanged.
                    long userId = Long.parseLong(event.getMessage());
                    adapter.remove(userId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
