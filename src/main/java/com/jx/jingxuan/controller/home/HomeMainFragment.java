/*
 * Loads the home screen data with a "getHome" request once the activity exists, and shows a
 * loading state until the request completes. The first response for a view builds the category tab
 * strip and the pager pages: a HomeFragment for "鲸选" and a ClassificationFragment for each other
 * category, kept in the same order. Every response is passed to that HomeFragment and updates the
 * unread-message badge. The tab title TextViews are pulled out of the tab strip so the selected
 * one is drawn at 16sp and the rest at 14sp. When the view is destroyed, the built state is
 * cleared so the next view rebuilds it.
 */
package com.jx.jingxuan.controller.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.jx.jingxuan.R;
import com.jx.jingxuan.adapter.ViewPagerFragmentAdapter;
import com.jx.jingxuan.autolayout.AutoLinearLayout;
import com.jx.jingxuan.base.BaseFragment;
import com.jx.jingxuan.bean.model.Category;
import com.jx.jingxuan.bean.response.HomeResponse;
import com.jx.jingxuan.controller.classification.ClassificationFragment;
import com.jx.jingxuan.controller.message.MessageActivity;
import com.jx.jingxuan.controller.search.SearchActivity;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.Tools;
import com.jx.jingxuan.widget.SuperViewPager;

import java.util.ArrayList;
import java.util.List;

public class HomeMainFragment extends BaseFragment {
    @BindView(R.id.home_notice)
    ImageView homeNotice;
    @BindView(R.id.home_notice_num)
    TextView homeNoticeNum;
    @BindView(R.id.home_search_ll)
    AutoLinearLayout homeSearchLl;
    @BindView(R.id.jingxuan_tab)
    SlidingTabLayout jingxuanTab;
    @BindView(R.id.home_viewpager)
    SuperViewPager homeViewpager;
    Unbinder unbinder;

