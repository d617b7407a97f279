/*
 * Edits three commission shares and saves them with a setFC request: one for the user's own
 * orders, one for the level below, and one for the level below that. The fields start from the
 * MyResponse passed as "info". After a save, unionStatus picks the exit. With 0, the updated
 * MyResponse goes back to the caller as RESULT_OK. With any other value, the task is cleared and
 * the home screen opens.
 */
package com.jx.jingxuan.controller.my.real;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jx.jingxuan.R;
import com.jx.jingxuan.base.BaseActivity;
import com.jx.jingxuan.bean.request.FCRequest;
import com.jx.jingxuan.bean.response.MyResponse;
import com.jx.jingxuan.controller.TabHomeActivity;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.ToastUtil;

public class FCActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.fc_et1)
    EditText fcEt1;
    @BindView(R.id.fc_et2)
    EditText fcEt2;
    @BindView(R.id.fc_et3)
    EditText fcEt3;
    @BindView(R.id.confirm)
    TextView confirm;
    /**
     * Stays 0 when the extra is missing; JDkeyActivity passes its non-zero value so the
     * home-screen path is taken.
     */
    private int unionStatus;

    /**
     * Read from the "info" extra, updated in place after saving and returned as the result.
     */
    private MyResponse response;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            unionStatus = intent.getIntExtra("unionStatus", 0);
        }
        setContentView(R.layout.activity_daili_fencheng);
        ButterKnife.bind(this);
        fcEt1.addTextChangedListener(this);
        fcEt2.addTextChangedListener(this);
        fcEt3.addTextChangedListener(this);
        response = (MyResponse) getIntent().getSerializableExtra("info");
        setText(fcEt1, response.getCommission());
        setText(fcEt2, response.getParentCommission());
        setText(fcEt3, response.getGrandCommission());

    }

    private void setText(EditText editText, int val) {
        // Zero and negative values show as an empty field; for example, 15 shows "15" and 0 shows
        // nothing, so a share of 0 must be typed again before request accepts it.
        editText.setText(val <= 0 ? "" : (val + ""));
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @OnClick(R.id.confirm)
    public void onViewClicked() {
        request();
    }

    private void request() {
        String commission = fcEt1.getText().toString();
        final String parentCommission = fcEt2.getText().toString();
        final String grandCommission = fcEt3.getText().toString();
        // Checks run in field order and stop at the first empty field, each with its own toast.
        if (TextUtils.isEmpty(commission)) {
            ToastUtil.showToast("请输入自己产生的订单");
            return;
        }
        if (TextUtils.isEmpty(parentCommission)) {
            ToastUtil.showToast("请输入下级代理产生的订单");
            return;
        }
        if (TextUtils.isEmpty(grandCommission)) {
            ToastUtil.showToast("请输入下下级代理产生的订单");
            return;
        }

        final int commission1 = Integer.parseInt(commission);
        final int parent = Integer.parseInt(parentCommission);
        final int grand = Integer.parseInt(grandCommission);

        // Each share is checked on its own against 0..90 inclusive, not as a sum; 0 and 90 pass,
        // while 91 fails.
        if (commission1 < 0 || commission1 > 90
                || parent < 0 || parent > 90
                || grand < 0 || grand > 90) {
            ToastUtil.showToast("订单分成只能是0-90的正整数");
            return;
        }

        FCRequest request = new FCRequest();
        request.setCommission(commission1);
        request.setParentCommission(parent);
        request.setGrandCommission(grand);
        // The raw listener never reads the response, so any call to onResponse counts as a
        // successful save.
        CommonDataLoader.getInstance().startHttpRequest("setFC", request, new SimpleListener() {
            @Override
            public void onResponse(Object o) {
                super.onResponse(o);
                if (unionStatus == 0) {
                    // The captured ints update the same MyResponse that came in, so the caller
                    // gets the saved values back under "info".
                    response.setCommission(commission1);
                    response.setParentCommission(parent);
                    response.setGrandCommission(grand);
                    Intent intent = new Intent();
                    intent.putExtra("info", response);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent(FCActivity.this, TabHomeActivity.class);
                    // CLEAR_TASK together with NEW_TASK removes this activity and everything below
                    // it, leaving the home screen as the only one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }


        });
    }
}
