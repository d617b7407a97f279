/*
 * Reads one withdrawal record from the launching Intent and writes its fields as labelled text. It
 * makes no network call and takes no user input.
 */
package com.jx.jingxuan.controller.my.wallet.tixian;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jx.jingxuan.R;
import com.jx.jingxuan.base.BaseActivity;
import com.jx.jingxuan.bean.model.Tixian;
import com.jx.jingxuan.util.Tools;

import java.util.Date;

/**
 * Detail screen for one withdrawal record, handed over as extra "data" (a Tixian) by a row of
 * TixianHistoryFragment. It fills seven text views of activity_tixian_detail.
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
        ButterKnife.bind(this);

        // The activity expects "data" to be present, because every line after this one
        // dereferences tixian.
        Tixian tixian = (Tixian) getIntent().getSerializableExtra("data");
        historyId.setText("提现单号:" + tixian.getTransactionNo());
        // Status wording comes from the static HistoryAdapter.statusText helper rather than being
        // mapped here.
        historyType.setText(HistoryAdapter.statusText(tixian.getStatus()));
        historyMoney1.setText("提现金额:￥" + tixian.getAmount());
        // A withdrawType of 2 is labelled Alipay; any other value is labelled WeChat.
        historyPayType.setText("提现方式:" + (tixian.getWithdrawType() == 2 ? "支付宝" : "微信"));
        // createTime is taken as epoch milliseconds and formatted down to the second.
        historyTime.setText("申请时间:" + Tools.Date2String("yyyy-MM-dd HH:mm:ss", new Date(tixian.getCreateTime())));
        historyMoney2.setText("实际到账:￥" + tixian.getRealAmount());
        // A null or empty remark falls back to the "无" placeholder.
        historyRemark.setText("备注:" + (TextUtils.isEmpty(tixian.getRemark()) ? "无" : tixian.getRemark()));
    }
}
