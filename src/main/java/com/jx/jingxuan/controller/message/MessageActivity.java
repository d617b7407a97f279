/*
 * Shows message lists in a ViewPager, one MessageFragment per page, with a SlidingTabLayout as the
 * page tabs. Which pages exist depends on the user type from UserInfo: a NORMAL user gets a single
 * category 2 page with the tabs hidden, and any other user gets category 1 with the tip flag,
 * followed by category 2.
 */
package com.jx.jingxuan.controller.message;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.jx.jingxuan.R;
import com.jx.jingxuan.adapter.ViewPagerFragmentAdapter;
import com.jx.jingxuan.base.BaseActivity;
import com.jx.jingxuan.util.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity {
    @BindView(R.id.message_tab)
    SlidingTabLayout messageTab;
    @BindView(R.id.message_viewpage)
    ViewPager messageViewpage;
    private ViewPagerFragmentAdapter adapter;
    private List<Fragment> fragments;
    /**
     * The adapter receives both titles even when only one fragment is added.
     */
    private String[] titles = {"通知消息", "通知消息"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        fragments = new ArrayList<>();
        if (UserInfo.getUserType() == UserInfo.NORMAL) {
            messageTab.setVisibility(View.GONE);
            fragments.add(createMessageFragment(2, false));
        } else {
            fragments.add(createMessageFragment(1, true));
            fragments.add(createMessageFragment(2, false));
        }

        // The fragment list is complete before the adapter is built from it.
        adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        messageViewpage.setAdapter(adapter);
        // SlidingTabLayout.setViewPager needs the pager's adapter to be set already, hence this
        // order.
        messageTab.setViewPager(messageViewpage);
    }

    private MessageFragment createMessageFragment(int category, boolean showTip) {
        Bundle bundle = new Bundle();
        bundle.putInt("category", category);
        bundle.putBoolean("showTip", showTip);
        // Fragment.instantiate sets the bundle as the fragment's arguments, where MessageFragment
        // reads category and showTip.
        return (MessageFragment) Fragment.instantiate(this, MessageFragment.class.getName(), bundle);
    }


}
