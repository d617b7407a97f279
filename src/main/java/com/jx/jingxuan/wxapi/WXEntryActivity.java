/*
 * Receives results that the WeChat SDK sends back to the app and turns a granted sign-in into
 * either an app login or an account profile update. onCreate hands the launching intent to the
 * shared WeChat API object, which calls onResp; an approved SendAuth response passes its code to
 * shouquan. shouquan exchanges the code for an access token and openid, getUserInfo fetches the
 * WeChat profile, and the static needLogin flag then picks login or setting. Both WeChat calls
 * share one lazily built Retrofit instance, and each step runs in the previous step's asynchronous
 * callback.
 */
package com.jx.jingxuan.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.jx.jingxuan.R;
import com.jx.jingxuan.api.WXApi;
import com.jx.jingxuan.base.JXApplication;
import com.jx.jingxuan.bean.request.SettingRequest;
import com.jx.jingxuan.bean.request.WXLoginRequest;
import com.jx.jingxuan.bean.response.LoginResponse;
import com.jx.jingxuan.bean.response.WXAccessTokenResponse;
import com.jx.jingxuan.bean.response.WXUserInfoResponse;
import com.jx.jingxuan.controller.login.LoginSuccessHelper;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.MessageEvent;
import com.jx.jingxuan.util.ToastUtil;
import com.jx.jingxuan.util.Tools;
import com.jx.jingxuan.util.UserInfo;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Static, so it is set outside this activity before WeChat returns; getUserInfo reads it to
     * send the profile to login when true and to setting when false.
     */
    public static boolean needLogin;
    /**
     * Cached by createRetrofit so the token and user-info calls share one client built from the
     * wx_api_url base address.
     */
    private Retrofit retrofit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the SDK never reaches onReq or onResp for the intent that started this
        // activity.
        JXApplication.getWxApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * 创建Retrofit
     */
    private Retrofit createRetrofit() {
        // Built on first use only; later calls on the same activity instance return the cached
        // object.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(getString(R.string.wx_api_url))  //这是基网址，后边会跟上一些详细的地址
                    .addConverterFactory(GsonConverterFactory.create())  //添加Gson解析
                    .build();
        }
        return retrofit;
    }

    /**
     * 回调时执行这个方法
     */
    @Override
    public void onResp(BaseResp baseResp) {
        // Only ERR_OK can start the login chain; denial, cancel and every other code are just
        // logged, and the activity still finishes below.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.i("WXTest","onResp ERR_AUTH_DENIED");
                //用户拒绝授权
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Log.i("WXTest","onResp ERR_USER_CANCEL ");
                //用户取消
                break;
            case BaseResp.ErrCode.ERR_OK:
                Log.i("WXTest","onResp OK");
                //用户同意
                if(baseResp instanceof SendAuth.Resp){
                    SendAuth.Resp newResp = (SendAuth.Resp) baseResp;
                    String code = newResp.code;
                    Log.i("WXTest","onResp code received");
                    shouquan(code);
                }
                break;
            default:
                Log.i("WXTest","onResp default errCode "+baseResp.errCode);
                break;
        }
        // 小程序启动回调
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
            String extMsg = launchMiniProResp.extMsg;
        }
        // Runs on every response right after the requests are enqueued, so the token and user-info
        // replies arrive after finish has been called.
        finish();
    }

    /**
     * 授权
     */
    private void shouquan(String code){
        // Query parameters for the token exchange: the app id and secret from JXApplication, the
        // one-time code from onResp, and the fixed grant type authorization_code.
        HashMap<String, String> map = new HashMap<>();
        map.put("appid", JXApplication.wxAppId);
        map.put("secret",  JXApplication.wxSecret);
        map.put("code",code);
        map.put("grant_type","authorization_code");

        //然后调用Retrofit框架的接口方法发起请求，传入的参数是map
        Retrofit retrofit = createRetrofit();
        WXApi loginApi = retrofit.create(WXApi.class);
        Call<WXAccessTokenResponse> call = loginApi.login(map);
        // enqueue returns at once and Retrofit delivers the reply to the callback later, on the
        // Android main thread by default, so the toast calls here can touch the UI.
        call.enqueue(new Callback<WXAccessTokenResponse>() {
            @Override
            public void onResponse(Call<WXAccessTokenResponse> call, Response<WXAccessTokenResponse> response) {
                WXAccessTokenResponse wxAccessTokenResponse = response.body();
                // 非 2xx 的应答没有 body
                if (wxAccessTokenResponse == null) {
                    ToastUtil.showToast("微信登录失败");
                    return;
                }
                // The token and openid returned by this exchange are exactly the two values the
                // user-info request needs.
                getUserInfo(wxAccessTokenResponse.getAccess_token(),wxAccessTokenResponse.getOpenid());
            }

            @Override
            public void onFailure(Call<WXAccessTokenResponse> call, Throwable t) {
                Log.i("WXTest", "Throwable = " + t.toString());
                ToastUtil.showToast("微信登录失败");
            }
        });
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo(String token,String openid){
        HashMap<String, String> map = new HashMap<>();
        map.put("access_token", token);
        map.put("openid",  openid);
        map.put("lang","zh_CN");

        //然后调用Retrofit框架的接口方法发起请求，传入的参数是map
        Retrofit retrofit = createRetrofit();
        WXApi loginApi = retrofit.create(WXApi.class);
        Call<WXUserInfoResponse> call = loginApi.getUserInfo(map);
        call.enqueue(new Callback<WXUserInfoResponse>() {
            @Override
            public void onResponse(Call<WXUserInfoResponse> call, Response<WXUserInfoResponse> response) {
                // An empty body ends the chain with a toast; a network failure below is only
                // logged, with no toast.
                if (response.body() == null) {
                    ToastUtil.showToast("微信登录失败");
                    return;
                }
                // Example: with needLogin true only openid and unionid go on to login; with it
                // false, nickname, unionid, openid and avatar go to setting.
                if (needLogin){
                    WXEntryActivity.this.login(response.body().getOpenid(),response.body().getUnionid());
                } else {
                    WXEntryActivity.this.setting(response.body().getNickname(),response.body().getUnionid(),
                            response.body().getOpenid(),response.body().getHeadimgurl());
                }
            }

            @Override
            public void onFailure(Call<WXUserInfoResponse> call, Throwable t) {
                Log.i("WXTest", "userinfo Throwable" + t.toString());
            }
        });
    }

    /**
     * 设置
     */
    private void setting(String nickname,final String unionId,final String openid,final String avatar) {
        final SettingRequest settingRequest = new SettingRequest();
        settingRequest.setOpenId(openid);
        settingRequest.setNickname(nickname);
        settingRequest.setUnionId(unionId);
        settingRequest.setAvatar(avatar);
        // The request is sent under the key "setting"; on success the same request object is
        // posted on the default EventBus with code 261, so subscribers receive the four profile
        // fields this method set.
        CommonDataLoader.getInstance().startHttpRequest("setting", settingRequest, new SimpleListener() {
            @Override
            public void onResponse(Object response) {
                super.onResponse(response);
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setCode(261);
                messageEvent.setObject(settingRequest);
                EventBus.getDefault().post(messageEvent);
            }
        });
    }

    /**
     * 登陆
     */
    private void login(String openid,String unionid) {
        WXLoginRequest wxLoginRequest = new WXLoginRequest();
        wxLoginRequest.setOpenId(openid);
        wxLoginRequest.setUnionId(unionid);
        // Along with the WeChat ids, the login request carries the OS type, OS version, phone
        // model and stored device token.
        wxLoginRequest.setOsType("android");
        wxLoginRequest.setOsVersion(Tools.getOsVersion());
        wxLoginRequest.setPhoneModel(Tools.getphoneModel());
        wxLoginRequest.setDeviceToken(UserInfo.getDeviceToken());
        CommonDataLoader.getInstance().startHttpRequest("wxLogin", wxLoginRequest, new SimpleListener<LoginResponse>() {
            @Override
            public void onResponse(LoginResponse loginResponse) {
                super.onResponse(loginResponse);
                // A null result shows a toast and stops; a non-null LoginResponse is passed to
                // LoginSuccessHelper together with this activity.
                if (loginResponse != null) {
                    new LoginSuccessHelper().goNext(WXEntryActivity.this, loginResponse);
                } else {
                    ToastUtil.showToast("登录失败，服务器返回为空");
                }
            }
        });
    }
}
