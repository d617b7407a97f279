/*
 * Shows search results for a keyword passed in the launching intent under "key", split into two
 * tabs whose fragments differ only in their coupon argument: 1 for the first title and 0 for the
 * second. onCreate binds the views, then init builds both fragments and wires them into the pager
 * and the tab strip. A tap on the search button sends the edited text to every fragment as a fresh
 * page-1 request, so both tabs always search the same term. The back button closes the screen.
 */
package com.jx.jingxuan.controller.search.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.jx.jingxuan.R;
import com.jx.jingxuan.adapter.ViewPagerFragmentAdapter;
import com.jx.jingxuan.autolayout.AutoFrameLayout;
import com.jx.jingxuan.base.BaseActivity;
import com.jx.jingxuan.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchListActivity extends BaseActivity {


    @BindView(R.id.title_back)
    AutoFrameLayout titleBack;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_start)
    TextView searchStart;
    @BindView(R.id.search_tab)
    SlidingTabLayout searchTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Tab labels, matched by index to the fragment list built in init, so their order must stay in
     * step with the coupon values 1 then 0.
     */
    private String[] titles = new String[]{"仅显示有券", "仅显示无券"};
    private List<Fragment> fragments;
    private ViewPagerFragmentAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_list);
        // Binding must come before init, which reads searchEt, viewPager and searchTab.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        String key = getIntent().getStringExtra("key");
        searchEt.setText("" + key);
        fragments = new ArrayList<>();
        // The first fragment gets coupon 1 and the second gets coupon 0, in the same order as
        // titles.
        fragments.add(createFragment(1,key));
        fragments.add(createFragment(0,key));
        adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // The pager adapter is set first so the tab strip can find the pager's pages and titles.
        searchTab.setViewPager(viewPager);
    }

    /**
     * Passes the coupon flag and keyword as fragment arguments, which SearchListFragment reads
     * back in its onCreate under the same keys.
     */
    private SearchListFragment createFragment(int coupon,String key) {
        Bundle bundle = new Bundle();
        bundle.putInt("coupon",coupon);
        bundle.putString("key",key);
        SearchListFragment fragment = new SearchListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick({R.id.search_start, R.id.title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_start://开始搜索

                String content = searchEt.getText().toString();
                // An empty box only shows a toast and leaves both lists as they were.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast("请输入内容");
                    return;
                }
               // Each fragment stores the new keyword and reloads from page 1 with its own coupon
               // flag and sort settings.
               if(fragments != null && fragments.size()>0){
                   for (int i = 0; i < fragments.size(); i++) {
                       ((SearchListFragment)fragments.get(i)).requestList(content,1);
                   }
               }
                break;
            case R.id.title_back://点击返回
                finish();
                break;
        }
    }
}
