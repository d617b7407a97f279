/*
 * A dialog that tells the user how many more invites are needed, reading the count from the num
 * argument. The wait button just closes it, while complete opens PosterActivity and then closes
 * it. Views are bound with ButterKnife in onCreateView and released in onDestroyView.
 */
package com.jx.jingxuan.widget;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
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
import com.jx.jingxuan.controller.poster.PosterActivity;

/**
 * 正在等待分享用户的dialog
 */
public class WaitingDialog extends BaseDialog {

    Unbinder unbinder;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.wait)
    TextView wait;
    @BindView(R.id.complete)
    TextView complete;
    private int num;

    public WaitingDialog() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_waiting, container, false);
        unbinder = ButterKnife.bind(this, view);
        // getArguments() is not null-checked here, so the dialog has to be shown with a Bundle. A
        // missing num key reads as 0.
        num = getArguments().getInt("num");
        String txt = "您只需再邀请" + num + "人即可升级为“鲸券发布员”，开始行动起来吧！";

        SpannableString highlightSpan = new SpannableString(txt);
        // The span covers the five characters of the quoted role name. With num 3 the phrase
        // starts at index 14 and the span runs to 19; a two-digit count shifts both by one.
        int start = txt.indexOf("鲸券发布员");
        highlightSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_F15353)), start, start + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        title.setText(highlightSpan);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected int getPadding() {
        return AutoUtils.getPercentWidthSizeBigger(73);
    }


    @OnClick({R.id.wait, R.id.complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wait:
                // dismissAllowingStateLoss lets the dialog close even after the host has saved its
                // instance state.
                dismissAllowingStateLoss();
                break;
            case R.id.complete:
                startActivity(new Intent(getActivity(), PosterActivity.class));
                dismissAllowingStateLoss();
                break;
        }
    }
}
