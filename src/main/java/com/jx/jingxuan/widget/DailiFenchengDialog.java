/*
 * Shows a dialog built from the activity_daili_fencheng layout with two text fields and a confirm
 * button, bound with ButterKnife and padded by AutoUtils' scaling of 52.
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

public class DailiFenchengDialog extends BaseDialog {
    @BindView(R.id.fc_et1)
    EditText fcEt1;
    @BindView(R.id.fc_et2)
    EditText fcEt2;
    @BindView(R.id.confirm)
    TextView confirm;
    /**
     * Set in onCreateView and used in onDestroyView to clear the bound fields, so they are null
     * after the view is destroyed.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_daili_fencheng, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getPadding() {
        return AutoUtils.getPercentWidthSizeBigger(52);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.confirm)
    public void onViewClicked() {
    }
}
