/*
 * Home tab fragment: a collapsing header (banner, icon grid, horizontal recommended list) above a
 * paged goods list. The view is built once and reused, and header data arrives via setData,
 * possibly before the view exists, in which case it is kept and applied when the view is created.
 * Goods are fetched page by page through requestGoods, which the tab switch, pull to refresh and
 * load-more all call. isLoading and requestCount together make sure only the latest request's
 * answer reaches the list and ends loading. Pull to refresh also asks the parent fragment to
 * reload the header.
 */
package com.jx.jingxuan.controller.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jx.jingxuan.R;
import com.jx.jingxuan.adapter.BaseItemAdapter;
import com.jx.jingxuan.adapter.OnItemClickListener;
import com.jx.jingxuan.base.BaseFragment;
import com.jx.jingxuan.base.JXApplication;
import com.jx.jingxuan.bean.request.GoodsRequest;
import com.jx.jingxuan.bean.response.GoodsResponse;
import com.jx.jingxuan.bean.response.HomeResponse;
import com.jx.jingxuan.controller.detail.DetailActivity;
import com.jx.jingxuan.fres.CoreImageLoader;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.LoadMoreHelper;
import com.jx.jingxuan.util.ToastUtil;
import com.jx.jingxuan.widget.HomeIconGridView;
import com.jx.jingxuan.widget.SharePopUpWindow;
import com.jx.jingxuan.widget.autoViewPager.WAutoViewPager;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页fragment
 *
 */
