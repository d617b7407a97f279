/*
 * A single test of the profile page for a pusher user. openMyTab signs in and shows the page. The
 * test reads the profile figures, then the today-estimate tab in the page's view pager. Each entry
 * is then tapped through tapAndGetStarted, checking the started screen, its extras and request
 * codes. Last come the title's right button and the copy action. The parallel arrays near the end
 * cover entries that carry nothing worth checking.
 */
package com.jx.jingxuan.controller.my.tuike;

import static com.jx.jingxuan.controller.my.MyTabSupport.openMyTab;
import static com.jx.jingxuan.controller.my.MyTabSupport.page;
import static com.jx.jingxuan.controller.my.MyTabSupport.requestCode;
import static com.jx.jingxuan.controller.my.MyTabSupport.tap;
import static com.jx.jingxuan.controller.my.MyTabSupport.tapAndGetStarted;
import static com.jx.jingxuan.controller.my.MyTabSupport.text;
import static com.jx.jingxuan.controller.my.MyTabSupport.titleRight;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.jx.jingxuan.R;
import com.jx.jingxuan.TestSupport;
import com.jx.jingxuan.base.WebActivity;
import com.jx.jingxuan.bean.response.MyResponse;
import com.jx.jingxuan.controller.my.QuestionActivity;
import com.jx.jingxuan.controller.my.SettingActivity;
import com.jx.jingxuan.controller.my.about.AboutUsActivity;
import com.jx.jingxuan.controller.my.custom.CustomCodeActivity;
import com.jx.jingxuan.controller.my.fans.FansActivity;
import com.jx.jingxuan.controller.my.order.OrderDetailActivity;
import com.jx.jingxuan.controller.my.real.FCActivity;
import com.jx.jingxuan.controller.my.real.JDkeyActivity;
import com.jx.jingxuan.controller.my.real.RealNameConfirmActivity1;
import com.jx.jingxuan.controller.my.teach.TeachActivity;
import com.jx.jingxuan.controller.my.tuike.daili.MyDailiActivity;
import com.jx.jingxuan.controller.my.wallet.WalletActivity;
import com.jx.jingxuan.controller.poster.PosterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class TuikeMyFragmentTest {

    @Before
    public void setUp() {
        TestSupport.backend();
    }

    /** The pusher's page: the figures the stand-in computed, today's estimate, and each entry's screen. */
    @Test
    public void showsTheProfileAndOpensEachEntry() {
        // All expected figures below follow from this user's data.
        FragmentActivity home = openMyTab("13800000001");
        assertEquals("推客小鲸", text(home, R.id.my_name));
        assertEquals("我的邀请码:TK0001", text(home, R.id.my_code));
        assertEquals("未实名认证", text(home, R.id.real_name_type));
        // fans: 2, 4, 5 invited by this user, 3 invited by 2; agents: 2
        assertEquals("4", text(home, R.id.fans_num));
        // Only one of the four fans is an agent.
        assertEquals("1", text(home, R.id.daili_num));
        assertEquals("117.2", text(home, R.id.my_money));
        assertEquals("520.5元", text(home, R.id.my_wallet_tv));
        assertEquals("10001", text(home, R.id.my_id));
        // keyExpired is in epoch seconds and is multiplied by 1000 for Date's milliseconds.
        assertEquals("授权Key失效日期:" + new SimpleDateFormat("yyyy-MM-dd").format(new Date(1893456000L * 1000)),
                text(home, R.id.key_expired));
        // the 今日预估 tab: the two records of today
        View pager = page(home).getView().findViewById(R.id.view_pager);
        // Today's two records give an order count of 2, a commission of 19.8 and a profit of 16.2.
        assertEquals("2", ((TextView) pager.findViewById(R.id.child_order_num)).getText().toString());
        assertEquals("19.8", ((TextView) pager.findViewById(R.id.child_commission)).getText().toString());
        assertEquals("16.2", ((TextView) pager.findViewById(R.id.child_profit)).getText().toString());

        Intent wallet = tapAndGetStarted(home, R.id.my_wallet).intent;
        assertEquals(WalletActivity.class.getName(), wallet.getComponent().getClassName());
        // A delta of 0 demands exact doubles, so the page must pass the stored values unchanged.
        assertEquals(520.5, wallet.getDoubleExtra("walletBalance", 0), 0);
        assertEquals(200.0, wallet.getDoubleExtra("estRecharge", 0), 0);
        assertEquals(88.0, wallet.getDoubleExtra("frozenAmount", 0), 0);
        assertEquals(0.01, wallet.getDoubleExtra("withdrawRate", 0), 0);
        assertEquals("tuike@example.com", wallet.getStringExtra("alipayNo"));
        assertTrue(wallet.getStringExtra("questionUrl").startsWith("http://127.0.0.1:18080/"));

        Intent jd = tapAndGetStarted(home, R.id.my_jd_config).intent;
        assertEquals(JDkeyActivity.class.getName(), jd.getComponent().getClassName());
        assertEquals(10001L, jd.getLongExtra("id", 0));
        assertEquals("sk-tuike-0001", jd.getStringExtra("secretKey"));
        assertEquals(1893456000L, jd.getLongExtra("keyExpired", 0));
        assertTrue(jd.getStringExtra("secretKeyUrl").startsWith("http://127.0.0.1:18080/"));

        ShadowActivity.IntentForResult fc = tapAndGetStarted(home, R.id.my_daili_config);
        assertEquals(FCActivity.class.getName(), fc.intent.getComponent().getClassName());
        // FCActivity is opened for a result with request code 300, the same code the settings
        // screen uses below.
        assertEquals(300, requestCode(fc));
        // The whole profile MyResponse travels as "info"; its recommend code stands for the rest.
        assertEquals("TK0001", ((MyResponse) fc.intent.getSerializableExtra("info")).getRecommendCode());

        ShadowActivity.IntentForResult custom = tapAndGetStarted(home, R.id.my_custom_code);
        assertEquals(CustomCodeActivity.class.getName(), custom.intent.getComponent().getClassName());
        // The custom-code screen uses its own request code, 400.
        assertEquals(400, requestCode(custom));
        assertEquals("TK0001", custom.intent.getStringExtra("recommendCode"));

        Intent more = tapAndGetStarted(home, R.id.daili_more).intent;
        assertEquals(WebActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("更多收益", more.getStringExtra("title"));
        assertTrue(more.getStringExtra("url").startsWith("http://127.0.0.1:18080/"));

        assertEquals("鲸选是一款导购省钱工具：精选京东优惠券商品，分享给好友下单还能赚佣金。",
                tapAndGetStarted(home, R.id.my_about_jx).intent.getStringExtra("aboutText"));
        // ids and screens are paired by index, so a new entry needs one element added to each
        // array.
        int[] ids = {R.id.my_order_detail, R.id.real_name_confirm, R.id.my_invite_fans, R.id.my_feedback,
                R.id.my_helper, R.id.my_tv1, R.id.my_tv2};
        Class<?>[] screens = {OrderDetailActivity.class, RealNameConfirmActivity1.class, PosterActivity.class,
                QuestionActivity.class, TeachActivity.class, FansActivity.class, MyDailiActivity.class};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(screens[i].getName(), tapAndGetStarted(home, ids[i]).intent.getComponent().getClassName());
        }

        // The title's right button is clicked directly. The test idles, then reads the next
        // activity started for a result.
        titleRight(home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult setting = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(SettingActivity.class.getName(), setting.intent.getComponent().getClassName());
        assertEquals(300, requestCode(setting));

        // Copy puts the recommend code on the clipboard and confirms it with a toast.
        tap(home, R.id.my_copy);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("TK0001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
    }
}
