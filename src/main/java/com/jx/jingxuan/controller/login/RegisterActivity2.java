/*
 * Second registration step: it takes the inviter id from the intent, lets VerificationView send a
 * code to the typed phone, and posts a "register" request with the code, phone, password, inviter
 * id and OS details. The response is a LoginResponse handed to LoginSuccessHelper, so a successful
 * registration ends the same way as a login.
 */
package com.jx.jingxuan.controller.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jx.jingxuan.R;
import com.jx.jingxuan.base.BaseActivity;
import com.jx.jingxuan.bean.request.RegisterRequest;
import com.jx.jingxuan.bean.response.LoginResponse;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.ToastUtil;
import com.jx.jingxuan.util.Tools;
import com.jx.jingxuan.widget.VerificationView;

public class RegisterActivity2 extends BaseActivity {
    @BindView(R.id.register_get_verification_code_tv)
    VerificationView registerGetVerificationCodeTv;
    @BindView(R.id.register_start_tv)
    TextView registerStartTv;
    @BindView(R.id.register_phone_et)
    EditText registerPhoneEt;
    @BindView(R.id.register_verification_code_tv)
    EditText registerVerificationCodeTv;
    @BindView(R.id.register_pswd_et)
    EditText registerPswdEt;

    private int id;//邀请人id
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the layout is set. When no "id" extra was passed, id stays -1, and -1 is
        // sent as parentId.
        id = getIntent().getIntExtra("id",-1);
        setContentView(R.layout.activity_register2);
        ButterKnife.bind(this);
        // The VerificationView is given the phone field before register(), and onDestroy calls
        // unregister() to pair with it.
        registerGetVerificationCodeTv.setEditText(registerPhoneEt);
        registerGetVerificationCodeTv.register();
    }


    @OnClick(R.id.register_start_tv)
    public void onViewClicked() {
        startRegister();
    }

    private void startRegister(){
        String code = registerVerificationCodeTv.getText().toString();
        String phone = registerPhoneEt.getText().toString();
        String pswd = registerPswdEt.getText().toString();
        // The checks run code, then phone, then password, and stop at the first empty field with a
        // single toast.
        if(TextUtils.isEmpty(code)){
            ToastUtil.showToast("请输入验证码");
            return;
        }
        if(TextUtils.isEmpty(phone)){
            ToastUtil.showToast("请输入手机号");
            return;
        }
        if(TextUtils.isEmpty(pswd)){
            ToastUtil.showToast("请输入密码");
            return;
        }

        RegisterRequest request = new RegisterRequest();
        request.setCode(code);
        request.setMobile(phone);
        // Unlike the login request, no device token is set on this request.
        request.setParentId(id);
        request.setPassword(pswd);
        request.setOsType("android");
        request.setOsVersion(Tools.getOsVersion());
        request.setPhoneModel(Tools.getphoneModel());

        // The loading dialog stays up until onComplete; a null response only adds a toast.
        showLoading();
        CommonDataLoader.getInstance().startHttpRequest("register", request, new SimpleListener<LoginResponse>(){
            @Override
            public void onResponse(LoginResponse response) {
                super.onResponse(response);
                if(response != null){
                    new LoginSuccessHelper().goNext(RegisterActivity2.this, response);
                }else {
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
        registerGetVerificationCodeTv.unregister();
    }
}
