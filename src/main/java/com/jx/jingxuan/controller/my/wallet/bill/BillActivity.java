/*
 * Hosts four bill lists in a ViewPager with a sliding tab strip, one BillFragment per tab, plus a
 * calendar popup whose chosen date range is pushed to every list. The fragments are built in tab
 * order, so list index, tab title and pager position line up. After recreation, the instances the
 * FragmentManager restored are reused instead of new ones.
 */
package com.jx.jingxuan.controller.my.wallet.bill;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.jx.jingxuan.R;
import com.jx.jingxuan.adapter.ViewPagerFragmentAdapter;
import com.jx.jingxuan.base.BaseActivity;
import com.jx.jingxuan.util.Tools;
import com.jx.jingxuan.widget.CalendarSelectWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单界面 分为  全部  充值  提现  支付
 * 内容是相同的 一个list
 */

public class BillActivity extends BaseActivity implements CalendarSelectWindow.OnDateSelectedListener {
    @BindView(R.id.bill_tab)
    SlidingTabLayout billTab;
    @BindView(R.id.bill_viewpager)
    ViewPager billViewpager;
    @BindView(R.id.bill_time)
    TextView billTime;

    private String[] titles = new String[]{"全部", "充值", "提现", "支付"};
    private List<Fragment> fragments;
    private ViewPagerFragmentAdapter adapter;
    private CalendarSelectWindow calendarSelectWindow;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        fragments = new ArrayList<>();
        // The first list, under the 全部 (all) tab, gets type -1. The others get 1, 2 and 3, the
        // trade types that BillAdapter shows as recharge, withdrawal and commission payment.
        fragments.add(createBillFragment(-1));
        fragments.add(createBillFragment(1));
        fragments.add(createBillFragment(2));
        fragments.add(createBillFragment(3));

        adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        billViewpager.setAdapter(adapter);
        billTab.setViewPager(billViewpager);
    }


    /**
     * This must be called before the new fragment is added to fragments, because the current list
     * size serves as this page's index.
     */
    private BillFragment createBillFragment(int type) {
        // After a recreation the pager shows the fragment the FragmentManager restored under its
        // tag for this page (the next index in fragments), so that one must be the page's fragment.
        Fragment restored = getSupportFragmentManager().findFragmentByTag(Tools.getFragmentTag(billViewpager.getId(), fragments.size()));
        if (restored != null) {
            return (BillFragment) restored;
        }
        // The type travels in the fragment's arguments bundle under "type", and arguments are kept
        // when Android recreates the fragment.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        return (BillFragment) BillFragment.instantiate(this, BillFragment.class.getName(), bundle);
    }

    @OnClick(R.id.bill_time)
    public void onViewClicked() {
        // The popup is created on the first tap and reused afterwards, so its listener is set only
        // once.
        if (calendarSelectWindow == null) {
            calendarSelectWindow = new CalendarSelectWindow(this);
            calendarSelectWindow.setOnDateSelectedListener(this);
        }
        calendarSelectWindow.show();
    }

    @Override
    public void onDateSelected(String start, String end) {
        // Every page, including pages not on screen, gets the same start and end strings, so
        // switching tabs keeps the same period.
        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                BillFragment fragment = (BillFragment) fragments.get(i);
                fragment.setDate(start, end);
            }
        }
    }

}