    /**
     * Set by init to the page for the "鲸选" category, which init always puts at index 0; onResponse
     * calls setData on it every time, so init must run before the first setData.
     */
    private HomeFragment homeFragment;
    /**
     * Pages in tab order, handed to the adapter by reference; tab i shows page i.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Tabs and pages are built only from the first response for each view; later requestHeader
     * calls only refresh homeFragment and the message badge.
     */
    private boolean isFirst = true;
    /**
     * Title views of the tab strip, where index i is tab i; filled by initTitles and resized by
     * changeTextSize.
     */
    private List<TextView> titles = new ArrayList<>();
    private ViewPagerFragmentAdapter adapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_main, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Called here because the bound fields already exist, and onResponse touches them.
        requestHeader();
    }

    /**
     * Public so the home data can be reloaded; showLoading here is paired with dismissLoading in
     * onComplete.
     */
    public void requestHeader() {
        showLoading();
        CommonDataLoader.getInstance().startHttpRequest("getHome", null, new SimpleListener<HomeResponse>() {
            @Override
            public void onResponse(HomeResponse response) {
                super.onResponse(response);
                // Left before the answer came: the view is gone and its bound fields are null.
                if (homeViewpager == null) {
                    return;
                }
                if (isFirst) {
                    //第一次进入时加载标题栏，和详细内容
                    init(response.getCategoryList());
                    isFirst = false;
                }
                homeFragment.setData(response);
                // Badge rule: 0 hides it, 1 to 99 shows the number, and larger counts are capped,
                // so 5 shows "5" and 120 shows "99+".
                if (response.getMsgNum() == 0) {
                    homeNoticeNum.setVisibility(View.GONE);
                } else {
                    homeNoticeNum.setVisibility(View.VISIBLE);
                    if (response.getMsgNum() > 99) {
                        homeNoticeNum.setText("99+");
                    } else {
                        // Appending "" turns the count into text, because TextView.setText(int)
                        // would treat the number as a string resource id.
                        homeNoticeNum.setText(response.getMsgNum() + "");
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissLoading();
            }
        });
    }

    /**
     * Ensures "鲸选" is the first tab by inserting a placeholder with id -1 into the caller's list
     * when the list is empty or its first category has another name. Pages and titles are built
     * in the same order, so tab i matches page i.
     */
    private void init(List<Category> categoryList) {
        if (categoryList == null) {
            categoryList = new ArrayList<>();
        }
        List<String> categories = new ArrayList<>();
        // Example: names ["女装","男装"] become ["鲸选","女装","男装"], giving a HomeFragment at page 0 and
        // ClassificationFragments at pages 1 and 2 with the categories' ids.
        if (categoryList.isEmpty() || !categoryList.get(0).getName().equals("鲸选")) {
            Category category = new Category();
            category.setId(-1);
            category.setName("鲸选");
            categoryList.add(0, category);
        }
        for (int i = 0; i < categoryList.size(); i++) {
            String title = categoryList.get(i).getName();
            int id = categoryList.get(i).getId();
            // Pages are matched by name, so the inserted placeholder with id -1 gets the
            // HomeFragment and is never used as a category id.
            if ("鲸选".equals(title)) {
                homeFragment = createHome();
                fragments.add(homeFragment);
            } else {
                fragments.add(createFragment(id, i));
            }
            categories.add(title);
        }
        // The adapter takes the titles as a String array, so the list is copied into one in the
        // same order.
        String titles[] = new String[categories.size()];
        for (int i = 0; i < categories.size(); i++) {
            titles[i] = categories.get(i);
        }
        adapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), fragments, titles);
        homeViewpager.setAdapter(adapter);
        // Keeps up to four pages on each side of the current one alive, so nearby category pages
        // are not torn down while swiping.
        homeViewpager.setOffscreenPageLimit(4);

        // Builds the tab views from the adapter's titles; initTitles reads those views, so it has
        // to run after this call.
        jingxuanTab.setViewPager(homeViewpager);
        initTitles();

        homeViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                changeTextSize(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initTitles() {
        // Depends on the tab strip's layout: its first child is a LinearLayout of tabs, and each
        // tab is a RelativeLayout whose first child is the title. Any other structure fails with a
        // ClassCastException.
        LinearLayout titlesLayout = (LinearLayout) jingxuanTab.getChildAt(0);
        for (int i = 0; i < titlesLayout.getChildCount(); i++) {
            RelativeLayout relativeLayout = (RelativeLayout) titlesLayout.getChildAt(i);
            TextView textView = (TextView) relativeLayout.getChildAt(0);
            titles.add(textView);
        }
        // The pager starts on page 0, so that tab gets the large size first.
        changeTextSize(0);
    }

    /**
     * Example with four tabs and position 2: tab 2 is set to 16sp and tabs 0, 1 and 3 to 14sp.
     */
    private void changeTextSize(int position) {
        for (int i = 0; i < titles.size(); i++) {
            if (i == position) {
                titles.get(i).setTextSize(TypedValue.COMPLEX_UNIT_SP,16f);
            } else {
                titles.get(i).setTextSize(TypedValue.COMPLEX_UNIT_SP,14f);
            }
        }
    }

    private HomeFragment createHome() {
        // After re-creation the child FragmentManager may still hold the home page under the tag
        // Tools.getFragmentTag builds from the pager id and position 0. Reusing it avoids adding a
        // second instance.
        HomeFragment fragment = (HomeFragment) getChildFragmentManager().findFragmentByTag(Tools.getFragmentTag(homeViewpager.getId(), 0L));
        if (fragment == null) {
            fragment = (HomeFragment) Fragment.instantiate(getContext(), HomeFragment.class.getName());
        }
        return fragment;
    }

    private ClassificationFragment createFragment(int id, int position) {
        // A fragment found here keeps its own arguments; the id argument is only set on a newly
        // created page.
        ClassificationFragment classificationFragment = (ClassificationFragment) getChildFragmentManager().findFragmentByTag(Tools.getFragmentTag(homeViewpager.getId(), position));
        if (classificationFragment == null) {
            Bundle arg = new Bundle();
            arg.putInt("id", id);
            classificationFragment = (ClassificationFragment) Fragment.instantiate(getContext(), ClassificationFragment.class.getName(), arg);
        }
        return classificationFragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound fields to null, which is what the null check in onResponse
        // relies on.
        unbinder.unbind();
        // A new view gets its own tabs and pages from the next response.
        isFirst = true;
        // Without clearing, the next init would add new pages and titles after the old ones and
        // the tab indexes would no longer match.
        fragments.clear();
        titles.clear();
    }

    @OnClick({R.id.home_notice, R.id.home_search_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_notice:
                startActivity(new Intent(getContext(), MessageActivity.class));
                // Hides the badge as soon as messages open; the next requestHeader response shows
                // it again if getMsgNum is not 0.
                homeNoticeNum.setVisibility(View.GONE);
                break;
            case R.id.home_search_ll:
                startActivity(new Intent(getContext(), SearchActivity.class));
                break;
        }
    }
}
