/*
 * Robolectric tests of WeChat sign-in and binding through WXEntryActivity, against the test
 * backend. Each test builds the intent WeChat sends back with weChatAnswers, starts
 * WXEntryActivity with it, then polls with TestSupport.await until a toast, a started activity or
 * a label shows the outcome. WXEntryActivity.needLogin is a static flag shared by all tests, and
 * the sign-in tests set it to true. The toast and started-activity queues are application-wide, so
 * tests clear or drain them before they assert.
 */
package com.jx.jingxuan.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.jx.jingxuan.R;
import com.jx.jingxuan.TestSupport;
import com.jx.jingxuan.controller.login.LoginActivity;
import com.jx.jingxuan.controller.my.MyTabSupport;
import com.jx.jingxuan.controller.my.SettingActivity;
import com.jx.jingxuan.util.UserInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.lang.reflect.Field;

import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /**
     * Gives access to the test backend's accounts, so tests can compare the app's token and the
     * bound unionId against it.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.backend();
        // Installs WeChat with the signature the SDK checks, so the login buttons open it and its
        // answers are accepted.
        WeChatApp.install();
    }

    /**
     * Builds WeChat's successful authorisation answer carrying the given code and the
     * "jx_wx_login" state, and returns the intent that starts WXEntryActivity.
     */
    private static Intent weChatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "jx_wx_login";
        return WeChatApp.answer(resp);
    }

    /** WeChat's API answering an error status (no body) at either step fails the sign-in. */
    @Test
    public void anErrorStatusFromWeChatFailsTheSignIn() throws Exception {
        WXEntryActivity.needLogin = true;
        // Each run replaces the activity's private retrofit field, so only that run's requests go
        // through the failing interceptor below.
        Field retrofit = WXEntryActivity.class.getDeclaredField("retrofit");
        retrofit.setAccessible(true);
        for (String failing : new String[]{"sns/oauth2/access_token", "sns/userinfo"}) {
            // Clears the earlier toast, so the await matches only this iteration's failure.
            ShadowToast.reset();
            // Redirects only the request whose path ends with the failing step to Backend.URL +
            // "gone". Every other request passes through unchanged, so the first iteration fails
            // at the token step and the second at the user-info step.
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().url().encodedPath().endsWith(failing)
                    ? chain.request().newBuilder().url(Backend.URL + "gone").build() : chain.request())).build();
            ActivityController<WXEntryActivity> entry = Robolectric.buildActivity(WXEntryActivity.class, weChatAnswers("wx-code-" + failing));
            // Answers reach the callbacks on the main thread, as Retrofit's Android platform hands them on a device.
            retrofit.set(entry.get(), new Retrofit.Builder().baseUrl(Backend.URL).client(client).callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create()).build());
            // Comes after the field is replaced, so the requests this start triggers use the
            // client above.
            entry.create();
            TestSupport.await(() -> "微信登录失败".equals(ShadowToast.getTextOfLatestToast()));
        }
        // Neither failure started any screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void weChatSignInLogsTheBoundAccountIn() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.wechat_login).performClick();
        // Runs the click's posted work, so WeChat's start is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WeChatApp.PACKAGE, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getPackageName());

        Robolectric.buildActivity(WXEntryActivity.class, weChatAnswers("wx-code-tuike")).create();
        final Intent[] next = new Intent[1];
        // Polls until a start appears. The one-element array holds the intent, because a lambda
        // can only read effectively final locals.
        TestSupport.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);

        assertEquals(backend.userByMobile("13800000001").token, UserInfo.getToken());
        // A newly signed-in account goes to the real-name confirmation screen next.
        assertEquals("com.jx.jingxuan.controller.my.real.RealNameConfirmActivity1", next[0].getComponent().getClassName());
    }

    /** From the profile settings (needLogin false): "setting" binds the WeChat to the signed-in account, and the screen shows it. */
    @Test
    public void bindingWeChatFromSettingsMarksItAuthorised() {
        FragmentActivity home = MyTabSupport.openMyTab("13800000002");
        MyTabSupport.titleRight(home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The settings screen is started for a result. Its intent is read here, and the next line
        // removes the same start from the started-activity queue, so the WeChat check below does
        // not read it.
        Intent toSetting = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).getNextStartedActivity();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, toSetting).setup().get();
        setting.findViewById(R.id.wechat_shouquan_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WeChatApp.PACKAGE, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getPackageName());

        Robolectric.buildActivity(WXEntryActivity.class, weChatAnswers("wx-code-new")).create();
        TextView shouquan = setting.findViewById(R.id.wechat_shouquan_tv);
        TestSupport.await(() -> "已授权".equals(shouquan.getText().toString()));
        // The binding stored WeChat's unionId on the signed-in account.
        assertEquals("uNew0009", backend.userByMobile("13800000002").wxUnionId);
    }

    @Test
    public void aWeChatBoundToNoAccountIsRefused() {
        WXEntryActivity.needLogin = true;
        Robolectric.buildActivity(WXEntryActivity.class, weChatAnswers("wx-code-new")).create();
        TestSupport.await(() -> "该微信未绑定鲸选账号，请先注册".equals(ShadowToast.getTextOfLatestToast()));
        // Runs any pending main-thread work before checking that the refusal opened no screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
