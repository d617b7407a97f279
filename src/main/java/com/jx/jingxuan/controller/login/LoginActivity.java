/*
 * Password login screen: it prefills the fields from ShareDB, checks that phone and password are
 * not empty, and sends a "login" request carrying the credentials and device details. A non-null
 * response is handed to LoginSuccessHelper, which records the session and picks the next screen; a
 * null one only shows a toast. The same screen also routes to WeChat login, to registration and to
 * verification-code login.
 */
package com.jx.jingxuan.controller.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jx.jingxuan.R;
import com.jx.jingxuan.base.BaseActivity;
import com.jx.jingxuan.bean.request.LoginRequest;
import com.jx.jingxuan.bean.response.LoginResponse;
import com.jx.jingxuan.db.ShareDB;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.ToastUtil;
import com.jx.jingxuan.util.Tools;
import com.jx.jingxuan.util.UserInfo;
import com.jx.jingxuan.util.WXLoginHelper;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.user_name)
    EditText userName;
    @BindView(R.id.user_pswd)
    EditText userPswd;
    @BindView(R.id.reigster_tv)
    TextView reigsterTv;
    @BindView(R.id.wechat_login)
    ImageView wechatLogin;
    @BindView(R.id.verification_code_login_tv)
    TextView verificationCodeLoginTv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // login() writes the phone under "userName" and null under "userPswd", so these keys
        // reflect the last attempt that got past the empty checks.
        userName.setText(ShareDB.getString("userName"));
        userPswd.setText(ShareDB.getString("userPswd"));
    }

    @OnClick({R.id.login, R.id.wechat_login, R.id.reigster_tv, R.id.verification_code_login_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login:
                login();
                break;
            case R.id.wechat_login:
                // The WeChat option only calls WXLoginHelper.wxShouquan(true); nothing in this
                // screen waits for its result.
                WXLoginHelper.wxShouquan(true);
                break;
            case R.id.reigster_tv:
                startActivity(new Intent(this, RegisterActivity1.class));
                break;
            case R.id.verification_code_login_tv:
                startActivity(new Intent(this,VerificationLoginActivity.class));
                break;
        }
    }

    private void login() {
        String phone = userName.getText().toString();
        String pswd = userPswd.getText().toString();
        // Phone is checked before password, so with both fields empty only the phone toast
        // appears; either failure returns before anything is saved or sent.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(pswd)) {
            ToastUtil.showToast("请输入密码");
            return;
        }
        // The phone is saved before the request goes out, so it is prefilled next time even if the
        // login fails.
        ShareDB.save("userName", phone);
        // 密码不存本地（登录后凭 token），并清掉早先存下的明文密码
        ShareDB.save("userPswd", (String) null);

        LoginRequest request = new LoginRequest();
        request.setMobile(phone);
        request.setPassword(pswd);
        request.setOsType("android");
        request.setOsVersion(Tools.getOsVersion());
        request.setPhoneModel(Tools.getphoneModel());
        request.setDeviceToken(UserInfo.getDeviceToken());
        // The loading dialog opened here is closed only in the listener's onComplete; onResponse
        // leaves it alone in both of its branches.
        showLoading();
        CommonDataLoader.getInstance().startHttpRequest("login", request, new SimpleListener<LoginResponse>() {
            @Override
            public void onResponse(LoginResponse response) {
                super.onResponse(response);
                if (response != null) {
                    new LoginSuccessHelper().goNext(LoginActivity.this, response);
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

}
