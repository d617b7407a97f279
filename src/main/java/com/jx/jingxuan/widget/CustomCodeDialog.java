/*
 * Lets the user set a custom invite code of at least six characters. Confirm checks the input
 * locally, then sends a setting request with only that code. On the server's answer it posts event
 * code 281 with the code, shows a toast and dismisses. Close dismisses without a request.
 */
package com.jx.jingxuan.widget;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jx.jingxuan.R;
import com.jx.jingxuan.autolayout.AutoUtils;
import com.jx.jingxuan.bean.request.SettingRequest;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.MessageEvent;
import com.jx.jingxuan.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class CustomCodeDialog extends BaseDialog {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.confirm)
    TextView confirm;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_custom_code, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getPadding() {
        // Overrides BaseDialog's padding with AutoUtils' scaling of 28.
        return AutoUtils.getPercentWidthSizeBigger(28);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the ButterKnife view fields once the view is gone.
        unbinder.unbind();
    }

    @OnClick({R.id.confirm, R.id.close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismissAllowingStateLoss();
                break;
            case R.id.confirm:
                String customCode = codeEt.getText().toString();
                // Only a minimum length of 6 is checked here; code_et's maxLength keeps longer
                // input out.
                if (TextUtils.isEmpty(customCode) || customCode.length() < 6) {
                    // For example, "abc12" has 5 characters and is rejected, while "abc123" is
                    // accepted.
                    ToastUtil.showToast("请输入6位自定义邀请码");
                } else {
                    // Only valid input reaches the request; a rejected code leaves the dialog open
                    // for another try.
                    changeCode(customCode);
                }
                break;
        }
    }

    private void changeCode(String customCode) {
        SettingRequest request = new SettingRequest();
        // Only the custom code is set on the request; the other SettingRequest fields stay unset.
        request.setCustomRecommendCode(customCode);
        CommonDataLoader.getInstance().startHttpRequest("setting", request, new SimpleListener() {
            @Override
            public void onResponse(Object baseBean) {
                super.onResponse(baseBean);
                MessageEvent msg = new MessageEvent();
                msg.setCode(281);
                // customCode is a parameter captured by the callback, so the event carries the
                // value that was sent.
                msg.setMessage(customCode);
                EventBus.getDefault().post(msg);
                ToastUtil.showToast("自定义邀请码设置成功");
                // The dialog closes only after the server answers; until then it stays open.
                dismissAllowingStateLoss();
            }
        });

    }
}
