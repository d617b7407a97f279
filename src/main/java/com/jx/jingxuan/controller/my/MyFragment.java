/*
 * Hosts the account screen and picks which child screen to show from the fetched profile. onCreate
 * shows loading, requests "getMy" and registers on the default EventBus. Each response stores the
 * user type in UserInfo and shows one of three child fragments, dismissing loading in onComplete.
 * Each child is tagged with its class name in the child fragment manager, so a repeated response
 * for the same type, such as after an event with code 258, calls setData on the existing child
 * instead of adding another. Registration in onCreate is paired with unregistration in onDestroy.
 */
package com.jx.jingxuan.controller.my;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jx.jingxuan.R;
import com.jx.jingxuan.base.BaseFragment;
import com.jx.jingxuan.bean.response.MyResponse;
import com.jx.jingxuan.controller.my.daili.DailiMyFragmeant;
import com.jx.jingxuan.controller.my.normal.MyNormalFragment;
import com.jx.jingxuan.controller.my.tuike.TuikeMyFragment;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.MessageEvent;
import com.jx.jingxuan.util.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseFragment {
    private BaseFragment whichFragment;
    private static final String TUIKE = "tuike";
    private static final String DAILI = "daili";
    private static final String NORMAL = "normal";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loading is raised before the request starts and is dismissed only by the request's
        // onComplete callback.
        showLoading();
        requestMy();
        // Registering in onCreate rather than in a view callback keeps the subscription for the
        // fragment's whole life, matching the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_temp, container, false);
    }

    /**
     * MAIN delivery runs the handler on the main thread, so the refetch and the fragment
     * transaction it may cause start from there; codes other than 258 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getCode()) {
            case 258:
                requestMy();
                break;
        }
    }

    private void requestMy() {
        CommonDataLoader.getInstance().startHttpRequest("getMy", null, new SimpleListener<MyResponse>() {
            @Override
            public void onResponse(MyResponse response) {
                super.onResponse(response);
                // A null response changes nothing on screen; the child already shown, if any,
                // stays.
                if (response != null) {
                    // The type is saved globally before the child is chosen, so it is set even
                    // when the existing child only gets setData.
                    UserInfo.setUserType(response.getUserType());
                    if (response.getUserType() == UserInfo.TUIKE) {
                        show(TuikeMyFragment.class.getName(), response);
                    } else if (response.getUserType() == UserInfo.DAILI) {
                        show(DailiMyFragmeant.class.getName(), response);
                    } else {
                        show(MyNormalFragment.class.getName(), response);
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
     * Reuses the child found under this tag if there is one, otherwise builds it with the response
     * in its arguments. Every class passed here must extend MyBaseFragment or the casts fail.
     */
    private void show(String name, MyResponse response) {
        FragmentManager manager = getChildFragmentManager();
        MyBaseFragment fragment = (MyBaseFragment) manager.findFragmentByTag(name);
        if (fragment == null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("response", response);
            fragment = (MyBaseFragment) Fragment.instantiate(getContext(), name, bundle);
            FragmentTransaction ft = manager.beginTransaction();
            // replace removes whatever child sits in R.id.container, so when the type changes, for
            // example from TUIKE to DAILI, the old child is dropped and the next lookup by its tag
            // returns null.
            ft.replace(R.id.container, fragment, name);
            // The response can arrive after the fragment's state is saved; this commit does not
            // throw then, at the cost of the change possibly being lost on restore.
            ft.commitAllowingStateLoss();
        } else {
            // An existing child is updated in place without a transaction.
            fragment.setData(response);
        }
    }
}
