/*
 * Checks LoginActivity against the test backend, whose users are looked up by mobile number. Each
 * test signs in through the AccountsTests helpers, waits for the next screen's intent, and
 * compares what UserInfo stored with the backend's record. It covers how unionStatus picks the
 * screen after login, and how a newer login elsewhere makes a later request send the app back to
 * LoginActivity to sign in again. It also covers the refusals for empty fields and a wrong
 * password.
 */
package com.jx.jingxuan.controller.login;

import static com.jx.jingxuan.controller.login.AccountsTests.awaitStarted;
import static com.jx.jingxuan.controller.login.AccountsTests.awaitToast;
import static com.jx.jingxuan.controller.login.AccountsTests.nextStarted;
import static com.jx.jingxuan.controller.login.AccountsTests.passwordLogin;
import static com.jx.jingxuan.controller.login.AccountsTests.tap;
import static com.jx.jingxuan.controller.login.AccountsTests.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import com.jx.jingxuan.R;
import com.jx.jingxuan.TestSupport;
import com.jx.jingxuan.http.common.CommonDataLoader;
import com.jx.jingxuan.http.common.SimpleListener;
import com.jx.jingxuan.util.UserInfo;
import com.jx.jingxuan.util.umeng.UmessageHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.User;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * The backend handed back in setUp; tests read and change its user records directly.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = TestSupport.backend();
    }

    @Test
    public void passwordLoginStoresTheSessionAndPrefillsTheNumberNotThePassword() {
        // After login, the stored token and user type must equal the backend's record for this
        // number.
        passwordLogin("13800000001", "123456");
        Intent next = awaitStarted();

        User tuike = backend.userByMobile("13800000001");
        assertEquals(tuike.token, UserInfo.getToken());
        assertEquals(tuike.userType, UserInfo.getUserType());
        assertEquals("com.jx.jingxuan.controller.my.real.RealNameConfirmActivity1", next.getComponent().getClassName());

        // A second LoginActivity shows the last number but an empty password field: the number is
        // remembered and the password is not.
        LoginActivity again = Robolectric.setupActivity(LoginActivity.class);
        assertEquals("13800000001", ((EditText) again.findViewById(R.id.user_name)).getText().toString());
        assertEquals("", ((EditText) again.findViewById(R.id.user_pswd)).getText().toString());
        // Runs the after-login push handling with a START parameter while a session exists; the
        // test only needs it to return without throwing.
        UmessageHandler.AfterLoginDisposeHelp.afterLogin(new UmessageHandler.UmParameter(UmessageHandler.START));
    }

    /** LoginSuccessHelper: unionStatus 1 → real name, 2 or 3 → JD key (with the key's extras), else → home. */
    @Test
    public void afterLoginTheUnionStatusPicksTheNextScreen() {
        User daili = backend.userByMobile("13800000002");
        // Changing the backend record before login sends this user to JDkeyActivity in a new,
        // cleared task. The intent carries the key fields, and the union id as a long extra.
        daili.unionStatus = 3;
        passwordLogin("13800000002", "123456");
        Intent jdKey = awaitStarted();
        assertEquals("com.jx.jingxuan.controller.my.real.JDkeyActivity", jdKey.getComponent().getClassName());
        assertEquals(3, jdKey.getIntExtra("unionStatus", 0));
        assertEquals(daili.secretKey, jdKey.getStringExtra("secretKey"));
        assertEquals(daili.keyExpired, jdKey.getLongExtra("keyExpired", 0));
        assertEquals((long) daili.unionId, jdKey.getLongExtra("id", 0));
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, jdKey.getFlags());

        // 13800000005 is left as the backend holds it and lands on TabHomeActivity.
        passwordLogin("13800000005", "123456");
        assertEquals("com.jx.jingxuan.controller.TabHomeActivity", awaitStarted().getComponent().getClassName());
    }

    /** SimpleListener: a 1001 answer (the token replaced by a login elsewhere) opens LoginActivity, which signs in again. */
    @Test
    public void anExpiredSessionOpensLoginWhichSignsInAgain() {
        passwordLogin("13800000002", "123456");
        awaitStarted();
        // Logging the same user in on the backend gives them a newer token, so the token the app
        // stored is no longer current.
        backend.login(backend.userByMobile("13800000002"));

        // Any request serves here; the empty SimpleListener subclass keeps its default handling of
        // the 1001 answer.
        CommonDataLoader.getInstance().startHttpRequest("logout", null, new SimpleListener<Object>() {
        });
        Intent expired = awaitStarted();
        assertEquals(LoginActivity.class.getName(), expired.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, expired.getFlags());

        // Only the password is typed on the LoginActivity built from the expiry intent, so the
        // number must already be filled in for the login to succeed.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, expired).setup().get();
        type(again, R.id.user_pswd, "123456");
        tap(again, R.id.login);
        awaitStarted();
        assertEquals(backend.userByMobile("13800000002").token, UserInfo.getToken());
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreRefused() {
        // Both empty-field refusals happen before any request, so their toasts are read right
        // after each tap.
        LoginActivity a = Robolectric.setupActivity(LoginActivity.class);
        type(a, R.id.user_name, "");
        type(a, R.id.user_pswd, "");
        tap(a, R.id.login);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(a, R.id.user_name, "13800000001");
        tap(a, R.id.login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        // The wrong password does go to the backend, hence the wait for the toast; afterwards no
        // screen has opened and the user still has no token.
        type(a, R.id.user_pswd, "654321");
        tap(a, R.id.login);
        awaitToast("手机号或密码错误");
        assertNull(nextStarted());
        assertNull(backend.userByMobile("13800000001").token);
    }
}
