/*
 * Shows the wallet's total, frozen and available amounts from intent extras and sends taps on its
 * cards to the recharge, withdrawal, bill and help screens. Available is recomputed through
 * ComputeUtil as balance minus frozen each time the balance changes. While alive, it listens on
 * EventBus. Code 279 from RechargeActivity adds a paid amount, code 280 replaces the balance
 * outright, and code 278 replaces the stored Alipay account. The updated fields are what it passes
 * as extras when it opens RechargeActivity or TixianActivity, so those screens start from the
 * latest numbers.
 */
package com.jx.jingxuan.controller.my.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jx.jingxuan.R;
import com.jx.jingxuan.autolayout.AutoCardView;
import com.jx.jingxuan.base.BaseActivity;
import com.jx.jingxuan.controller.my.wallet.bill.BillActivity;
import com.jx.jingxuan.controller.my.wallet.tixian.TixianActivity;
import com.jx.jingxuan.util.ComputeUtil;
import com.jx.jingxuan.util.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WalletActivity extends BaseActivity {
    @BindView(R.id.recharge_cv)
    AutoCardView rechargeCv;
    @BindView(R.id.bill_cv)
    AutoCardView billCv;
    @BindView(R.id.tixian_cv)
    AutoCardView tixianCv;
    @BindView(R.id.not_dongjie_money)
    TextView notDongjieMoney;
    @BindView(R.id.dongjie_money)
    TextView dongjieMoney;
    @BindView(R.id.wallet_money)
    TextView walletMoney;
    @BindView(R.id.question)
    TextView question;

    private double walletBalance;//钱包余额
    private double withdrawRate;//提现费
    private double estRecharge;//预估充值
    private double frozenAmount;//冻结金额
    private String alipayNo;//支付宝账号
    private String questionUrl;//问题跳转

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        ButterKnife.bind(this);

        // All six values come from the launching intent; a missing double extra defaults to 0 and
        // a missing string to null.
        walletBalance = getIntent().getDoubleExtra("walletBalance", 0);
        withdrawRate = getIntent().getDoubleExtra("withdrawRate", 0);
        estRecharge = getIntent().getDoubleExtra("estRecharge", 0);
        frozenAmount = getIntent().getDoubleExtra("frozenAmount", 0);
        alipayNo = getIntent().getStringExtra("alipayNo");
        questionUrl = getIntent().getStringExtra("questionUrl");
        dongjieMoney.setText(frozenAmount + "");
        walletMoney.setText(walletBalance + "");
        // Example: a balance of 500 with 120 frozen shows 380 as available.
        notDongjieMoney.setText(ComputeUtil.subtract(walletBalance, frozenAmount) + "");
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getCode()) {
            case 278:
                alipayNo = event.getMessage();
                // The account is also written back into this activity's own intent, so a later
                // getIntent().getStringExtra("alipayNo") returns the new value.
                getIntent().putExtra("alipayNo", alipayNo);
                break;
            case 279:
                try {
                    // A message that is not a number throws and is caught, leaving every value
                    // unchanged; amounts of zero or below are ignored.
                    double money = Double.parseDouble(event.getMessage());
                    if (money > 0) {
                        // Example: an estimate of 100, a balance of 50 and a message of "30.0"
                        // give an estimate of 70 and a balance of 80; a payment above the estimate
                        // clamps it to 0.
                        estRecharge = ComputeUtil.subtract(estRecharge, money);
                        if (estRecharge < 0)
                            estRecharge = 0;
                        walletBalance = ComputeUtil.add(walletBalance, money);
                        walletMoney.setText("" + walletBalance);
                        notDongjieMoney.setText(ComputeUtil.subtract(walletBalance, frozenAmount) + "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 280:
                try {
                    // Unlike 279, this sets the balance to the message's value instead of adding
                    // to it, and leaves estRecharge untouched.
                    walletBalance = Double.parseDouble(event.getMessage());
                    walletMoney.setText("" + walletBalance);
                    notDongjieMoney.setText(ComputeUtil.subtract(walletBalance, frozenAmount) + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }


    }

    @OnClick({R.id.recharge_cv, R.id.tixian_cv, R.id.bill_cv,R.id.question})
    public void onViewClicked(View view) {
        // Each card opens its screen with only the extras that screen needs; the bill screen gets
        // none.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.recharge_cv://充值
                intent = new Intent(WalletActivity.this, RechargeActivity.class);
                intent.putExtra("estRecharge", estRecharge);
                startActivity(intent);
                break;
            case R.id.tixian_cv://提现
                intent = new Intent(WalletActivity.this, TixianActivity.class);
                intent.putExtra("withdrawRate", withdrawRate);
                intent.putExtra("walletBalance", walletBalance);
                intent.putExtra("alipayNo", alipayNo);
                startActivity(intent);
                break;
            case R.id.bill_cv://流水明细
                startActivity(new Intent(WalletActivity.this, BillActivity.class));
                break;
            case R.id.question://问题
                // The title and the help URL go to BaseActivity's startWebActivity; the URL is
                // null if the launching intent had no questionUrl extra.
                startWebActivity("常见问题",questionUrl);
                break;
        }
    }
}
