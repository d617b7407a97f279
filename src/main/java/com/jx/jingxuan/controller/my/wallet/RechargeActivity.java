/*
 * Lets the user enter a recharge amount, asks the backend for a WeChat Pay order and launches
 * WeChat with the payment parameters it returns. The order number and amount are kept in fields
 * that survive recreation, because the payment result arrives later as an EventBus event with code
 * 277. On that event the screen notifies the backend about the order, lowers its shown monthly
 * estimate, posts code 279 with the amount for WalletActivity and closes. The activity registers
 * on EventBus in onCreate and unregisters in onDestroy, so only a live instance receives the
 * result.
 */
package com.jx.jingxuan.controller.my.wallet;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jx.jingxuan.R;
import com.jx.jingxuan.base.BaseActivity;
import com.jx.jingxuan.base.JXApplication;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.MessageEvent;
import com.jx.jingxuan.util.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeActivity extends BaseActivity {
    @BindView(R.id.estRecharge_tv)
    TextView estRechargeTv;
    @BindView(R.id.recharge_et)
    EditText rechargeEt;
    @BindView(R.id.recharge_next)
    TextView rechargeNext;

    private double estRecharge;
    private double money;
    private String no;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // money and no are restored so that a payment result delivered after the activity was
        // recreated still reports the right amount and order number; without this they would be 0
        // and null.
        if (savedInstanceState != null) {
            money = savedInstanceState.getDouble("money");
            no = savedInstanceState.getString("no");
        }
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        // The estimate is read from the intent on every creation, so after recreation it starts
        // again from the value WalletActivity passed.
        estRecharge = getIntent().getDoubleExtra("estRecharge", 0);
        estRechargeTv.setText("本月预估充值￥" + estRecharge);
    }

    @OnClick(R.id.recharge_next)
    public void onViewClicked() {
        recharge();
    }

    private void recharge() {
        try {
            // An empty field or text that is not a number makes valueOf throw, so the user gets a
            // toast and no request is sent.
            money = Double.valueOf(rechargeEt.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("请输入正确的金额");
            return;
        }
        // Zero and negative amounts stop here.
        if (money <= 0) {
            ToastUtil.showToast("充值金额必须大于0元");
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("appType", 2);
        map.put("amount", money);
        // The loading dialog is dismissed only in the listener's onComplete, not in onResponse.
        showLoading();
        CommonDataLoader.getInstance().startHttpRequest("recharge", map, new SimpleListener<HashMap<String, String>>() {
            @Override
            public void onResponse(HashMap<String, String> response) {
                super.onResponse(response);
                if (response != null) {
                    // The order number is stored before paying so that the 277 handler can send it
                    // with noticeServer.
                    no = response.get("no");
                    pay(response);
                } else {
                    ToastUtil.showToast("服务器异常");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissLoading();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putDouble("money", money);
        outState.putString("no", no);
    }

    /**
     * 微信支付
     *
     * @param data
     */
    private void pay(HashMap<String, String> data) {
        // registerApp runs before each sendReq. Each PayReq field is copied from the response key
        // of the same meaning, and HashMap.get returns null for a missing key, so an absent key
        // leaves that field null.
        IWXAPI api = JXApplication.getWxApi();
        api.registerApp(JXApplication.wxAppId);
        PayReq request = new PayReq();
        request.appId = data.get("appid");
        request.partnerId = data.get("partnerid");
        request.prepayId = data.get("prepayid");//微信返回的支付交易会话ID
        request.packageValue = data.get("package");
        request.nonceStr = data.get("noncestr");
        request.timeStamp = data.get("timestamp");
        request.sign = data.get("sign");
        api.sendReq(request);
    }

    /**
     * 通知服务器
     */
    private void noticeServer() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("appType", 2);
        map.put("no", no);
        // The response only triggers a toast and does not change this screen.
        CommonDataLoader.getInstance().startHttpRequest("noticeServer", map, new SimpleListener() {
            @Override
            public void onResponse(Object response) {
                super.onResponse(response);
                ToastUtil.showToast("同步服务端");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.getCode()) {
            case 277:
                // WeChat Pay reported success: the backend checks the order and credits the balance.
                noticeServer();
                // Example: an estimate of 100 and a payment of 30 leave 70; a payment of 150 would
                // give -50, which is clamped to 0.
                estRecharge -= money;
                if (estRecharge < 0)
                    estRecharge = 0;
                estRechargeTv.setText("本月预估充值￥" + estRecharge);


                // Code 279 carries the paid amount as text; WalletActivity parses it to update its
                // balance and estimate.
                MessageEvent recharged = new MessageEvent();
                recharged.setCode(279);
                recharged.setMessage(money + "");
                EventBus.getDefault().post(recharged);

                // This handler runs on the main thread, so EventBus delivers the post to
                // WalletActivity's main-thread subscriber before finish is reached.
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
