/*
 * A text view that asks for a verification code when tapped and shows a resend countdown driven by
 * EventBus messages. Each click starts VerificationCodeService and sends a getVerificationCode
 * request with the phone number typed in the EditText passed to setEditText. The label changes
 * only in onMessageEvent. To follow the countdown, the view must be registered with register(),
 * and it should be unregistered with unregister() when its host goes away.
 */
package com.jx.jingxuan.widget;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.jx.jingxuan.bean.request.VerificationCodeRequest;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.service.VerificationCodeService;
import com.jx.jingxuan.util.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 获取验证码的view
 */
public class VerificationView extends AppCompatTextView {
    /**
     * Source of the phone number. It has to be set before the first click, because onClick reads
     * it without a null check.
     */
    private EditText editText;

    public VerificationView(Context context) {
        super(context);
        init();
    }

    public VerificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerificationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    /**
     * All three constructors run this, so clicks behave the same whether the view is built in code
     * or inflated from XML.
     */
    private void init() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), VerificationCodeService.class);
                getContext().startService(intent);

                VerificationCodeRequest request = new VerificationCodeRequest();
                request.setMobile(editText.getText().toString());
                CommonDataLoader.getInstance().startHttpRequest("getVerificationCode",
                        request, new SimpleListener() {
                            @Override
                            public void onResponse(Object response) {
                                super.onResponse(response);
                            }
                        });
            }
        });
    }

    public void register() {
        EventBus.getDefault().register(VerificationView.this);
    }

    public void unregister() {
        EventBus.getDefault().unregister(VerificationView.this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getCode()) {
            // 倒计时事件
            case 256:
                // Any other message is taken as seconds left: a message of 30 disables the view
                // and shows 30 in front of the resend suffix. Only the exact string end enables it
                // again.
                if ("end".equals(event.getMessage())) {
                    setEnabled(true);
                    setText("重新获取");
                } else {
                    setEnabled(false);
                    setText(event.getMessage() + "秒后重新获取");
                }
                break;
            default:
                break;
        }
    }


}
