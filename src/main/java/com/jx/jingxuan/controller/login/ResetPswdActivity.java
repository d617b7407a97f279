/*
 * Password reset screen: VerificationView sends a code to the typed phone, two eye icons toggle
 * whether each password field is masked, and confirm posts a "resetPswd" request. Success shows a
 * toast and finishes the activity; the response body itself is not read. VerificationView is
 * registered in onCreate and unregistered in onDestroy.
 */
package com.jx.jingxuan.controller.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jx.jingxuan.R;
import com.jx.jingxuan.base.BaseActivity;
import com.jx.jingxuan.bean.request.ResetPswdRequest;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.ToastUtil;
import com.jx.jingxuan.widget.VerificationView;

public class ResetPswdActivity extends BaseActivity {
    @BindView(R.id.new_pswd_hide_iv)
    ImageView newPswdHideIv;
    @BindView(R.id.reset_pswd_hide_iv)
    ImageView resetPswdHideIv;
    @BindView(R.id.get_verification_code_tv)
    VerificationView getVerificationCodeTv;
    @BindView(R.id.reset_pswd_confirm_tv)
    TextView resetPswdConfirmTv;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.get_verification_code_et)
    EditText getVerificationCodeEt;
    @BindView(R.id.new_pswd_et)
    EditText newPswdEt;
    @BindView(R.id.reset_pswd_et)
    EditText resetPswdEt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        ButterKnife.bind(this);
        getVerificationCodeTv.setEditText(phoneEt);
        getVerificationCodeTv.register();
    }

    @OnClick({R.id.new_pswd_hide_iv, R.id.reset_pswd_hide_iv, R.id.reset_pswd_confirm_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.new_pswd_hide_iv:
                // Flips the icon's selected state, and the new state decides the field's masking,
                // so a selected icon means visible text.
                view.setSelected(view.isSelected() ? false : true);
                changePswdType(newPswdEt, view.isSelected());
                break;
            case R.id.reset_pswd_hide_iv:
                view.setSelected(view.isSelected() ? false : true);
                changePswdType(resetPswdEt, view.isSelected());
                break;
            case R.id.reset_pswd_confirm_tv:
                reset();
                break;
        }
    }

    private void reset() {
        String phone = phoneEt.getText().toString();
        String code = getVerificationCodeEt.getText().toString();
        String pswd = newPswdEt.getText().toString();
        String rePswd = resetPswdEt.getText().toString();

        // Phone, code and password are checked in that order, and the first empty one stops the
        // reset with its own toast. An empty confirmation field gets the same password toast as an
        // empty password.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast("请输入验证码");
            return;
        }

        if (TextUtils.isEmpty(pswd) || TextUtils.isEmpty(rePswd)) {
            ToastUtil.showToast("请输入密码");
            return;
        }

        ResetPswdRequest request = new ResetPswdRequest();
        request.setCode(code);
        request.setMobile(phone);
        request.setPassword(pswd);
        // Both entries are sent as typed, as password and confirmPassword; the activity does not
        // compare them itself.
        request.setConfirmPassword(rePswd);

        // The loading dialog is closed only in onComplete.
        showLoading();
        // The raw SimpleListener gives onResponse an Object that is ignored, so reaching
        // onResponse alone counts as success.
        CommonDataLoader.getInstance().startHttpRequest("resetPswd", request, new SimpleListener() {
            @Override
            public void onResponse(Object response) {
                super.onResponse(response);
                ToastUtil.showToast("密码重置成功");
                ResetPswdActivity.this.finish();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissLoading();
            }
        });
    }


    private void changePswdType(EditText editText, boolean isSelected) {
        // When the icon is not selected, PasswordTransformationMethod masks the text; when it is
        // selected, HideReturnsTransformationMethod shows the text as typed. For example, the
        // first tap selects the icon and reveals the password.
        editText.setTransformationMethod(!isSelected ? PasswordTransformationMethod.getInstance() :
                HideReturnsTransformationMethod.getInstance());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getVerificationCodeTv.unregister();
    }
}
