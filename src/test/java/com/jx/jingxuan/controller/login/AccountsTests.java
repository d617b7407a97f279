package com.jx.jingxuan.controller.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.jx.jingxuan.R;
import com.jx.jingxuan.TestSupport;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.AccountApi;

/** What the account tests do as a user: type, tap, read the toast, see the next screen. */
final class AccountsTests {

    private AccountsTests() {
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps the view, then lets the main looper run (ButterKnife's debounce re-arms there). */
    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the answer that opens the next screen, and returns its intent. */
    static Intent awaitStarted() {
        final Intent[] started = new Intent[1];
        TestSupport.await(() -> (started[0] = nextStarted()) != null);
        return started[0];
    }

    static void awaitToast(String text) {
        TestSupport.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps the code button next to the phone field, and returns the code the stand-in "sent". */
    static String requestCode(Activity a, int buttonId, String mobile) {
        tap(a, buttonId);
        final String[] code = new String[1];
        TestSupport.await(() -> (code[0] = AccountApi.codeFor(mobile)) != null);
        return code[0];
    }

    /** Signs in with the password on a fresh LoginActivity, as the chooser opens it. */
    static LoginActivity passwordLogin(String mobile, String password) {
        LoginActivity a = org.robolectric.Robolectric.setupActivity(LoginActivity.class);
        type(a, R.id.user_name, mobile);
        type(a, R.id.user_pswd, password);
        tap(a, R.id.login);
        return a;
    }
}