public class HomeFragment extends BaseFragment
        implements OnItemClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView does not call unbind on
     * it.
     */
    Unbinder unbinder;
    @BindView(R.id.home_refresh)
    SwipeRefreshLayout homeRefresh;
    @BindView(R.id.home_list)
    RecyclerView homeList;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.home_header_bg)
    ImageView homeHeaderBg;
    @BindView(R.id.home_banner)
    WAutoViewPager homeBanner;
    @BindView(R.id.home_grid)
    HomeIconGridView homeGrid;
    @BindView(R.id.home_bao_tv)
    TextView homeBaoTv;
    @BindView(R.id.home_share_tv)
    TextView homeShareTv;
    @BindView(R.id.home_bao_list)
    RecyclerView homeBaoList;
    @BindView(R.id.home_list_selector)
    RadioGroup radioGroup;
    @BindView(R.id.home_new)
    RadioButton radioNew;
    @BindView(R.id.home_ranking)
    RadioButton radioRanking;

    /**
     * Root view kept across onCreateView calls; non-null means the list, header and listeners are
     * already set up.
     */
    private View view;

    private BaseItemAdapter itemAdapter;
    private HomeBaoAdapter baoAdapter;
    /**
     * Last header data passed to setData, kept so a view created later can still show it.
     */
    private HomeResponse response;
    /**
     * Set before every goods request and cleared only in the latest one's onComplete. Load-more
     * does nothing while it is true.
     */
    private boolean isLoading;
    /**
     * Sort field sent with each goods request: 1 for the new tab, 2 for the ranking tab, as set in
     * onCheckedChanged.
     */
    private int sortField = 1;
    /**
     * Counts goods requests. Only the latest one's answer is used; an earlier one still in flight
     * (another tab, an earlier refresh) is stale.
     */
    private int requestCount;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (view == null) {
            // Inflated with no parent, so root layout params from the XML are not applied against
            // the container.
            view = inflater.inflate(R.layout.fragment_home, null);
            unbinder = ButterKnife.bind(this, view);
            initList();
            initFloating(view);
            initHeader();

            radioGroup.setOnCheckedChangeListener(this);
            // The listener is set first, so this check fires onCheckedChanged and makes the first
            // goods request: page 1 with sort field 1.
            radioGroup.check(R.id.home_new);

            homeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The cast assumes this fragment sits inside a HomeMainFragment; any other
                    // parent throws ClassCastException on refresh.
                    HomeMainFragment homeMainFragment = (HomeMainFragment) getParentFragment();
                    homeMainFragment.requestHeader();
                    requestGoods(1);
                }
            });
            // Header data that came before the view existed is applied now.
            if (response != null) {
                setData(response);
            }
        }
        return view;
    }

    private void initFloating(View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on its first call so the toolbar height is changed just once, after the
                // first layout pass.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                CollapsingToolbarLayout.LayoutParams tParams = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
                tParams.height = 0;
                toolbar.setLayoutParams(tParams);
            }
        });
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the app bar is fully open and negative as it collapses,
                // so pull to refresh only works with the header fully shown; for example, an
                // offset of -40 disables it.
                if (verticalOffset >= 0) {
                    homeRefresh.setEnabled(true);
                } else {
                    homeRefresh.setEnabled(false);
                }
            }
        });
    }

    private void initList() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        itemAdapter = new BaseItemAdapter(getContext());

        homeList.setLayoutManager(manager);
        homeList.addItemDecoration(new HomeItemDecoration());
        homeList.setAdapter(itemAdapter);

        new LoadMoreHelper(homeList, itemAdapter, new LoadMoreHelper.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int currentPage) {
                // Skipped while any goods request is pending; otherwise it asks for the page after
                // the adapter's current one, so current page 3 requests page 4.
                if (!isLoading) {
                    requestGoods(currentPage + 1);
                }
            }
        });

    }

    private void requestGoods(int page) {
        GoodsRequest request = new GoodsRequest();
        request.setPage(page);
        // Each page holds 20 items and the sort type is always 1; only the sort field changes
        // between tabs.
        request.setPageSize(20);
        request.setSortField(sortField);
        request.setSortType(1);
        isLoading = true;
        // sent stays fixed for this request while requestCount grows with each new one. If the
        // user taps the ranking tab while the new tab's page 1 is pending, requestCount becomes 2
        // and the answer carrying sent 1 is ignored.
        final int sent = ++requestCount;
        CommonDataLoader.getInstance().startHttpRequest("getGoods", request, new SimpleListener<GoodsResponse>() {
            @Override
            public void onResponse(GoodsResponse response) {
                super.onResponse(response);
                if (response != null && sent == requestCount) {
                    // A page 1 answer starts the list over, so a refresh or tab switch never mixes
                    // in the old rows.
                    if (response.getPage() == 1) {
                        itemAdapter.clear();
                    }
                    itemAdapter.setData(response.getDataList(), response.getPage(), response.getTotalPage());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // A stale request finishing does not clear isLoading, so load-more stays blocked
                // until the latest request completes.
                if (sent == requestCount) {
                    isLoading = false;
                }
            }
        });
    }

    private void initHeader() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        baoAdapter = new HomeBaoAdapter();
        homeBaoList.setLayoutManager(manager);
        homeBaoList.addItemDecoration(new HomeBaoItemDecoration());
        homeBaoList.setAdapter(baoAdapter);
        homeBaoList.setFocusableInTouchMode(false);
        homeBaoList.requestFocus();
    }

    public void setData(final HomeResponse response) {
        // Stored first, whether or not the view exists, so onCreateView can show it later.
        this.response = response;
        if (view != null) {
            // Stops the pull to refresh spinner started by onRefresh, since setData is where the
            // header result lands.
            homeRefresh.setRefreshing(false);
            baoAdapter.setData(response.getRecommendList());
            List<String> urls = new ArrayList<>();
            // URLs are kept in banner list order, so the page position passed to onItemClick
            // indexes the same banner entry.
            for (int i=0; i < response.getBannerList().size(); i++) {
                urls.add(response.getBannerList().get(i).getImage());
            }
            homeBanner.setData(urls, new WAutoViewPager.MyAdapter.ItemCallback<SimpleDraweeView>() {
                @Override
                public SimpleDraweeView getItemView() {
                    return (SimpleDraweeView) LayoutInflater.from(homeBanner.getContext()).inflate(R.layout.home_banner_item, null);
                }

                @Override
                public void loadItemData(SimpleDraweeView view, String url, int position) {
                    CoreImageLoader.loadImage(view, url);
                }

                @Override
                public void onItemClick(SimpleDraweeView view, String url, int position) {
                    // A goods id of 0 or below means the banner opens nothing; a positive id opens
                    // DetailActivity with it as the "id" extra.
                    int id = response.getBannerList().get(position).getGoodsId();
                    if (id > 0) {
                        Intent intent = new Intent(getActivity(), DetailActivity.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                    }
                }
            });

            homeGrid.setData(response.getIconList());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        // Opens DetailActivity with no "id" extra.
        Intent intent = new Intent(getActivity(), DetailActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.home_share_tv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_share_tv:
                // Asks at runtime for the storage permission group. The share popup, with images
                // on and ids from the recommended list, appears only when it is granted; if
                // denied, a toast asks the user to turn storage permission on.
                AndPermission.with(JXApplication.appContext)
                        .runtime()
                        .permission(Permission.Group.STORAGE)
                        .onGranted(data -> {
                            new SharePopUpWindow.Builder(getContext())
                                    .setShowImages(true)
                                    .setType(3)
                                    .setIds(baoAdapter.getIds())
                                    .show();
                        }).onDenied(data -> {
                            ToastUtil.showToast("请打开存储权限");
                        }).start();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Each tab sets its sort field and reloads from page 1; the chosen tab's label is set to
        // 20 and the other to 18.
        switch (checkedId) {
            case R.id.home_new:
                sortField = 1;
                requestGoods(1);
                radioNew.setTextSize(20f);
                radioRanking.setTextSize(18f);
                break;
            case R.id.home_ranking:
                sortField = 2;
                requestGoods(1);
                radioNew.setTextSize(18f);
                radioRanking.setTextSize(20f);
                break;
        }
    }
}
