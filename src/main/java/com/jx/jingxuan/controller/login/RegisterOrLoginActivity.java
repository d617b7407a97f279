/*
 * Entry screen with three ways in: password login opens LoginActivity, register opens
 * RegisterActivity1, and the WeChat icon calls WXLoginHelper.wxShouquan(true), as LoginActivity's
 * WeChat button does.
 */
package com.jx.jingxuan.controller.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jx.jingxuan.R;
import com.jx.jingxuan.base.BaseActivity;
import com.jx.jingxuan.util.WXLoginHelper;

public class RegisterOrLoginActivity extends BaseActivity {

    @BindView(R.id.normal_login)
    ImageView normalLogin;
    @BindView(R.id.register)
    TextView register;
    @BindView(R.id.wechat_login)
    ImageView wechatLogin;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_or_login);
        ButterKnife.bind(this);
        // Passes true to the BaseActivity status bar helper. None of the click branches finishes
        // this screen, so it stays under whichever screen it starts.
        setAndroidNativeLightStatusBar(true);
    }

    @OnClick({R.id.normal_login, R.id.register, R.id.wechat_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.normal_login:
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.register:
                startActivity(new Intent(this, RegisterActivity1.class));
                break;
            case R.id.wechat_login:
                WXLoginHelper.wxShouquan(true);
                break;
        }
    }
}
