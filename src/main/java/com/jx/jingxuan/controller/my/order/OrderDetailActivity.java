/*
 * Hosts four order-list pages in a ViewPager with a sliding tab strip above it. Each page is an
 * OrderDetailFragment created with its own "status" argument. The titles array supplies the tab
 * labels in the same order as the pages, so the two must stay aligned when pages are added or
 * reordered.
 */
package com.jx.jingxuan.controller.my.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.jx.jingxuan.R;
import com.jx.jingxuan.adapter.ViewPagerFragmentAdapter;
import com.jx.jingxuan.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity {

    private String[] titles = new String[]{"全部", "已付款", "已完成", "无效订单"};
    private List<Fragment> fragments;

    @BindView(R.id.order_tab)
    SlidingTabLayout orderTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        fragments = new ArrayList<>();
        //-1 全部  1 已付款 2 已完成 3 无效订单
        fragments.add(createFragment(OrderDetailFragment.class.getName(), -1));
        // Statuses 1, 2 and 3 line up with titles 1, 2 and 3, and -1 lines up with the first
        // title.
        fragments.add(createFragment(OrderDetailFragment.class.getName(), 1));
        fragments.add(createFragment(OrderDetailFragment.class.getName(), 2));
        fragments.add(createFragment(OrderDetailFragment.class.getName(), 3));

        // A limit of 4 with four pages keeps every page's view alive, so switching tabs does not
        // rebuild a list and restart its first request.
        viewPager.setOffscreenPageLimit(4);

        ViewPagerFragmentAdapter viewPagerFragmentAdapter =
                new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments, titles);

        viewPager.setAdapter(viewPagerFragmentAdapter);

        // The strip builds its tabs from the pager's adapter, so it is wired only after
        // setAdapter.
        orderTab.setViewPager(viewPager);
    }

    private OrderDetailFragment createFragment(String name, int status) {
        Bundle bundle = new Bundle();
        // OrderDetailFragment reads this key and falls back to -1 when it is absent, so the name
        // must match on both sides.
        bundle.putInt("status", status);
        // Fragment.instantiate sets the bundle as the fragment's arguments, which the system keeps
        // when it recreates the fragment.
        return (OrderDetailFragment) Fragment.instantiate(this, name, bundle);
    }
}
