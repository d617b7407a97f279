/*
 * Checks the My page of normal user 13800000003. It covers the profile labels and fan counts, the
 * screen each entry opens, the settings launch with its request code and profile extra, and
 * copying the invite code. The entry list tested here has no order, withdraw, custom code or more
 * rows, unlike the daili page. All navigation is read from launches recorded on home, so no target
 * screen is built.
 */
package com.jx.jingxuan.controller.my.normal;

import static com.jx.jingxuan.controller.my.MyTabSupport.openMyTab;
import static com.jx.jingxuan.controller.my.MyTabSupport.requestCode;
import static com.jx.jingxuan.controller.my.MyTabSupport.tap;
import static com.jx.jingxuan.controller.my.MyTabSupport.tapAndGetStarted;
import static com.jx.jingxuan.controller.my.MyTabSupport.text;
import static com.jx.jingxuan.controller.my.MyTabSupport.titleRight;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.jx.jingxuan.R;
import com.jx.jingxuan.TestSupport;
import com.jx.jingxuan.bean.response.MyResponse;
import com.jx.jingxuan.controller.my.QuestionActivity;
import com.jx.jingxuan.controller.my.SettingActivity;
import com.jx.jingxuan.controller.my.about.AboutUsActivity;
import com.jx.jingxuan.controller.my.fans.FansActivity;
import com.jx.jingxuan.controller.my.real.RealNameConfirmActivity1;
import com.jx.jingxuan.controller.my.teach.TeachActivity;
import com.jx.jingxuan.controller.poster.PosterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyNormalFragmentTest {

    @Before
    public void setUp() {
        TestSupport.backend();
    }

    /** A normal user's page: name, invite code, real-name label, fans, and each entry's screen. */
    @Test
    public void showsTheProfileAndOpensEachEntry() {
        FragmentActivity home = openMyTab("13800000003");
        assertEquals("普通用户小鱼", text(home, R.id.my_name));
        assertEquals("我的邀请码:PT0003", text(home, R.id.my_code));
        assertEquals("未实名认证", text(home, R.id.real_name_type));
        assertEquals("1", text(home, R.id.direct_fans_num));
        // This user has one direct fan and no fans one level further down.
        assertEquals("0", text(home, R.id.indirect_fans_num));

        // Parallel arrays: a tap on ids[i] must start screens[i], and both my_tv1 and my_tv2 lead
        // to FansActivity.
        int[] ids = {R.id.my_tv1, R.id.my_tv2, R.id.my_about_jx, R.id.my_feedback, R.id.my_helper,
                R.id.my_invite_fans, R.id.real_confirm};
        Class<?>[] screens = {FansActivity.class, FansActivity.class, AboutUsActivity.class, QuestionActivity.class,
                TeachActivity.class, PosterActivity.class, RealNameConfirmActivity1.class};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(screens[i].getName(), tapAndGetStarted(home, ids[i]).intent.getComponent().getClassName());
        }

        titleRight(home).performClick();
        // Idle so the launch from the title-bar click is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult setting = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(SettingActivity.class.getName(), setting.intent.getComponent().getClassName());
        // 300 is the request code under which the settings screen's result returns to this page.
        assertEquals(300, requestCode(setting));
        // The "info" extra is the user's MyResponse; matching the mobile shows it is this
        // account's profile.
        assertEquals("13800000003", ((MyResponse) setting.intent.getSerializableExtra("info")).getMobile());

        // Copying puts the bare code on the clipboard, without the "我的邀请码:" prefix the label
        // shows.
        tap(home, R.id.my_copy);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("PT0003", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
    }
}
