package com.jx.jingxuan.wxapi;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.jx.jingxuan.base.JXApplication;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;

/** The WeChat app on the test device: installed with the signing the SDK checks, and answering as it does. */
public final class WeChatApp {

    public static final String PACKAGE = "com.tencent.mm";
    /** WeChat's activity that takes a PayReq, which the SDK reads from WeChat's meta-data. */
    public static final String PAY_ENTRY = "com.tencent.mm.plugin.base.stub.WXPayEntryActivity";

    private WeChatApp() {
    }

    /**
     * Puts WeChat on the device, signed with the certificate the SDK expects of it (the SDK's own
     * constant), with the meta-data naming its pay entry.
     */
    public static void install() throws Exception {
        Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = PACKAGE;
        weChat.signatures = new Signature[]{new Signature((String) cert.get(null))};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = PACKAGE;
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", PAY_ENTRY);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /**
     * WeChat's answer to the app: the response's own bundle, sent through the SDK's channel from the
     * WeChat package to this app's wxapi.WXEntryActivity. Returns the intent that starts it.
     */
    public static Intent answer(BaseResp resp) {
        return answer(resp, null);
    }

    /** The same, to the given entry activity (WeChat Pay answers to wxapi.WXPayEntryActivity). */
    public static Intent answer(BaseResp resp, Class<?> entry) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        Context weChat = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return PACKAGE;
            }
        };
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = entry == null ? null : entry.getName();
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=" + JXApplication.wxAppId;
        MMessageActV2.send(weChat, args);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
