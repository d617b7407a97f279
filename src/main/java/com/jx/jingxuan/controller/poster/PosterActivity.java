/*
 * Loads the invitation posters from the server and shows them in a share-enabled list, with
 * buttons to copy the app link and to open a share popup. onCreate binds the views and calls init,
 * which sends a single request. A loading indicator stays up until that request completes. A
 * non-empty response sets url, which the copy button needs, and fills the ShareRecycleView with
 * three per-poster lists. The share button later attaches that same view to the popup.
 */
package com.jx.jingxuan.controller.poster;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jx.jingxuan.R;
import com.jx.jingxuan.autolayout.AutoFrameLayout;
import com.jx.jingxuan.base.BaseActivity;
import com.jx.jingxuan.bean.model.Poster;
import com.jx.jingxuan.bean.response.PosterResponse;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.ToastUtil;
import com.jx.jingxuan.util.Tools;
import com.jx.jingxuan.widget.SharePopUpWindow;
import com.jx.jingxuan.widget.ShareRecycleView.ShareRecycleView;

import java.util.ArrayList;
import java.util.List;

public class PosterActivity extends BaseActivity {

    @BindView(R.id.poster_list)
    ShareRecycleView posterList;
    @BindView(R.id.poster_copy)
    AutoFrameLayout  posterCopy;
    @BindView(R.id.poster_share)
    AutoFrameLayout  posterShare;

    /**
     * Holds the app link from a non-empty response; it stays null until then, and copy does
     * nothing while it is empty.
     */
    private String url;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        requestList();
    }

    private void requestList() {
        // Paired with dismissLoading in onComplete.
        showLoading();
        // The poster list request sends no body, so null is passed.
        CommonDataLoader.getInstance().startHttpRequest("getPosterList", null,
                                                        new SimpleListener<PosterResponse>() {

                                                            @Override
                                                            public void onResponse(
                                                                    PosterResponse response) {
                                                                super.onResponse(response);
                                                                // A null response, a null poster list and an empty
                                                                // one all end in the same toast and leave url and
                                                                // the list as they were.
                                                                if (response != null && response.getPosterList() != null && response.getPosterList().size() > 0) {
                                                                    url = response.getAppUrl();
                                                                    List<Poster> list = response.getPosterList();
                                                                    List<String> urls = new ArrayList<>();
                                                                    List<String> qrcode = new ArrayList<>();
                                                                    List<String> code = new ArrayList<>();
                                                                    // Builds three lists of equal length where index i
                                                                    // belongs to poster i: its image, the app link for
                                                                    // the qrcode list, and the labelled invite code;
                                                                    // e.g. 3 posters give three lists of 3 entries.
                                                                    for (int i = 0; i < list.size(); i++) {
                                                                        urls.add(list.get(i)
                                                                                     .getImage());
                                                                        qrcode.add(response.getAppUrl());
                                                                        code.add("邀请码:" + response.getRecommendCode());
                                                                    }
                                                                    posterList.setData(urls, qrcode,
                                                                                       null, null,
                                                                                       null, null,
                                                                                       code, false);
                                                                } else {
                                                                    ToastUtil.showToast("服务器返回为空");
                                                                }
                                                            }

                                                            @Override
                                                            public void onComplete() {
                                                                super.onComplete();
                                                                dismissLoading();
                                                            }
                                                        });
    }

    @OnClick({ R.id.poster_copy, R.id.poster_share })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.poster_copy:
                // Guarded so nothing is copied before a response has set url.
                if (!TextUtils.isEmpty(url)) {
                    Tools.copy(url);
                    ToastUtil.showToast("已复制");
                }
                break;
            case R.id.poster_share:
                // A new popup is built on each tap, with setShowImages(false), and attached to
                // posterList before it is shown.
                SharePopUpWindow popUpWindow = new SharePopUpWindow.Builder(
                        this).setShowImages(false).build();
                popUpWindow.setShareRecycleView(posterList);
                popUpWindow.show();
                break;
        }
    }
}
