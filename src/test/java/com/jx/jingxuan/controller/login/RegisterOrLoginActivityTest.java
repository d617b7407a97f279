/*
 * Checks that the login chooser opens LoginActivity and RegisterActivity1, and, after
 * WeChatApp.install(), starts a WeChat authorization request. The request is rebuilt from the
 * started intent's extras to check its scope and state, and WXEntryActivity.needLogin must go from
 * false to true on the tap.
 */
package com.jx.jingxuan.controller.login;

import static com.jx.jingxuan.controller.login.AccountsTests.nextStarted;
import static com.jx.jingxuan.controller.login.AccountsTests.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jx.jingxuan.R;
import com.jx.jingxuan.wxapi.WXEntryActivity;
import com.jx.jingxuan.wxapi.WeChatApp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisterOrLoginActivityTest {

    @Test
    public void chooserOpensPasswordLoginRegisterAndWeChat() throws Exception {
        RegisterOrLoginActivity a = Robolectric.setupActivity(RegisterOrLoginActivity.class);
        // The buttons carry no text of their own, so word() reads the label placed beside each
        // one.
        assertEquals("登录", word(a, R.id.normal_login));
        assertEquals("微信登录", word(a, R.id.wechat_login));

        tap(a, R.id.normal_login);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(a, R.id.register);
        assertEquals(RegisterActivity1.class.getName(), nextStarted().getComponent().getClassName());

        WeChatApp.install();
        // needLogin is static and can outlive a test, so it is cleared first to show that this tap
        // sets it.
        WXEntryActivity.needLogin = false;
        tap(a, R.id.wechat_login);
        Intent toWeChat = nextStarted();
        assertEquals(WeChatApp.PACKAGE, toWeChat.getComponent().getPackageName());
        SendAuth.Req req = new SendAuth.Req(toWeChat.getExtras());
        assertEquals("snsapi_userinfo", req.scope);
        assertEquals("jx_wx_login", req.state);
        assertTrue(WXEntryActivity.needLogin);
    }

    /** The word shown over a placeholder button: the TextView beside it in its frame. */
    private static String word(RegisterOrLoginActivity a, int id) {
        // Relies on the label being the second child of the button's parent.
        ViewGroup frame = (ViewGroup) a.findViewById(id).getParent();
        return ((TextView) frame.getChildAt(1)).getText().toString();
    }
}
