/*
 * Signs the user in with a phone number and a verification code. onCreate lays out the screen,
 * binds the views, hands the phone field to the code widget and registers that widget, and
 * onDestroy unregisters it. Tapping the login text checks both inputs and sends a
 * "verificationLogin" request with device details, and a non-null LoginResponse goes to
 * LoginSuccessHelper. Tapping the account-login text closes this screen.
 */
package com.jx.jingxuan.controller.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jx.jingxuan.R;
import com.jx.jingxuan.base.BaseActivity;
import com.jx.jingxuan.bean.request.VerificationLoginRequest;
import com.jx.jingxuan.bean.response.LoginResponse;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.ToastUtil;
import com.jx.jingxuan.util.Tools;
import com.jx.jingxuan.util.UserInfo;
import com.jx.jingxuan.widget.VerificationView;

public class VerificationLoginActivity extends BaseActivity {

  @BindView(R.id.phone_num_et)
  EditText phoneNumEt;
  @BindView(R.id.login_verification_et)
  EditText loginVerificationEt;
  @BindView(R.id.login_get_verification_code_tv)
  VerificationView loginGetVerificationCodeTv;
  @BindView(R.id.verification_login_tv)
  TextView verificationLoginTv;
  @BindView(R.id.account_login_tv)
  TextView accountLoginTv;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_verification_login);
    // The bind must follow setContentView because the views are looked up in the inflated layout,
    // and the calls below rely on the fields being non-null.
    ButterKnife.bind(this);
    loginGetVerificationCodeTv.setEditText(phoneNumEt);
    // Paired with the unregister in onDestroy, so each created activity registers the widget once
    // and releases it when destroyed.
    loginGetVerificationCodeTv.register();
  }

  @OnClick({R.id.verification_login_tv, R.id.account_login_tv})
  public void onViewClicked(View view) {
    // Only the two ids listed in @OnClick reach this method, and any other id would match no case
    // and do nothing.
    switch (view.getId()) {
      case R.id.verification_login_tv:
        login();
        break;
      case R.id.account_login_tv:
        finish();
        break;
    }
  }

  /**
   * Reads both fields as typed, without trimming, so a value made only of spaces passes the empty
   * checks. The phone is checked first: with both fields empty, only the phone prompt shows and no
   * request is sent.
   */
  private void login() {
    String phone = phoneNumEt.getText().toString();
    String code = loginVerificationEt.getText().toString();
    if (TextUtils.isEmpty(phone)) {
      ToastUtil.showToast("请输入手机号");
      return;
    }
    if (TextUtils.isEmpty(code)) {
      ToastUtil.showToast("请输入验证码");
      return;
    }
    VerificationLoginRequest request = new VerificationLoginRequest();
    request.setMobile(phone);
    request.setCode(code);
    request.setOsType("android");
    request.setOsVersion(Tools.getOsVersion());
    request.setPhoneModel(Tools.getphoneModel());
    request.setDeviceToken(UserInfo.getDeviceToken());

    // The indicator is dismissed in onComplete rather than onResponse, so the null-response branch
    // needs no dismiss of its own.
    showLoading();
    CommonDataLoader.getInstance().startHttpRequest("verificationLogin", request, new
        SimpleListener<LoginResponse>() {
          @Override
          public void onResponse(LoginResponse response) {
            super.onResponse(response);
            // A null response only shows a toast, and the user stays on this screen.
            if (response != null) {
              new LoginSuccessHelper().goNext(VerificationLoginActivity.this, response);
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

  @Override
  protected void onDestroy() {
    super.onDestroy();
    loginGetVerificationCodeTv.unregister();
  }
}
