package com.jx.jingxuan.controller.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jx.jingxuan.R;
import com.jx.jingxuan.Screens;
import com.jx.jingxuan.TestSupport;
import com.jx.jingxuan.controller.share.ShareActivity;
import com.jx.jingxuan.widget.adapter.WbaseRecycleAdapter2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    private Backend backend;

    @Before
    public void setUp() {
        backend = TestSupport.backend();
    }

    /** A goods row opens its detail: pictures, prices, coupon, earnings, recommended goods; 领券 and share. */
    @Test
    public void detailShowsTheGoodsAndOpensTheLinkAndShare() {
        TestSupport.signIn("13800000001");
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, new Intent().putExtra("id", 3)).setup().get();
        // the header, the five other 女装 goods by coupons taken, and the footer
        TestSupport.await(() -> activity.detailList.getAdapter().getItemCount() == 7);

        assertEquals(WbaseRecycleAdapter2.HEADER_TYPE, activity.detailList.getAdapter().getItemViewType(0));
        View header = Screens.row(activity.detailList, 0);
        assertEquals("1/3", Screens.text(header, R.id.detail_pic_num));
        assertEquals("￥99.0", Screens.text(header, R.id.detail_jd_price));
        assertEquals("￥79.0", Screens.text(header, R.id.detail_final_price));
        assertEquals("预估收益:￥19.75", Screens.text(header, R.id.detail_shouyi));
        assertEquals("20.0元优惠券", Screens.text(header, R.id.quan_money_tv));
        assertEquals("2019.07.01-2019.07.31", Screens.text(header, R.id.quan_time_tv));
        assertEquals("垂感好，不挑身材", Screens.text(header, R.id.detail_recommend));
        assertEquals(View.VISIBLE, header.findViewById(R.id.webview).getVisibility());
        // the most coupons taken in 女装 after this one: goods 2 (￥9.9)
        assertEquals("￥9.9", Screens.text(Screens.row(activity.detailList, 1), R.id.item_final_price));

        activity.detailGetMoney.performClick();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        TestSupport.await(() -> app.peekNextStartedActivity() != null);
        Intent jd = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, jd.getAction());
        assertTrue(new String(backend.file(jd.getDataString()), StandardCharsets.UTF_8).contains("sku 100033"));

        // the clicks are debounced until the main looper runs
        TestSupport.await(() -> true);
        activity.detailShare.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(3, share.getIntExtra("id", -1));
        // lets ButterKnife take clicks again (its re-enable is posted), for the tests after this one
        TestSupport.await(() -> true);
    }

    /** Without a goods id the screen says so and closes; an id the stand-in doesn't know shows its refusal. */
    @Test
    public void missingOrUnknownGoods() {
        Activity none = Robolectric.buildActivity(DetailActivity.class, new Intent()).setup().get();
        assertEquals("商品id为空", ShadowToast.getTextOfLatestToast());
        assertTrue(none.isFinishing());

        DetailActivity unknown = Robolectric.buildActivity(DetailActivity.class, new Intent().putExtra("id", 999)).setup().get();
        TestSupport.await(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, unknown.detailList.getAdapter().getItemCount());
    }

    /** Normal users (type 3) see no earnings line. */
    @Test
    public void earningsHiddenForNormalUsers() {
        TestSupport.signIn("13800000003");
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, new Intent().putExtra("id", 3)).setup().get();
        TestSupport.await(() -> activity.detailList.getAdapter().getItemCount() == 7);
        assertEquals(View.GONE, Screens.row(activity.detailList, 0).findViewById(R.id.detail_shouyi).getVisibility());
    }
}
