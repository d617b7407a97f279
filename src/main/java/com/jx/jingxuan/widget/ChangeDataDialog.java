/*
 * Edits one profile field chosen by the type argument: 1 is the user name, 2 the WeChat ID and 3
 * the Alipay account. The dialog reads type and content from its arguments and sets the title,
 * hint and prefilled text. On confirm it sends a setting request carrying only that field. When
 * the server answers, it posts an EventBus message with the field's code and the new text, shows a
 * toast and dismisses.
 */
package com.jx.jingxuan.widget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jx.jingxuan.R;
import com.jx.jingxuan.bean.request.SettingRequest;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.MessageEvent;
import com.jx.jingxuan.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class ChangeDataDialog extends BaseDialog {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.data_et)
    EditText dataEt;
    @BindView(R.id.comfirm_tv)
    TextView comfirmTv;
    Unbinder unbinder;
    /**
     * Read from the arguments; getInt yields 0 when the key is absent, and 0 matches no branch.
     */
    private int type;
    private String content;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_change_data, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Arguments must be set before the dialog is shown, since they are dereferenced here.
        this.type = getArguments().getInt("type");
        this.content = getArguments().getString("content");
        initView();
        return view;
    }

    private void initView() {
        if (type == 1) {
            titleTv.setText("用户名");
            dataEt.setHint("请输入用户名");
        } else if (type == 2) {
            titleTv.setText("微信号");
            dataEt.setHint("请输入微信号");
        } else if (type == 3) {
            titleTv.setText("支付宝账号");
            dataEt.setHint("请输入支付宝账号");
        }
        // A null or empty content leaves the field empty instead of prefilled.
        dataEt.setText(TextUtils.isEmpty(content) ? "" : content);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.comfirm_tv)
    public void onViewClicked() {
        // A type outside 1 to 3 makes the click do nothing, and the dialog stays open.
        if (type == 1) {
            changeName();
        } else if (type == 2) {
            changeWechatId();
        } else if (type == 3) {
            changeAlipayId();
        }
    }

    private void changeName() {
        // The text is sent exactly as typed, with no trimming.
        String name = dataEt.getText().toString();
        SettingRequest request = new SettingRequest();
        request.setNickname(name);
        CommonDataLoader.getInstance().startHttpRequest("setting", request, new SimpleListener() {
            @Override
            public void onResponse(Object baseBean) {
                super.onResponse(baseBean);
                MessageEvent msg = new MessageEvent();
                // Receivers tell the fields apart by code: 262 for the user name, 263 for the
                // WeChat ID and 278 for the Alipay account.
                msg.setCode(262);
                // name is captured by the callback, so the event carries the value that was sent.
                msg.setMessage(name);
                EventBus.getDefault().post(msg);
                ToastUtil.showToast("用户名修改成功");
                dismissAllowingStateLoss();
            }
        });

    }

    private void changeWechatId() {
        String id = dataEt.getText().toString();
        SettingRequest request = new SettingRequest();
        request.setWechatId(id);
        CommonDataLoader.getInstance().startHttpRequest("setting", request, new SimpleListener() {
            @Override
            public void onResponse(Object baseBean) {
                super.onResponse(baseBean);
                MessageEvent msg = new MessageEvent();
                msg.setCode(263);
                msg.setMessage(id);
                EventBus.getDefault().post(msg);
                ToastUtil.showToast("微信号修改成功");
                dismissAllowingStateLoss();
            }
        });

    }

    private void changeAlipayId() {
        String id = dataEt.getText().toString();
        SettingRequest request = new SettingRequest();
        request.setAlipayNo(id);
        CommonDataLoader.getInstance().startHttpRequest("setting", request, new SimpleListener() {
            @Override
            public void onResponse(Object baseBean) {
                super.onResponse(baseBean);
                MessageEvent msg = new MessageEvent();
                msg.setCode(278);
                msg.setMessage(id);
                EventBus.getDefault().post(msg);
                ToastUtil.showToast("支付宝账号修改成功");
                dismissAllowingStateLoss();
            }
        });

    }
}
