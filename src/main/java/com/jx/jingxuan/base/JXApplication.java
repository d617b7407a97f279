/*
 * At start-up, onCreate puts the app context, the backend URL and the WeChat id and secret into
 * static fields. It then sets up FileUtils, the HTTP layer, Fresco and the WeChat SDK. Other code
 * reads these statics, so they hold values only after onCreate has run.
 */
package com.jx.jingxuan.base;

import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.jx.jingxuan.R;
import com.jx.jingxuan.api.JXHttpApi;
import com.jx.jingxuan.http.config.HttpConfig;
import com.jx.jingxuan.util.FileUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class JXApplication extends Application {
    public static Context appContext;
    /**
     * 最近一次已处理（转链或忽略）的剪贴板文案，避免同一段文案反复弹出转链框
     */
    public static String zlContent;
    /**
     * This is filled from string resources in onCreate and is null before then.
     */
    public static String wxAppId;
    public static String wxSecret;
    private static IWXAPI wxApi;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        FileUtils.init(this);

        // 后台地址来自配置 res/values/config.xml
        HttpConfig.url = getString(R.string.backend_url);
        HttpConfig.setApiService(JXHttpApi.class);

        Fresco.initialize(this);

        wxAppId = getString(R.string.wx_app_id);
        wxSecret = getString(R.string.wx_secret);
        // The WeChat API object is created and registered once with the app id from resources.
        // getWxApi returns this single instance.
        wxApi = WXAPIFactory.createWXAPI(this, wxAppId, true);
        wxApi.registerApp(wxAppId);
    }

    public static IWXAPI getWxApi() {
        return wxApi;
    }
}
