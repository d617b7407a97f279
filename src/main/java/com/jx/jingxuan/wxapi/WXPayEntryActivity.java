package com.jx.jingxuan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jx.jingxuan.base.JXApplication;
import com.jx.jingxuan.util.MessageEvent;
import com.jx.jingxuan.util.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat Pay's answer to the PayReq that RechargeActivity sent. The WeChat app starts this
 * activity; the SDK reads its intent and calls onResp. A paid order posts MessageEvent 277, which
 * RechargeActivity turns into the backend's check (noticeServer) and the new balance.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!JXApplication.getWxApi().handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        JXApplication.getWxApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setCode(277);
                    EventBus.getDefault().post(messageEvent);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtil.showToast("已取消支付");
                    break;
                default:
                    ToastUtil.showToast("支付失败");
                    break;
            }
        }
        finish();
    }
}
