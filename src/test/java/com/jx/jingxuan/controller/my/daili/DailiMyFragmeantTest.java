/*
 * Checks the daili version of the My page for user 13800000002. It covers the profile figures, the
 * figures inside the estimate pager, the updates made by two EventBus events, and the screen each
 * entry opens with its extras and request code. post() sends a MessageEvent and idles the main
 * looper, so a subscriber's label change is visible to the next assertion. The remaining entries
 * are checked in a loop that pairs each view id with the activity class its tap must start.
 */
package com.jx.jingxuan.controller.my.daili;

import static com.jx.jingxuan.controller.my.MyTabSupport.openMyTab;
import static com.jx.jingxuan.controller.my.MyTabSupport.page;
import static com.jx.jingxuan.controller.my.MyTabSupport.requestCode;
import static com.jx.jingxuan.controller.my.MyTabSupport.tapAndGetStarted;
import static com.jx.jingxuan.controller.my.MyTabSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.jx.jingxuan.R;
import com.jx.jingxuan.TestSupport;
import com.jx.jingxuan.base.WebActivity;
import com.jx.jingxuan.controller.my.QuestionActivity;
import com.jx.jingxuan.controller.my.about.AboutUsActivity;
import com.jx.jingxuan.controller.my.custom.CustomCodeActivity;
import com.jx.jingxuan.controller.my.fans.FansActivity;
import com.jx.jingxuan.controller.my.order.OrderDetailActivity;
import com.jx.jingxuan.controller.my.real.RealNameConfirmActivity1;
import com.jx.jingxuan.controller.my.teach.TeachActivity;
import com.jx.jingxuan.controller.my.wallet.tixian.TixianActivity;
import com.jx.jingxuan.controller.poster.PosterActivity;
import com.jx.jingxuan.util.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class DailiMyFragmeantTest {

    @Before
    public void setUp() {
        TestSupport.backend();
    }

    /** The agent's page: fans, today's orders, wallet and commission figures, the estimate tabs and each entry. */
    @Test
    public void showsTheProfileAndOpensEachEntry() {
        FragmentActivity home = openMyTab("13800000002");
        assertEquals("代理阿海", text(home, R.id.my_name));
        assertEquals("我的邀请码:DL0002", text(home, R.id.my_code));
        assertEquals("未实名认证", text(home, R.id.real_name_type));
        // 3 was invited by this user, 41 by 3
        assertEquals("1", text(home, R.id.direct_fans_num));
        assertEquals("1", text(home, R.id.indirect_fans_num));
        assertEquals("今日订单1个", text(home, R.id.order_num));
        // Amounts are shown as Java prints doubles, so a whole amount reads "75.0", not "75".
        assertEquals("45.5", text(home, R.id.my_profit_about));
        assertEquals("75.0", text(home, R.id.my_get_money_about));
        assertEquals("120.0", text(home, R.id.my_get_money));
        // The estimate figures live in the view pager inside page(home)'s view, so they are looked
        // up there rather than through home.
        View pager = page(home).getView().findViewById(R.id.view_pager);
        assertEquals("1", ((TextView) pager.findViewById(R.id.child_order_num)).getText().toString());
        assertEquals("5.6", ((TextView) pager.findViewById(R.id.child_commission)).getText().toString());

        // the withdraw screen reports the new balance and Alipay account (events 280, 278)
        post(280, "99.5");
        post(278, "new@example.com");
        // After event 280 the wallet label reads 99.5, not the profile's 120.0.
        assertEquals("99.5", text(home, R.id.my_get_money));
        // The withdraw intent must carry the event values too, so the events update what the page
        // sends, not just the label.
        Intent withdraw = tapAndGetStarted(home, R.id.my_get_money_ll).intent;
        assertEquals(TixianActivity.class.getName(), withdraw.getComponent().getClassName());
        // Delta 0 demands exact equality, and the default 0 makes a missing extra fail.
        assertEquals(99.5, withdraw.getDoubleExtra("walletBalance", 0), 0);
        assertEquals(0.01, withdraw.getDoubleExtra("withdrawRate", 0), 0);
        assertEquals("new@example.com", withdraw.getStringExtra("alipayNo"));

        ShadowActivity.IntentForResult custom = tapAndGetStarted(home, R.id.my_custom_code);
        assertEquals(CustomCodeActivity.class.getName(), custom.intent.getComponent().getClassName());
        // 400 is the request code under which CustomCodeActivity's result must come back to this
        // page.
        assertEquals(400, requestCode(custom));
        assertEquals("DL0002", custom.intent.getStringExtra("recommendCode"));
        Intent more = tapAndGetStarted(home, R.id.daili_more).intent;
        assertEquals(WebActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("更多收益", more.getStringExtra("title"));

        // ids and screens are parallel arrays: a tap on ids[i] must start screens[i]. Both my_tv1
        // and my_tv2 open FansActivity. A new entry needs an element in both arrays at the same
        // index.
        int[] ids = {R.id.my_order_detail, R.id.my_feedback, R.id.my_helper, R.id.my_about_jx, R.id.my_tv1,
                R.id.my_tv2, R.id.my_invite_fans, R.id.real_confirm};
        Class<?>[] screens = {OrderDetailActivity.class, QuestionActivity.class, TeachActivity.class,
                AboutUsActivity.class, FansActivity.class, FansActivity.class, PosterActivity.class,
                RealNameConfirmActivity1.class};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(screens[i].getName(), tapAndGetStarted(home, ids[i]).intent.getComponent().getClassName());
        }
    }

    /**
     * Idles after posting, so a delivery that was handed to the main thread has run before the
     * caller asserts.
     */
    private static void post(int code, String message) {
        MessageEvent event = new MessageEvent();
        event.setCode(code);
        event.setMessage(message);
        EventBus.getDefault().post(event);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
