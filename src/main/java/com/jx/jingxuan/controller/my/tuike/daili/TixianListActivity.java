/*
 * Opens the withdrawal history of one agent, identified by the "userId" long extra, by hosting the
 * history fragment in this activity's container. A missing id closes the activity and shows a
 * message instead.
 */
package com.jx.jingxuan.controller.my.tuike.daili;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.jx.jingxuan.R;
import com.jx.jingxuan.base.BaseActivity;
import com.jx.jingxuan.controller.my.wallet.tixian.TixianHistoryFragment;
import com.jx.jingxuan.util.ToastUtil;

public class TixianListActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tixian_list);
        // -1 is the default returned when the extra is absent, so it marks a missing id.
        long userId = getIntent().getLongExtra("userId", -1);
        if (userId == -1) {
            finish();
            ToastUtil.showToast("代理id错误");
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the manager may already hold the fragment under this
        // tag, so that fragment is reused rather than a second one being added.
        TixianHistoryFragment fragment = (TixianHistoryFragment) fragmentManager.findFragmentByTag("History");
        if (fragment == null) {
            fragment = new TixianHistoryFragment();
            // The list is the agent's own withdrawals, so the fragment gets the agent's id.
            Bundle args = new Bundle();
            args.putLong("userId", userId);
            fragment.setArguments(args);
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!fragment.isAdded()) {
            transaction.replace(R.id.container, fragment, "History");
        }
        // commitAllowingStateLoss lets the commit go through even after state has been saved, but
        // the change is lost if the activity is then restored from that state.
        transaction.commitAllowingStateLoss();
    }
}
