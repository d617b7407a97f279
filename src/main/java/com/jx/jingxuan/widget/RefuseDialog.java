/*
 * Dialog that rejects an approval request: it reads the ids from its arguments, sends the typed
 * reason to the "approval" endpoint, and when the response arrives posts an event to EventBus. The
 * views are bound with ButterKnife in onCreateView and unbound in onDestroyView.
 */
package com.jx.jingxuan.widget;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.jx.jingxuan.autolayout.AutoUtils;
import com.jx.jingxuan.bean.request.ApprovalRequest;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.MessageEvent;
import com.jx.jingxuan.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * The arguments must hold the int keys "id", "userId" and "position".
 */
public class RefuseDialog extends BaseDialog {
    @BindView(R.id.refuse_et)
    EditText refuseEt;
    @BindView(R.id.confirm)
    TextView confirm;

    Unbinder unbinder;

    private int id, userId, position;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, Bundle savedInstanceState) {
        // A missing key in the arguments makes getInt return 0.
        View v = inflater.inflate(R.layout.dialog_refuse, container, false);
        unbinder = ButterKnife.bind(this, v);
        id = getArguments().getInt("id");
        userId = getArguments().getInt("userId");
        position = getArguments().getInt("position");
        return v;
    }

    @Override
    protected int getPadding() {
        // Padding value 28 is converted by AutoUtils' width-based scaling.
        return AutoUtils.getPercentWidthSizeBigger(28);
    }

    /**
     * Releases the ButterKnife bindings, so refuseEt must not be used after the view is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.confirm)
    public void onViewClicked() {
        refuse();
    }

    /**
     * Sends status 1 together with the reason from the text field; an empty field is sent as an
     * empty remark.
     */
    private void refuse() {
        ApprovalRequest approvalRequest = new ApprovalRequest();
        approvalRequest.setId(id);
        approvalRequest.setUserId(userId);
        approvalRequest.setStatus(1);
        approvalRequest.setRemark(refuseEt.getText().toString());

        CommonDataLoader.getInstance().startHttpRequest("approval", approvalRequest, new SimpleListener() {
            @Override
            public void onResponse(Object data) {
                super.onResponse(data);
                // State loss is allowed, so the dialog can still close when the response arrives
                // after its host has saved its state.
                dismissAllowingStateLoss();
                ToastUtil.showToast("已拒绝");
                MessageEvent messageEvent = new MessageEvent();
                // Listeners watch for code 259 and get the request id as a string, which lets them
                // find the entry that was rejected.
                messageEvent.setCode(259);
                messageEvent.setMessage(String.valueOf(id));
                EventBus.getDefault().post(messageEvent);

            }
        });

    }
}
