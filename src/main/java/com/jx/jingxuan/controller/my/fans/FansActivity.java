/*
 * Hosts two fans lists in a swipeable pager under a sliding tab bar. init builds two FansFragment
 * pages that differ only in their "type" argument, 1 and 2, and hands them with the titles to the
 * shared pager adapter. It then links the tab bar to the pager so that tabs and pages move
 * together.
 */
package com.jx.jingxuan.controller.my.fans;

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

public class FansActivity extends BaseActivity {

    @BindView(R.id.jingxuan_tab)
    SlidingTabLayout jingxuanTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private List<Fragment> fragments;
    private ViewPagerFragmentAdapter adapter;

    /**
     * Titles pair with fragments by index, so the first title labels the type 1 page and the
     * second labels the type 2 page.
     */
    private String[] titles = new String[]{"直属粉丝", "间接粉丝"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actaivity_fans);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        fragments = new ArrayList<>();
        fragments.add(createFragment(FansFragment.class.getName(),1));
        fragments.add(createFragment(FansFragment.class.getName(),2));
        adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(),fragments,titles);
        viewPager.setAdapter(adapter);
        // The tab bar builds its tabs from the pager's adapter, so the adapter must be set first.
        jingxuanTab.setViewPager(viewPager);
    }

    private FansFragment createFragment(String name, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        // Fragment.instantiate creates the class named by name and attaches the bundle as its
        // arguments. The cast holds because every caller passes FansFragment's name.
        return (FansFragment) Fragment.instantiate(FansActivity.this, name, bundle);
    }
}
