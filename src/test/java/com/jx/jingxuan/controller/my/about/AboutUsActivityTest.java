/*
 * Checks that the about screen, opened from the My tab of user 13800000003, shows the about text
 * from "getMy". AboutUsActivity is built from the intent the tap actually launched.
 */
package com.jx.jingxuan.controller.my.about;

import static com.jx.jingxuan.controller.my.MyTabSupport.openMyTab;
import static com.jx.jingxuan.controller.my.MyTabSupport.tapAndGetStarted;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.jx.jingxuan.R;
import com.jx.jingxuan.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Before
    public void setUp() {
        // The returned Backend is not kept, because this test reads only the screen.
        TestSupport.backend();
    }

    /** 关于鲸选 on the profile page shows the about text from "getMy". */
    @Test
    public void showsTheAboutTextOfTheProfile() {
        // tapAndGetStarted returns the recorded launch; its intent is what the real tap would have
        // started.
        Intent started = tapAndGetStarted(openMyTab("13800000003"), R.id.my_about_jx).intent;
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, started).setup().get();
        assertEquals("鲸选是一款导购省钱工具：精选京东优惠券商品，分享给好友下单还能赚佣金。",
                ((TextView) about.findViewById(R.id.about_text)).getText().toString());
    }
}
