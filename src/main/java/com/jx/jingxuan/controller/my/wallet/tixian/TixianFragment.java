/*
 * Withdrawal form: the user types an amount, sees the service fee and expected payout update on
 * each edit, and submits it as a "getMoney" request. Balance, rate and Alipay number come from the
 * arguments set by TixianActivity. After a successful withdrawal, the local balance is reduced and
 * an EventBus event with code 280 carries the new balance to other subscribers. The fragment stays
 * on EventBus from onCreate to onDestroy, so an event with code 278 replaces the shown Alipay
 * number. The -1 pair passed to setHintText means "show the default hint".
 */
package com.jx.jingxuan.controller.my.wallet.tixian;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.jx.jingxuan.autolayout.AutoCardView;
import com.jx.jingxuan.base.BaseFragment;
import com.jx.jingxuan.bean.request.TixianRequest;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.ComputeUtil;
import com.jx.jingxuan.util.MessageEvent;
import com.jx.jingxuan.util.ToastUtil;
import com.jx.jingxuan.util.UserInfo;
import com.jx.jingxuan.widget.ChangeDataDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TixianFragment extends BaseFragment implements TextWatcher {


    @BindView(R.id.tixian_et)
    EditText tixianEt;
    @BindView(R.id.money1)
    TextView money1;
    @BindView(R.id.money2)
    TextView money2;
    @BindView(R.id.tixian_all)
    TextView tixianAll;
    @BindView(R.id.tixian_now)
    TextView tixianNow;
    @BindView(R.id.account_cv)
    AutoCardView accountCv;
    @BindView(R.id.alipay_no)
    TextView alipayNoTv;
    @BindView(R.id.hint)
    TextView hint;
    Unbinder unbinder;

    /**
     * Kept up to date locally: each successful withdrawal lowers it instead of reloading it.
     */
    private double walletBalance;
    /**
     * A percentage; afterTextChanged divides it by 100 before applying it.
     */
    private double withdrawRate;
    private String alipayNo;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime, not just while the view exists.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tixian, container, false);
        unbinder = ButterKnife.bind(this, view);
        walletBalance = getArguments().getDouble("walletBalance");
        withdrawRate = getArguments().getDouble("withdrawRate");
        alipayNo = getArguments().getString("alipayNo");
        money1.setText("可用余额 " + walletBalance + "元");
        if (!TextUtils.isEmpty(alipayNo)) {
            alipayNoTv.setText(alipayNo);
        }
        tixianEt.addTextChangedListener(this);
        // Starts with the default hint before any amount is typed.
        setHintText(-1, -1);
        return view;
    }

    /**
     * Passing -1 for either value selects the default hint: a fixed notice for TUIKE users, and a
     * hidden hint for everyone else. Any other pair makes the hint visible with the payout, the
     * fee and the rate.
     */
    private void setHintText(double arriving, double fee) {
        if (arriving == -1 || fee == -1) {
            if (UserInfo.getUserType() == UserInfo.TUIKE) {
                hint.setText("每月22-25日为代理提现日\n注：可提现金额=未冻结金额-50");
            } else {
                hint.setVisibility(View.GONE);
            }
        } else {
            hint.setVisibility(View.VISIBLE);
            hint.setText("注：预计到账￥" + arriving + "\n额外扣除￥" + fee + "服务费(费率" + withdrawRate + "%)");
        }
    }

    private void getMoney() {
        final TixianRequest request = new TixianRequest();
        double money = 0;
        try {
            money = Double.valueOf(tixianEt.getText().toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            ToastUtil.showToast("请输入正确的金额");
            return;
        }
        // Amounts under 1.0 are rejected before any request; afterTextChanged shows the same
        // minimum while the user types.
        if (money < 1.0) {
            ToastUtil.showToast("每次提现至少¥1.0元");
            return;
        }
        request.setAmount(money);
        request.setAppType(2);
        // withdrawType 2 is the value that the detail screen labels as Alipay.
        request.setWithdrawType(2);
        showLoading();
        CommonDataLoader.getInstance().startHttpRequest("getMoney", request, new SimpleListener() {
            @Override
            public void onResponse(Object response) {
                super.onResponse(response);
                // The response body is not read; the requested amount is subtracted from the
                // cached balance with ComputeUtil.
                walletBalance = ComputeUtil.subtract(walletBalance, request.getAmount());
                // The answer can come after onDestroyView, when unbind has already set money1 to null.
                if (money1 != null) {
                    money1.setText("可用余额 " + walletBalance + "元");
                }
                MessageEvent messageEvent = new MessageEvent();
                // Code 280 carries the new balance as a string for other subscribers.
                messageEvent.setCode(280);
                messageEvent.setMessage(walletBalance + "");
                EventBus.getDefault().post(messageEvent);
                ToastUtil.showToast("提现成功");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Hides the loading indicator shown before the request.
                dismissLoading();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getCode()) {
            // Code 278 carries a new Alipay account number; an empty value keeps the number
            // already shown.
            case 278:
                alipayNo = event.getMessage();
                if (!TextUtils.isEmpty(alipayNo)) {
                    alipayNoTv.setText(alipayNo);
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tixian_all, R.id.tixian_now, R.id.account_cv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tixian_all:
                // Setting the text triggers afterTextChanged, so the fee and payout for the full
                // balance appear at once.
                tixianEt.setText("" + walletBalance);
                break;
            case R.id.tixian_now:
                getMoney();
                break;
            case R.id.account_cv:
                Bundle bundle = new Bundle();
                // The dialog gets type 3, with the current account number as its content.
                bundle.putInt("type", 3);
                bundle.putString("content", alipayNo);
                ChangeDataDialog dialog = new ChangeDataDialog();
                dialog.setArguments(bundle);
                dialog.show(getChildFragmentManager(), "ChangeDataDialog");
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // A value that cannot be parsed leaves money at 0, so text such as "." falls into the
        // under-minimum branch.
        String text = s.toString();
        double money = 0;
        try {
            money = Double.valueOf(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(text)) {
            setHintText(-1, -1);
            money2.setText("（额外扣除¥0.0服务费）");
        } else if (money < 1.0) {
            hint.setText("每次提现至少¥1.0元");
            money2.setText("（每次提现至少¥1.0元）");
        } else {
            // The fee is amount × rate / 100, worked out with ComputeUtil and then raised to at
            // least 0.5; the payout is the amount minus that fee. At a rate of 0.6, 100 gives a
            // fee of 0.6 and a payout of 99.4, while 50 gives 0.3, raised to 0.5, for a payout of
            // 49.5.
            double fee = ComputeUtil.multiply(money, ComputeUtil.divide(withdrawRate, 100), 2, 5);
            if (fee < 0.5) {
                fee = 0.5;
            }
            double arriving = ComputeUtil.subtract(money, fee, 2, 5);
            setHintText(arriving, fee);
            money2.setText("（额外扣除¥" + fee + "服务费）");
        }
    }
}
