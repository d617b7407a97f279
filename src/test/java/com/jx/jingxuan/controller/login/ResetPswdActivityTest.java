/*
 * Resets the password of backend user 13800000003 through ResetPswdActivity. fill opens the
 * screen, types the number, requests an SMS code and types it, then enters the new password twice.
 * One test confirms and checks that the old password now fails and the new one signs in. The other
 * checks that two different entries are refused, the stored password stays 123456, and the eye
 * icon toggles masking.
 */
package com.jx.jingxuan.controller.login;

import static com.jx.jingxuan.controller.login.AccountsTests.awaitStarted;
import static com.jx.jingxuan.controller.login.AccountsTests.awaitToast;
import static com.jx.jingxuan.controller.login.AccountsTests.passwordLogin;
import static com.jx.jingxuan.controller.login.AccountsTests.requestCode;
import static com.jx.jingxuan.controller.login.AccountsTests.tap;
import static com.jx.jingxuan.controller.login.AccountsTests.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.jx.jingxuan.R;
import com.jx.jingxuan.TestSupport;
import com.jx.jingxuan.util.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ResetPswdActivityTest {

    private Backend backend;

    @Before
    public void setUp() {
        backend = TestSupport.backend();
    }

    /**
     * Each call requests a fresh code for the same number, so every test types a code that is
     * currently valid.
     */
    private ResetPswdActivity fill(String password, String again) {
        ResetPswdActivity a = Robolectric.setupActivity(ResetPswdActivity.class);
        type(a, R.id.phone_et, "13800000003");
        type(a, R.id.get_verification_code_et, requestCode(a, R.id.get_verification_code_tv, "13800000003"));
        type(a, R.id.new_pswd_et, password);
        type(a, R.id.reset_pswd_et, again);
        return a;
    }

    @Test
    public void theNewPasswordWorksAtTheNextLogin() {
        ResetPswdActivity a = fill("newpass1", "newpass1");
        // The reset goes to the backend, so the toast is awaited; on success the screen finishes
        // itself.
        tap(a, R.id.reset_pswd_confirm_tv);
        awaitToast("密码重置成功");
        assertTrue(a.isFinishing());

        // After the reset, the old password 123456 is refused and newpass1 signs in.
        passwordLogin("13800000003", "123456");
        awaitToast("手机号或密码错误");
        passwordLogin("13800000003", "newpass1");
        awaitStarted();
        assertEquals(backend.userByMobile("13800000003").token, UserInfo.getToken());
    }

    @Test
    public void differentPasswordsAreRefusedAndTheEyeShowsThem() {
        ResetPswdActivity a = fill("newpass1", "newpass2");
        // The mismatch leaves the screen open and the backend password unchanged.
        tap(a, R.id.reset_pswd_confirm_tv);
        awaitToast("两次输入的密码不一致");
        assertFalse(a.isFinishing());
        assertEquals("123456", backend.userByMobile("13800000003").password);

        EditText newPswd = a.findViewById(R.id.new_pswd_et);
        // Each tap on the eye flips the field's transformation: the first tap shows the text, the
        // second masks it again.
        tap(a, R.id.new_pswd_hide_iv);
        assertFalse(newPswd.getTransformationMethod() instanceof PasswordTransformationMethod);
        tap(a, R.id.new_pswd_hide_iv);
        assertTrue(newPswd.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
