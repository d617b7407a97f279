/*
 * Shows the user's agents in two tabs, current agents and pending approvals, with a button that
 * opens a dialog for adding an agent. On creation it first fetches the two counts from the server.
 * Only when they arrive are the tab titles built and the pager, fragments and tab strip wired up.
 * The tab named by the launching intent's "index" extra is then selected, and a later intent
 * delivered to this activity reselects the tab the same way.
 */
package com.jx.jingxuan.controller.my.tuike.daili;

import android.content.Intent;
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
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.ToastUtil;
import com.jx.jingxuan.widget.AddDailiDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyDailiActivity extends BaseActivity {
    @BindView(R.id.new_daili)
    TextView newDaili;
    @BindView(R.id.daili_tab)
    SlidingTabLayout dailiTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private String[] titles;
    private List<Fragment> fragments;
    private ViewPagerFragmentAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daili_list);
        ButterKnife.bind(this);
        // The pager is not set up here because the tab titles need the counts this request
        // returns.
        getDailiNum();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setCurrentTab(intent);
    }

    /**
     * An index above 1 falls back to 0 since there are only two tabs, e.g. "index" 3 selects the
     * first tab; any exception while selecting is only logged.
     */
    private void setCurrentTab(Intent intent) {
        try {
            int selectIndex = 0;
            if (intent != null) {
                selectIndex = intent.getIntExtra("index", 0);
            }
            if (selectIndex > 1) {
                selectIndex = 0;
            }
            dailiTab.setCurrentTab(selectIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The fragment order must match the titles: index 0 is all agents and index 1 is pending
     * approval.
     */
    private void init() {
        fragments = new ArrayList<>();
        fragments.add(new AllDailiFragment());
        fragments.add(new PendingApprovalFragment());
        adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        dailiTab.setViewPager(viewPager);
        setCurrentTab(getIntent());
    }

    private void getDailiNum() {
        showLoading();
        CommonDataLoader.getInstance().startHttpRequest("getDailiNum", null, new SimpleListener<HashMap<String, String>>() {
            @Override
            public void onResponse(HashMap<String, String> response) {
                super.onResponse(response);
                if (response != null) {
                    titles = new String[2];
                    // A count missing from the response is concatenated as "null" in the title.
                    titles[0] = "现有代理(" + response.get("agentNum") + "人)";
                    titles[1] = "待审批(" + response.get("approveNum") + "人)";
                    init();
                } else {
                    ToastUtil.showToast("服务器返回为空");
                    // Without counts there are no titles, so the activity closes rather than show
                    // an empty pager.
                    finish();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Runs after the response either way, so the loading indicator is dismissed on
                // failure too.
                dismissLoading();
            }
        });
    }

    @OnClick(R.id.new_daili)
    public void onViewClicked() {
        AddDailiDialog dialog = new AddDailiDialog();
        dialog.show(getSupportFragmentManager(), "AddDailiDialog");
    }
}
