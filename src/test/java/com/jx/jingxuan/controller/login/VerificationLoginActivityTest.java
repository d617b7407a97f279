/*
 * Signs in by SMS code on VerificationLoginActivity, reached by tapping the code-login link on
 * LoginActivity. Requesting a code starts VerificationCodeService. The test creates that service
 * itself from the recorded intent and moves the main looper's clock forward to watch the countdown
 * disable the button, then re-enable it as 重新获取. The second test checks the refusals for an empty
 * number or code, and the backend's refusal of a wrong code.
 */
package com.jx.jingxuan.controller.login;

import static com.jx.jingxuan.controller.login.AccountsTests.awaitStarted;
import static com.jx.jingxuan.controller.login.AccountsTests.awaitToast;
import static com.jx.jingxuan.controller.login.AccountsTests.nextStarted;
import static com.jx.jingxuan.controller.login.AccountsTests.requestCode;
import static com.jx.jingxuan.controller.login.AccountsTests.tap;
import static com.jx.jingxuan.controller.login.AccountsTests.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jx.jingxuan.R;
import com.jx.jingxuan.TestSupport;
import com.jx.jingxuan.service.VerificationCodeService;
import com.jx.jingxuan.util.UserInfo;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class VerificationLoginActivityTest {

    private Backend backend;

    @Before
    public void setUp() {
        backend = TestSupport.backend();
    }

    /**
     * The activity is built from the intent LoginActivity recorded, so it starts just as the link
     * would open it.
     */
    private VerificationLoginActivity open() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        tap(login, R.id.verification_code_login_tv);
        return Robolectric.buildActivity(VerificationLoginActivity.class, nextStarted()).setup().get();
    }

    @Test
    public void smsCodeLoginCountsDownAndSignsIn() {
        VerificationLoginActivity a = open();
        type(a, R.id.phone_num_et, "13800000003");
        String code = requestCode(a, R.id.login_get_verification_code_tv, "13800000003");

        // Robolectric only records startService calls, so the service is created by hand from that
        // intent, letting its countdown run.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(VerificationCodeService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(VerificationCodeService.class, service).create();
        // idle() runs only tasks already due, so the countdown has begun but not ended when the
        // button is checked.
        shadowOf(Looper.getMainLooper()).idle();
        TextView button = a.findViewById(R.id.login_get_verification_code_tv);
        assertFalse(button.isEnabled());
        assertTrue(button.getText().toString().endsWith("秒后重新获取"));
        // Moving the paused clock forward 61 seconds runs every task due in that span, which
        // reaches past the end of the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(button.isEnabled());
        assertEquals("重新获取", button.getText().toString());

        // The code issued for this number signs the user in and opens TabHomeActivity.
        type(a, R.id.login_verification_et, code);
        tap(a, R.id.verification_login_tv);
        Intent next = awaitStarted();
        assertEquals(backend.userByMobile("13800000003").token, UserInfo.getToken());
        assertEquals("com.jx.jingxuan.controller.TabHomeActivity", next.getComponent().getClassName());
    }

    @Test
    public void emptyFieldsAndAWrongCodeAreRefused() {
        VerificationLoginActivity a = open();
        // The empty-field refusals come before any request, so each toast is read right after the
        // tap.
        tap(a, R.id.verification_login_tv);
        assertEquals("请输入手机号", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        type(a, R.id.phone_num_et, "13800000003");
        tap(a, R.id.verification_login_tv);
        assertEquals("请输入验证码", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        String code = requestCode(a, R.id.login_get_verification_code_tv, "13800000003");
        // Always types a six-digit code other than the issued one: 111111 if the issued code is
        // 000000, otherwise 000000.
        type(a, R.id.login_verification_et, code.equals("000000") ? "111111" : "000000");
        tap(a, R.id.verification_login_tv);
        awaitToast("验证码错误");
        assertNull(nextStarted());
    }
}
