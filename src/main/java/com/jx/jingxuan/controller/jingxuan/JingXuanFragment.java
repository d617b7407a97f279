/*
 * Inflates its layout, binds the tab strip and the pager, and fills the pager with two child
 * fragments whose titles come from titles. The binding made in onCreateView is released in
 * onDestroyView, so the view fields are only valid between those two calls.
 */
package com.jx.jingxuan.controller.jingxuan;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.jx.jingxuan.R;
import com.jx.jingxuan.adapter.ViewPagerFragmentAdapter;
import com.jx.jingxuan.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The 鲸选 tab of TabHomeActivity: tabs over the 发圈 list and the 线报 list.
 */
public class JingXuanFragment extends BaseFragment {

    @BindView(R.id.jingxuan_tab)
    SlidingTabLayout jingxuanTab;
    @BindView(R.id.jingxuan_viewpager)
    ViewPager jingxuanViewpager;
    /**
     * Kept so onDestroyView can release the fields that were bound in onCreateView.
     */
    Unbinder unbinder;
    /**
     * Titles are matched to fragments by index, so index 0 names FaQuanFragment and index 1 names
     * XianBaoFragment. Reordering one list without the other mislabels the tabs.
     */
    private String[] titles = new String[]{"发圈", "线报"};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jingxuan, container, false);
        unbinder = ButterKnife.bind(this, view);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new FaQuanFragment());
        fragments.add(new XianBaoFragment());
        // The child fragment manager makes both pages belong to this fragment rather than to the
        // activity.
        jingxuanViewpager.setAdapter(new ViewPagerFragmentAdapter(getChildFragmentManager(), fragments, titles));
        // The tab strip builds its tabs from the pager's adapter, so this call comes after
        // setAdapter.
        jingxuanTab.setViewPager(jingxuanViewpager);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields, so this fragment does not keep views after its view is
        // destroyed.
        unbinder.unbind();
    }
}
