/*
 * Starts WeChat authorization. It stores needLogin in a static field of WXEntryActivity, then
 * sends a SendAuth request with user-info scope and a fixed state through the app's WeChat API.
 */
package com.jx.jingxuan.util;

import com.jx.jingxuan.base.JXApplication;
import com.jx.jingxuan.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * 微信登录、授权
 */

public class WXLoginHelper {
    public static void wxShouquan(boolean needLogin) {
        WXEntryActivity.needLogin = needLogin;
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "jx_wx_login";
        JXApplication.getWxApi().sendReq(req);
    }
}
