/*
 * Walks the two-step registration against the test backend. RegisterActivity1 looks up the inviter
 * from the typed code, shows their name, enables 下一步 and passes the inviter's id to
 * RegisterActivity2 as the id extra. Step two takes a phone number, an SMS code read back through
 * AccountApi and a password, then creates the user under that inviter and signs them in. The
 * second test checks that an unknown inviter, a too-short code, a missing SMS code or a wrong one
 * each stop the flow, and that no user is created.
 */
package com.jx.jingxuan.controller.login;

import static com.jx.jingxuan.controller.login.AccountsTests.awaitStarted;
import static com.jx.jingxuan.controller.login.AccountsTests.awaitToast;
import static com.jx.jingxuan.controller.login.AccountsTests.nextStarted;
import static com.jx.jingxuan.controller.login.AccountsTests.passwordLogin;
import static com.jx.jingxuan.controller.login.AccountsTests.requestCode;
import static com.jx.jingxuan.controller.login.AccountsTests.tap;
import static com.jx.jingxuan.controller.login.AccountsTests.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jx.jingxuan.R;
import com.jx.jingxuan.TestSupport;
import com.jx.jingxuan.util.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.User;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private Backend backend;

    @Before
    public void setUp() {
        backend = TestSupport.backend();
    }

    @Test
    public void registerUnderAnInviterThenLogInWithTheNewAccount() {
        RegisterActivity1 step1 = Robolectric.setupActivity(RegisterActivity1.class);
        type(step1, R.id.invite_code_et, "TK0001");
        View inviter = step1.findViewById(R.id.invite_user_info);
        // The inviter lookup is asynchronous, so the test waits for the inviter row. TK0001
        // resolves to 推客小鲸, whose id 1 becomes the id extra.
        TestSupport.await(() -> inviter.getVisibility() == View.VISIBLE);
        assertEquals("推客小鲸", ((TextView) step1.findViewById(R.id.invite_user_name)).getText().toString());
        TextView next = step1.findViewById(R.id.next_tv);
        assertTrue(next.isEnabled());
        assertEquals("下一步", next.getText().toString());
        tap(step1, R.id.next_tv);
        // Read right after the tap, with no wait: opening step two needs no request.
        Intent toStep2 = nextStarted();
        assertEquals(1, toStep2.getIntExtra("id", -1));

        // Step two is built from step one's intent, so it receives the inviter's id.
        RegisterActivity2 step2 = Robolectric.buildActivity(RegisterActivity2.class, toStep2).setup().get();
        type(step2, R.id.register_phone_et, "13900000009");
        String code = requestCode(step2, R.id.register_get_verification_code_tv, "13900000009");
        type(step2, R.id.register_verification_code_tv, code);
        type(step2, R.id.register_pswd_et, "abc12345");
        // Registering signs the new user in: the app opens TabHomeActivity and holds their token,
        // and the backend records parentId 1, the inviter.
        tap(step2, R.id.register_start_tv);
        assertEquals("com.jx.jingxuan.controller.TabHomeActivity", awaitStarted().getComponent().getClassName());
        User created = backend.userByMobile("13900000009");
        assertEquals(1, created.parentId);
        assertEquals(created.token, UserInfo.getToken());

        // A later password login proves the chosen password was stored. The token is read from the
        // backend again after that login.
        passwordLogin("13900000009", "abc12345");
        awaitStarted();
        assertEquals(backend.userByMobile("13900000009").token, UserInfo.getToken());
    }

    @Test
    public void anUnknownInviterOrAnEmptyCodeGoesNoFurther() {
        RegisterActivity1 step1 = Robolectric.setupActivity(RegisterActivity1.class);
        // A number that belongs to no user gives 邀请人不存在, leaves 下一步 disabled and keeps the inviter
        // row hidden.
        type(step1, R.id.invite_code_et, "13912345678");
        awaitToast("邀请人不存在");
        assertFalse(step1.findViewById(R.id.next_tv).isEnabled());
        assertEquals(View.GONE, step1.findViewById(R.id.invite_user_info).getVisibility());
        // The shorter code TK00 puts the button's prompt text back.
        type(step1, R.id.invite_code_et, "TK00");
        assertEquals("请输入邀请码或邀请手机号", ((TextView) step1.findViewById(R.id.next_tv)).getText().toString());

        // Opens step two directly with inviter id 1, skipping step one.
        Intent intent = new Intent().putExtra("id", 1);
        RegisterActivity2 step2 = Robolectric.buildActivity(RegisterActivity2.class, intent).setup().get();
        type(step2, R.id.register_phone_et, "13900000009");
        type(step2, R.id.register_pswd_et, "abc12345");
        // With no SMS code typed, the tap is refused before any request, so the toast is read at
        // once. The code 123456 typed next was never requested, so the backend answers 验证码错误 and
        // the number stays unregistered.
        tap(step2, R.id.register_start_tv);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(step2, R.id.register_verification_code_tv, "123456");
        tap(step2, R.id.register_start_tv);
        awaitToast("验证码错误");
        assertNull(backend.userByMobile("13900000009"));
    }
}
