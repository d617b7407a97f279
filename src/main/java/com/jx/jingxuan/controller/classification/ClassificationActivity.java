/*
 * Shows a pager of goods-list fragments, one tab per category. The category list comes either from
 * a "getIcons" request (when the intent's "type" is 1) or from a "categories" list passed in the
 * intent. Both paths end in init, which builds one ClassificationFragment per entry, wires the tab
 * strip and sets the title from the "index" extra. The kept icons list lets page changes update
 * the title. Type 1 hides the tabs and turns off swiping, so only the chosen page shows.
 */
package com.jx.jingxuan.controller.classification;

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
import com.jx.jingxuan.bean.model.Category;
import com.jx.jingxuan.bean.response.Icon;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.widget.NoScrollViewPager;
import com.jx.jingxuan.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

public class ClassificationActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.classification_title)
    TitleView titleView;
    @BindView(R.id.classification_tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.classification_view_pager)
    NoScrollViewPager viewPager;
    private ViewPagerFragmentAdapter adapter;
    private List<Fragment> fragments;
    /**
     * The same list the pages were built from, so position n in onPageSelected names page n.
     */
    private List<Icon> icons;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classification);
        ButterKnife.bind(this);
        // Defaults to -1 when the extra is missing, which takes the categories path.
        int type = getIntent().getIntExtra("type", -1);
        List<Category> categories = (List<Category>) getIntent().getSerializableExtra("categories");
        if (type == 1) {
            requestIcons(type);
        } else {
            init(getIcons(categories), type);
        }
    }

    /**
     * Copies only the id and name of each category into an Icon, in order. A null list gives an
     * empty list and so a pager with no pages. For categories (id 3, "A") and (id 7, "B") it
     * returns two Icons with those ids and names.
     */
    private List<Icon> getIcons(List<Category> categories) {
        List<Icon> icons = new ArrayList<>();
        if (categories != null) {
            for (int i = 0; i < categories.size(); i++) {
                Icon icon = new Icon();
                icon.setId(categories.get(i).getId());
                icon.setName(categories.get(i).getName());
                icons.add(icon);
            }
        }
        return icons;
    }

    private void requestIcons(int type) {
        CommonDataLoader.getInstance().startHttpRequest("getIcons", null, new SimpleListener<List<Icon>>() {
            @Override
            public void onResponse(List<Icon> response) {
                super.onResponse(response);
                // init runs only once the answer arrives, so the pager stays empty until then.
                init(response, type);
            }
        });
    }

    private void init(List<Icon> response, int type) {
        icons = response;
        // "index" picks both the starting tab and the title; an index outside the list (an empty
        // list has none) leaves the title unset.
        int index = getIntent().getIntExtra("index", 0);
        fragments = new ArrayList<>();
        String[] titles = new String[response.size()];
        for (int i = 0; i < response.size(); i++) {
            titles[i] = response.get(i).getName();
            // Each page gets its entry's id and image url. In ClassificationFragment the url
            // decides which request is sent and whether the header image shows.
            fragments.add(createFragment(ClassificationFragment.class.getName(), response.get(i).getId(), response.get(i).getImage()));
        }
        adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);
        tabLayout.setCurrentTab(index);
        if (index < response.size()) {
            titleView.setTitle(response.get(index).getName());
        }
        // The listener is added after the starting tab is set, so the first page's title comes
        // from the check above, not from onPageSelected.
        viewPager.addOnPageChangeListener(this);
        // Type 1 shows one fixed page with no tab strip and no swiping. "index" still picks which
        // page that is.
        if (type == 1) {
            tabLayout.setVisibility(View.GONE);
            viewPager.setNoScroll(true);
        }
    }

    /**
     * Builds the fragment by class name through Fragment.instantiate, with the id and url in its
     * arguments. ClassificationFragment reads them back in onCreateView.
     */
    private ClassificationFragment createFragment(String name, int id, String url) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putString("url", url);
        return (ClassificationFragment) Fragment.instantiate(this, name, bundle);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        titleView.setTitle(icons.get(position).getName());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
