/*
 * A single screen whose one button opens RealNameConfirmActivity4.
 */
package com.jx.jingxuan.controller.my.real;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jx.jingxuan.R;
import com.jx.jingxuan.base.BaseActivity;

public class RealNameConfirmActivity3 extends BaseActivity {

    @BindView(R.id.authorization_tv)
    TextView authorizationTv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_confirm3);
        ButterKnife.bind(this);
    }

    /**
     * Each tap starts another RealNameConfirmActivity4; this screen stays on the back stack.
     */
    @OnClick(R.id.authorization_tv)
    public void onViewClicked() {
        startActivity(new Intent(RealNameConfirmActivity3.this,RealNameConfirmActivity4.class));
    }
}
