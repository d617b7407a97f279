/*
 * Confirms a closeDetail request for the id passed in as the userId argument. When the request
 * answers, the dialog posts event code 264 carrying the id, dismisses itself if it is still added,
 * and finishes the host Activity. Close only dismisses.
 */
package com.jx.jingxuan.widget;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jx.jingxuan.R;
import com.jx.jingxuan.autolayout.AutoUtils;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.MessageEvent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class CloseDailiDialog extends BaseDialog {
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.confirm)
    TextView confirm;
    Unbinder unbinder;
    /**
     * Taken from the userId argument but sent under the key id; getLong gives 0 when the key is
     * absent.
     */
    private long id;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_close_daili, container, false);
        unbinder = ButterKnife.bind(this, view);
        this.id = getArguments().getLong("userId");
        return view;
    }

    @Override
    protected int getPadding() {
        // Overrides BaseDialog's padding with AutoUtils' scaling of 26.
        return AutoUtils.getPercentWidthSizeBigger(26);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.close, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismissAllowingStateLoss();
                break;
            case R.id.confirm:
                request();
                break;
        }
    }

    private void request() {
        HashMap<String, Long> args = new HashMap<>();
        args.put("id", id);
        // the host is kept here: the answer may come after the dialog was closed and detached
        final Activity activity = getActivity();
        CommonDataLoader.getInstance().startHttpRequest("closeDetail", args, new SimpleListener() {
            @Override
            public void onResponse(Object baseBean) {
                super.onResponse(baseBean);
                MessageEvent msg = new MessageEvent();
                msg.setCode(264);
                // The id goes out as a decimal string, so 42 becomes "42".
                msg.setMessage(String.valueOf(CloseDailiDialog.this.id));
                // The event is posted before the host Activity is finished.
                EventBus.getDefault().post(msg);
                // after a rotation this instance is no longer added and has nothing to dismiss
                if (isAdded()) {
                    dismissAllowingStateLoss();
                }
                // Finishing the host ends the screen the dialog was opened from, even when the
                // dialog itself is already gone.
                activity.finish();
            }
        });
    }
}
