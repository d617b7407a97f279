/*
 * Shows the dialog_update layout with a title and cancel and confirm buttons, bound by ButterKnife
 * in onCreateView and unbound in onDestroyView. Either button dismisses; only confirm first posts
 * a MessageEvent on the default EventBus.
 */
package com.jx.jingxuan.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import com.jx.jingxuan.R;
import com.jx.jingxuan.autolayout.AutoUtils;
import com.jx.jingxuan.util.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks a user who has reached the upgrade condition (argument "type" 1) to apply. Confirming posts
 * event 265, on which UpdatePermissionFragment runs its request again: that request is the
 * application.
 */
public class UpdateDialog extends BaseDialog {

    /**
     * Set in onCreateView and used by onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Bound fields must not be private, because the binding class assigns them directly.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.confirm)
    TextView confirm;

    /**
     * Android re-creates fragments through a public no-argument constructor, so anything the
     * dialog needs must come in its arguments Bundle.
     */
    public UpdateDialog() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_update, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * super runs first and closes any loading spinner from BaseDialog; then the views are unbound.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected int getPadding() {
        // Passes 73 where BaseDialog passes 60.
        return AutoUtils.getPercentWidthSizeBigger(73);
    }

    @OnClick({R.id.cancel, R.id.confirm})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.confirm) {
            EventBus.getDefault().post(new MessageEvent(265, null));
        }
        // dismissAllowingStateLoss doesn't throw if the activity has already saved its state.
        dismissAllowingStateLoss();
    }
}
