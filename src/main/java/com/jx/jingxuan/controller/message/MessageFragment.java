/*
 * Shows one category of messages in a list, paged 20 at a time through the "getMessageList"
 * request, with pull-to-refresh and load-more. The category and showTip come from the arguments
 * set by whoever creates the fragment. onCreateView binds the views, sets up the list and
 * listeners, then requests page 1 with the refresh spinner on. LoadMoreHelper asks for the next
 * page only when no request is pending, and a refresh asks for page 1 again. Each request bumps a
 * counter, so only the newest request's answer and completion are applied.
 */
package com.jx.jingxuan.controller.message;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jx.jingxuan.R;
import com.jx.jingxuan.base.BaseFragment;
import com.jx.jingxuan.bean.request.MessageRequest;
import com.jx.jingxuan.bean.response.MessageResponse;
import com.jx.jingxuan.controller.home.HomeItemDecoration;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.LoadMoreHelper;

public class MessageFragment extends BaseFragment {
    @BindView(R.id.message_list)
    RecyclerView messageList;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    Unbinder unbinder;
    @BindView(R.id.message_hint)
    TextView messageHint;

    private int category;
    private boolean showTip;
    private MessageAdapter adapter;
    private boolean isLoading;
    /** The newest request; the answer of an older one (a load-more overtaken by a refresh) is dropped. */
    private int lastRequest;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, null);
        unbinder = ButterKnife.bind(this, view);
        init();
        // The spinner is switched on by hand because the first load does not come from a swipe,
        // and onComplete turns it off.
        refresh.setRefreshing(true);
        requestMessage(1, category);
        return view;
    }

    private void requestMessage(int page, int category) {
        MessageRequest request = new MessageRequest();
        request.setPage(page);
        request.setCategory(category);
        request.setPageSize(20);
        // Set for every request so that load-more waits; only the newest request's onComplete
        // clears it.
        isLoading = true;
        // Example: a load-more takes number 3 and a refresh then takes 4; when 3 answers, 3 != 4,
        // so its data and completion are ignored.
        final int thisRequest = ++lastRequest;
        CommonDataLoader.getInstance().startHttpRequest("getMessageList", request, new SimpleListener<MessageResponse>() {
            @Override
            public void onResponse(MessageResponse response) {
                super.onResponse(response);
                if (response != null && thisRequest == lastRequest) {
                    // Page 1 empties the adapter first, so a refresh does not add to the old rows;
                    // setData then gets the page and the total page count.
                    if (response.getPage() == 1) {
                        adapter.clear();
                    }
                    adapter.setData(response.getDataList(), response.getPage(), response.getTotalPage());
                }

            }

            @Override
            public void onComplete() {
                super.onComplete();
                // An overtaken request leaves isLoading and the spinner to the newer one.
                if (thisRequest != lastRequest) {
                    return;
                }
                isLoading = false;
                // The view may be gone, its bindings nulled by unbind, when the answer arrives.
                if (refresh != null) {
                    refresh.setRefreshing(false);
                }
            }
        });
    }

    private void init() {
        // The arguments must not be null here; MessageActivity supplies them through
        // Fragment.instantiate.
        category = getArguments().getInt("category");
        showTip = getArguments().getBoolean("showTip");
        messageHint.setVisibility(View.GONE);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new MessageAdapter(getContext());
        messageList.setLayoutManager(manager);
        messageList.addItemDecoration(new HomeItemDecoration());
        messageList.setAdapter(adapter);
        new LoadMoreHelper(messageList, adapter, new LoadMoreHelper.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int currentPage) {
                // The page asked for is one past the currentPage given by LoadMoreHelper, and
                // nothing is sent while isLoading is true.
                if (!isLoading)
                    requestMessage(currentPage + 1, category);
            }
        });

        // A refresh reloads page 1, which clears the list when its response arrives; a load-more
        // still in flight is overtaken.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestMessage(1, category);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view fields are null, which the refresh check in onComplete allows for.
        unbinder.unbind();
    }
}
