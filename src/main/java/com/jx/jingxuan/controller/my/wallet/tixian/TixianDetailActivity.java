package com.jx.jingxuan.controller.my.wallet.tixian;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jx.jingxuan.R;
import com.jx.jingxuan.base.BaseActivity;

/**
 * Detail screen for one withdrawal record. It binds seven text views of activity_tixian_detail.
 */
public class TixianDetailActivity extends BaseActivity {


    @BindView(R.id.history_id)
    TextView historyId;
    @BindView(R.id.history_type)
    TextView historyType;
    @BindView(R.id.history_money1)
    TextView historyMoney1;
    @BindView(R.id.history_pay_type)
    TextView historyPayType;
    @BindView(R.id.history_time)
    TextView historyTime;
    @BindView(R.id.history_money2)
    TextView historyMoney2;
    @BindView(R.id.history_remark)
    TextView historyRemark;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tixian_detail);
        // Binding must come after setContentView, because the views are looked up in the content
        // already set.
        ButterKnife.bind(this);
    }
}
