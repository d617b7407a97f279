/*
 * Collects a name, phone number and ID number, checks them locally, then submits them through the
 * "realNameComfirm" request. unionStatus, id, secretKey and keyExpired are read from the launching
 * intent in onCreate and are only used after a successful submit. When unionStatus is 1, that key
 * data is forwarded to JDkeyActivity. Any other value posts event code 272 and closes the screen.
 * TuikeMyFragment launches this screen with no extras, so unionStatus is then -1 and the submit
 * ends the screen.
 */
package com.jx.jingxuan.controller.my.real;

import android.content.Intent;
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
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.MessageEvent;
import com.jx.jingxuan.util.ToastUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class RealNameConfirmActivity1 extends BaseActivity {

    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.id_et)
    EditText idEt;
    @BindView(R.id.next_tv)
    TextView nextTv;
    /**
     * Defaults to -1 when the extra is absent; only the value 1 continues to key setup, and every
     * other value finishes after the submit.
     */
    private int unionStatus;
    private long id;
    private String secretKey;
    private long keyExpired;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unionStatus = getIntent().getIntExtra("unionStatus", -1);
        id=getIntent().getLongExtra("id",0);
        secretKey=getIntent().getStringExtra("secretKey");
        keyExpired=getIntent().getLongExtra("keyExpired",0);
        setContentView(R.layout.activity_real_name_confirm1);
        ButterKnife.bind(this);
        // When the flow ends here rather than continuing, the button label is replaced so it reads
        // as the final step.
        if (unionStatus != 1) {
            nextTv.setText("完成");
        }
    }

    @OnClick(R.id.next_tv)
    public void onViewClicked() {
        request();

    }

    /**
     * Checks run in order: name, then phone, then ID. The first one that fails shows a toast and
     * returns, so no request is sent and no loading indicator appears.
     */
    private void request() {
        String name = nameEt.getText().toString();
        String phone = phoneEt.getText().toString();
        String identity = idEt.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("请输入姓名");
            return;
        }
        // Only a minimum length is enforced: 10 characters is rejected and 12 is accepted.
        // Non-digit characters are not rejected.
        if (TextUtils.isEmpty(phone)||phone.length()<11) {
            ToastUtil.showToast("请输入正确的手机号");
            return;
        }
        // Same lower-bound rule with 18 characters: a 17-character entry is rejected, and anything
        // 18 or longer passes.
        if (TextUtils.isEmpty(identity)||identity.length()<18) {
            ToastUtil.showToast("请输入正确的身份证号");
            return;
        }
        // The map keys are the request parameter names; the values are read again from the fields
        // and match the checked locals.
        HashMap<String, String> map = new HashMap<>();
        map.put("name", nameEt.getText().toString());
        map.put("idNo", idEt.getText().toString());
        map.put("authMobile", phoneEt.getText().toString());
        // The loading indicator started here is cleared in onComplete below.
        showLoading();
        CommonDataLoader.getInstance().startHttpRequest("realNameComfirm", map, new SimpleListener() {
            @Override
            public void onResponse(Object response) {
                super.onResponse(response);
                if (unionStatus==1) {
                    Intent intent=new Intent(RealNameConfirmActivity1.this, JDkeyActivity.class);
                    intent.putExtra("id",id);
                    intent.putExtra("secretKey",secretKey);
                    intent.putExtra("keyExpired",keyExpired);
                    intent.putExtra("unionStatus",unionStatus);
                    startActivity(intent);

                }else {
                    MessageEvent event = new MessageEvent();
                    // Event code 272 goes to EventBus subscribers before the activity closes.
                    event.setCode(272);
                    EventBus.getDefault().post(event);
                    finish();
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
