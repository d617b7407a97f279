/*
 * Shows the user's default invite code and an optional custom one, lets either be copied, and
 * opens a dialog to set a custom code when none exists. Both codes arrive as intent extras, and
 * the custom code then lives in customRecommendCode. The button handler, the EventBus handler and
 * finish all read that field. A code-281 event on the bus replaces it and can switch the screen
 * into its "set" state. finish hands a non-empty code back to the caller as the result.
 */
package com.jx.jingxuan.controller.my.custom;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jx.jingxuan.R;
import com.jx.jingxuan.base.BaseActivity;
import com.jx.jingxuan.util.MessageEvent;
import com.jx.jingxuan.util.ToastUtil;
import com.jx.jingxuan.util.Tools;
import com.jx.jingxuan.widget.CustomCodeDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomCodeActivity extends BaseActivity {

    @BindView(R.id.default_code)
    TextView defaultCode;
    @BindView(R.id.copy_default_code)
    TextView copyDefaultCode;
    @BindView(R.id.custom_code)
    TextView customCode;
    @BindView(R.id.set_custom_code)
    TextView setCustomCode;
    /**
     * Null or empty means no custom code is set; this one field decides what the second button
     * does.
     */
    private String customRecommendCode;
    private String recommendCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_code);
        ButterKnife.bind(this);
        customRecommendCode = getIntent().getStringExtra("customRecommendCode");
        recommendCode = getIntent().getStringExtra("recommendCode");

        // Concatenating with "" shows the text "null" instead of throwing if the recommendCode
        // extra was absent.
        defaultCode.setText("" + recommendCode);
        if (TextUtils.isEmpty(customRecommendCode)) {
            changeToNormalType();
        } else {
            changeToSetType();
        }
        // Registering last means no event reaches the handler before the views are bound and the
        // starting mode is chosen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so the bus stops delivering events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Gray placeholder text and a "set" label. The button's action is chosen in onViewClicked from
     * the field, not from this label.
     */
    private void changeToNormalType() {
        customCode.setText("您还未设置自定义邀请码");
        customCode.setTextColor(getResources().getColor(R.color.gray_AEAEAE));
        setCustomCode.setText("设置自定义邀请码");

    }

    private void changeToSetType() {
        customCode.setText("自定义邀请码：" + customRecommendCode);
        customCode.setTextColor(getResources().getColor(R.color.gray_555353));
        setCustomCode.setText("复制自定义邀请码");
    }


    @OnClick({R.id.copy_default_code, R.id.set_custom_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.copy_default_code:
                Tools.copy(recommendCode);
                ToastUtil.showToast("邀请码已复制");
                break;
            case R.id.set_custom_code:
                // Uses the same emptiness test as onCreate, so the action always matches the label
                // shown.
                if (TextUtils.isEmpty(customRecommendCode)) {
                    //设置自定义邀请码
                    CustomCodeDialog dialog = new CustomCodeDialog();
                    dialog.show(getSupportFragmentManager(), "CustomCodeDialog");
                } else {
                    //复制自定义邀请码
                    Tools.copy(customRecommendCode);
                    ToastUtil.showToast("自定义邀请码已复制");
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getCode()) {
            // The message is stored even when empty, but only a non-empty code switches the view.
            // The button and finish follow the stored value either way.
            case 281:
                customRecommendCode = event.getMessage();
                if (!TextUtils.isEmpty(customRecommendCode)) {
                    changeToSetType();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void finish() {
        // With no custom code no result is set, so the caller gets Android's default
        // RESULT_CANCELED with no data.
        if (!TextUtils.isEmpty(customRecommendCode)) {
            Intent intent = new Intent();
            intent.putExtra("customRecommendCode", customRecommendCode);
            setResult(RESULT_OK, intent);
        }
        super.finish();
    }
}
