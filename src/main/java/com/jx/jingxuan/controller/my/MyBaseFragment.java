package com.jx.jingxuan.controller.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.jx.jingxuan.base.BaseFragment;
import com.jx.jingxuan.bean.response.MyResponse;
import com.jx.jingxuan.controller.login.RegisterOrLoginActivity;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.MessageEvent;
import com.jx.jingxuan.util.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the three profile pages that MyFragment hosts (tuike, daili, normal). It holds the
 * "getMy" answer, listens on EventBus for the pages (they override onMessageEvent and call up),
 * and takes back what settings (300) and the custom code screen (400) return.
 */
public class MyBaseFragment extends BaseFragment {
    protected MyResponse response;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Pages override this to fill their views and call up first, so the field is set before they
     * read it.
     */
    public void setData(MyResponse response) {
        this.response = response;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getCode()) {
            // RealNameConfirmActivity1 posts 272 once the real-name confirmation went through.
            case 272:
                hasRealName();
                break;
        }
    }

    /**
     * Pages override this to show the confirmed label too.
     */
    protected void hasRealName() {
        if (response != null) {
            response.setCertificated(1);
        }
    }

    /**
     * Tells the backend (the request carries the token, read before it is cleared), forgets the
     * account and opens the entry chooser in a new task.
     */
    protected void logout() {
        CommonDataLoader.getInstance().startHttpRequest("logout", null, new SimpleListener<Object>() {
        });
        UserInfo.logout();
        Intent intent = new Intent(getContext(), RegisterOrLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null || getView() == null) {
            return;
        }
        if (requestCode == 300) {
            // SettingActivity and FCActivity hand back the edited MyResponse under "info".
            MyResponse info = (MyResponse) data.getSerializableExtra("info");
            if (info != null) {
                setData(info);
            }
        } else if (requestCode == 400 && response != null) {
            String code = data.getStringExtra("customRecommendCode");
            if (!TextUtils.isEmpty(code)) {
                response.setCustomRecommendCode(code);
                setData(response);
            }
        }
    }
}
