/*
 * Robolectric tests of JDkeyActivity, which takes a key and an expiry date and saves them for the
 * signed-in user. The screen is opened either with the extras built by loginIntent or with the
 * profile's extras. What follows a save depends on those extras: the split screen, the home
 * screen, or closing. Tests type the key, pick the date in a DatePickerDialog and click confirm.
 * They then wait for the next started activity or for finish, and read the User to see what was
 * stored.
 */
package com.jx.jingxuan.controller.my.real;

import static com.jx.jingxuan.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.jx.jingxuan.R;
import com.jx.jingxuan.TestSupport;
import com.jx.jingxuan.bean.response.MyResponse;
import com.jx.jingxuan.controller.TabHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.Locale;

import backend.Backend;
import backend.User;

@RunWith(RobolectricTestRunner.class)
public class JDkeyActivityTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = TestSupport.backend();
    }

    /**
     * As after login: the kept key and its expiry are shown; a new key and a date picked in the
     * dialog are saved, and with no split set yet the split screen opens with what it reads.
     */
    @Test
    public void keySavedThenTheCommissionSplit() {
        // This user has no split set yet, which is why saving leads to FCActivity and its first
        // field is empty.
        User user = TestSupport.signIn("13800000001");
        JDkeyActivity screen = Robolectric.buildActivity(JDkeyActivity.class, loginIntent(user)).setup().get();
        assertEquals("10001", text(screen, R.id.jd_id_et));
        // keyExpired is held in epoch seconds, so it is multiplied by 1000 for Date's
        // milliseconds. It is then formatted in the default locale, as the field shows it.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(user.keyExpired * 1000)),
                text(screen, R.id.date_et));

        ((EditText) screen.findViewById(R.id.key_et)).setText("sk-new-key");
        screen.findViewById(R.id.date_et).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month index 5 shows as 06 in the field.
        picker.getDatePicker().updateDate(2031, 5, 9);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idle again so the dialog's positive-button listener writes the field before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2031-06-09", text(screen, R.id.date_et));

        screen.findViewById(R.id.confirm_tv).performClick();
        // peek leaves the intent in place; getNextStartedActivity below then takes it.
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(FCActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getSerializableExtra("info") instanceof MyResponse);
        assertEquals("sk-new-key", user.secretKey);
        // The stored expiry is the picked day's start in the system zone, in epoch seconds, the
        // same unit read at the top of the test.
        assertEquals(LocalDate.of(2031, 6, 9).atStartOfDay(ZoneId.systemDefault()).toEpochSecond(), user.keyExpired);
        // Building FCActivity from the forwarded intent proves it can read that extra.
        FCActivity split = Robolectric.buildActivity(FCActivity.class, next).setup().get();
        assertEquals("", ((EditText) split.findViewById(R.id.fc_et1)).getText().toString());
    }

    /** After login with the split already set: home. */
    @Test
    public void withTheSplitSetItGoesHome() {
        User user = TestSupport.signIn("13800000021");
        // Set on the user before loginIntent copies it into the extras. With status 2 the save
        // goes home instead of to the split screen.
        user.unionStatus = 2;
        JDkeyActivity screen = Robolectric.buildActivity(JDkeyActivity.class, loginIntent(user)).setup().get();
        screen.findViewById(R.id.confirm_tv).performClick();
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(TabHomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** From the profile's extras: "how to get the key" opens that page; saving closes the screen. */
    @Test
    public void fromTheProfileThePageAndBack() {
        User user = TestSupport.signIn("13800000021");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JDkeyActivity.class);
        // id is cast to long and no unionStatus is sent, which marks the profile path.
        intent.putExtra("id", (long) user.unionId);
        intent.putExtra("secretKey", user.secretKey);
        intent.putExtra("keyExpired", user.keyExpired);
        intent.putExtra("secretKeyUrl", "http://127.0.0.1:18080/secret_key.html");
        JDkeyActivity screen = Robolectric.buildActivity(JDkeyActivity.class, intent).setup().get();

        screen.findViewById(R.id.how_to_get_key).performClick();
        // The help page is taken right after the click, with no wait, because this click sends no
        // request.
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals("http://127.0.0.1:18080/secret_key.html", page.getStringExtra("url"));
        assertEquals("如何获取secretKey", page.getStringExtra("title"));

        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) screen.findViewById(R.id.key_et)).setText("sk-other");
        screen.findViewById(R.id.confirm_tv).performClick();
        // On the profile path a save finishes the screen instead of starting another one.
        await(screen::isFinishing);
        assertEquals("sk-other", user.secretKey);
    }

    /** The key and the date are asked for before anything is sent. */
    @Test
    public void asksForKeyAndDate() {
        User user = TestSupport.signIn("13800000003");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JDkeyActivity.class);
        // Only id and unionStatus are given, so the key and date fields start empty. The key is
        // checked before the date, and one message appears per click.
        intent.putExtra("id", 30003L);
        intent.putExtra("unionStatus", 2);
        JDkeyActivity screen = Robolectric.buildActivity(JDkeyActivity.class, intent).setup().get();

        screen.findViewById(R.id.confirm_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入key", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.key_et)).setText("sk");
        screen.findViewById(R.id.confirm_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        // The key is still null: neither refused click sent anything.
        assertEquals(null, user.secretKey);
    }

    /** LoginSuccessHelper's extras. */
    private static Intent loginIntent(User user) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JDkeyActivity.class);
        intent.putExtra("unionStatus", user.unionStatus);
        intent.putExtra("secretKey", user.secretKey);
        intent.putExtra("keyExpired", user.keyExpired);
        intent.putExtra("id", user.unionId);
        return intent;
    }

    /**
     * Casting to TextView also covers the EditText fields, since EditText extends TextView.
     */
    private static String text(JDkeyActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
