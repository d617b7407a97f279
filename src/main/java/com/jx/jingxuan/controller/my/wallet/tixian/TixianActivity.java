/*
 * Hosts the withdrawal screen as two tabs in a ViewPager: a TixianFragment for making a withdrawal
 * and a TixianHistoryFragment for past withdrawals. The wallet figures and the Alipay account come
 * in as Intent extras. They are copied into the first fragment's arguments, which it reads in
 * onCreateView.
 */
package com.jx.jingxuan.controller.my.wallet.tixian;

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

public class TixianActivity extends BaseActivity {
    @BindView(R.id.tixian_tab)
    SlidingTabLayout tixianTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private List<Fragment> fragments;
    private ViewPagerFragmentAdapter adapter;
    /**
     * Tab titles are matched by index to the fragments list, so the order of the fragments.add
     * calls must stay the same.
     */
    private String[] titles = {"提现", "提现记录"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tixian);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Missing extras give 0 for the doubles and null for alipayNo, and these defaults are
        // passed on to the fragment unchanged.
        double walletBalance = getIntent().getDoubleExtra("walletBalance", 0);
        double withdrawRate = getIntent().getDoubleExtra("withdrawRate", 0);
        double estRecharge = getIntent().getDoubleExtra("estRecharge", 0);
        String alipayNo = getIntent().getStringExtra("alipayNo");
        fragments = new ArrayList<>();
        TixianFragment tixianFragment = new TixianFragment();
        Bundle bundle = new Bundle();
        bundle.putDouble("walletBalance", walletBalance);
        bundle.putDouble("withdrawRate", withdrawRate);
        bundle.putDouble("estRecharge", estRecharge);
        bundle.putString("alipayNo", alipayNo);
        tixianFragment.setArguments(bundle);
        fragments.add(tixianFragment);
        fragments.add(new TixianHistoryFragment());
        adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // SlidingTabLayout builds its tabs from the pager's adapter, so the adapter is set on the
        // pager first.
        tixianTab.setViewPager(viewPager);
    }
}
