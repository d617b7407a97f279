/*
 * Collects a union id, a secret key and an expiry date, and saves them with a setJDKey request.
 * onCreate takes the id from the intent or from UserInfo, and closes the screen when neither gives
 * a positive value. A passed key and expiry prefill their fields. The picker writes the date as
 * yyyy-MM-dd text, and request sends that text. After a non-null response, unionStatus 0 just
 * closes the screen. Otherwise, a zero commission leads on to FCActivity, and any other commission
 * opens the home screen on a fresh task.
 */
package com.jx.jingxuan.controller.my.real;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jx.jingxuan.R;
import com.jx.jingxuan.base.BaseActivity;
import com.jx.jingxuan.bean.request.JDKeyRequest;
import com.jx.jingxuan.bean.response.JDKeyResponse;
import com.jx.jingxuan.bean.response.MyResponse;
import com.jx.jingxuan.controller.TabHomeActivity;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.ToastUtil;
import com.jx.jingxuan.util.Tools;
import com.jx.jingxuan.util.UserInfo;

import java.util.Calendar;
import java.util.Date;

public class JDkeyActivity extends BaseActivity {


    @BindView(R.id.key_et)
    EditText keyEt;
    @BindView(R.id.date_et)
    TextView dateEt;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.jd_id_et)
    TextView jdIdTv;
    @BindView(R.id.how_to_get_key)
    TextView howToGetKey;

    /**
     * Shown in the id field; it comes from the "id" extra, or else from UserInfo.
     */
    private long id;
    private int unionStatus;
    private String secretKeyUrl;
    private String secretKey;
    /**
     * Expiry in seconds; 0 means none was passed, so the key and date fields start empty.
     */
    private long keyExpired;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            unionStatus = intent.getIntExtra("unionStatus", 0);
            id = intent.getLongExtra("id", 0);
            // An "id" extra of 0 or less, including a missing one that reads as 0, falls back to
            // the stored union id.
            if (id <= 0) {
                id = UserInfo.getUnionId();
            }
            if (id <= 0) {
                ToastUtil.showToast("联盟id为空，请重新登录");
                finish();
                // Returning here stops onCreate before setContentView, so no views are bound on
                // this path.
                return;
            }
            secretKeyUrl = intent.getStringExtra("secretKeyUrl");
            secretKey = intent.getStringExtra("secretKey");
            keyExpired = intent.getLongExtra("keyExpired", 0);
        }
        setContentView(R.layout.activity_real_name_confirm2);
        ButterKnife.bind(this);
        jdIdTv.setText(id + "");
        if (keyExpired > 0) {
            keyEt.setText(secretKey);
            // Same text color that pickDate sets after a pick.
            dateEt.setTextColor(getResources().getColor(R.color.gray_555353));
            // Same yyyy-MM-dd format the picker writes, so request sends one format either way.
            // keyExpired is in seconds (LoginResponse, MyResponse), Date wants milliseconds.
            dateEt.setText(Tools.Date2String("yyyy-MM-dd", new Date(keyExpired * 1000)));
        }
    }

    @OnClick({R.id.date_et, R.id.how_to_get_key, R.id.confirm_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.date_et:
                pickDate();
                break;
            case R.id.how_to_get_key:
                startWebActivity("如何获取secretKey", secretKeyUrl);
                break;
            case R.id.confirm_tv:
                request();
                break;
        }
    }

    private void pickDate() {
        Calendar cal = Calendar.getInstance();
        // Opens on today's date; the null listener means the chosen date is read only in the
        // positive button below.
        final DatePickerDialog mDialog = new DatePickerDialog(this, null, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        mDialog.setButton(DialogInterface.BUTTON_POSITIVE, "完成", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DatePicker datePicker =
                        mDialog.getDatePicker();
                int year = datePicker.getYear();
                // getMonth is zero-based, so 1 is added; single digits get a leading zero, so
                // month index 2 with day 5 gives "03" and "05".
                String month = String.valueOf(datePicker.getMonth() + 1);
                if (month.length() == 1) {
                    month = "0" + month;
                }
                String day = String.valueOf(datePicker.getDayOfMonth());
                if (day.length() == 1) {
                    day = "0" + day;
                }
                dateEt.setTextColor(getResources().getColor(R.color.gray_555353));
                dateEt.setText(year + "-" + month + "-" + day);
            }
        });
        // Cancel leaves the date field as it was.
        mDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        mDialog.show();
    }

    private void request() {
        String idText = jdIdTv.getText().toString();
        String key = keyEt.getText().toString();
        String date = dateEt.getText().toString();
        if (TextUtils.isEmpty(idText)) {
            ToastUtil.showToast("请输入id");
            return;
        }
        if (TextUtils.isEmpty(key)) {
            ToastUtil.showToast("请输入key");
            return;
        }
        if (TextUtils.isEmpty(date)) {
            ToastUtil.showToast("请选择日期");
            return;
        }
        JDKeyRequest request = new JDKeyRequest();
        request.setUnionId(Integer.parseInt(idText));
        request.setSecretKey(key);
        request.setKeyExpired(date);
        // dismissLoading in onComplete hides this again whatever the response.
        showLoading();
        CommonDataLoader.getInstance().startHttpRequest("setJDKey", request, new SimpleListener<JDKeyResponse>() {
            @Override
            public void onResponse(JDKeyResponse response) {
                super.onResponse(response);
                // A null response does nothing and leaves the user on this screen.
                if (response != null) {
                    if (unionStatus == 0) {
                        // With unionStatus 0 the screen just closes, without setting a result.
                        finish();
                    } else {
                        //判断分成比例
                        if (response.getCommission() == 0) {
                            // A zero commission means the shares are not set yet. The non-zero
                            // unionStatus is passed on, so FCActivity goes home after saving
                            // instead of returning a result. FCActivity reads its shares from
                            // "info"; none are set, so an empty MyResponse.
                            Intent intent = new Intent(JDkeyActivity.this, FCActivity.class);
                            intent.putExtra("unionStatus", unionStatus);
                            intent.putExtra("info", new MyResponse());
                            startActivityForResult(intent, 100);
                        } else {
                            Intent intent = new Intent(JDkeyActivity.this, TabHomeActivity.class);
                            // CLEAR_TASK together with NEW_TASK leaves the home screen as the only
                            // activity in the task.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }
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
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this screen only when the activity started with request code 100 finishes with
        // RESULT_OK; any other result leaves it open.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            finish();
        }
    }
}
