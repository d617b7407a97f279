/*
 * Checks the goods share screen opened with extra "id". The screen loads goods 7, fills the share
 * text and copies it to the clipboard at once, and saves the goods pictures to the image folder
 * under md5 names. It also builds a poster and shares the selected poster with the text through a
 * chat app chosen in a popup. Without an id the screen closes. setUp starts the backend, signs in
 * user 1 and prepares device storage before each test, since both the poster and the saved
 * pictures are written to it.
 */
package com.jx.jingxuan.controller.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jx.jingxuan.R;
import com.jx.jingxuan.ShareTestSupport;
import com.jx.jingxuan.TestSupport;
import com.jx.jingxuan.util.FileUtils;
import com.jx.jingxuan.util.Tools;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    private Application app;

    @Before
    public void setUp() {
        TestSupport.backend();
        app = RuntimeEnvironment.getApplication();
        TestSupport.signIn("13800000001");
        // Storage is prepared before any activity is built, so the screen's writes have somewhere
        // to go.
        ShareTestSupport.deviceStorage();
    }

    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opened with a goods id as the goods list and the detail open it: the text goes to the
     * clipboard, a poster is made with the QR link and the pictures saved; WeChat gets the
     * selected poster.
     */
    @Test
    public void sharesTheGoodsPosterToWeChat() {
        // The id goes in as an int, the way the goods list and detail pass it.
        Intent intent = new Intent(app, ShareActivity.class).putExtra("id", 7);
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        TextView count = activity.findViewById(R.id.share_selected_count);
        // The count reaching "1 of 4 selected" marks the load as done, so later checks see a
        // filled screen.
        TestSupport.await(() -> "已选择1/4张图片".equals(count.getText().toString()));

        String text = ((TextView) activity.findViewById(R.id.share_desc)).getText().toString();
        // The text starts with the title line, then the list price 199.0 and the after-coupon
        // price 149.0.
        assertTrue(text.startsWith("蓝牙耳机真无线入耳式\n【京东价】￥199.0\n【券后价】￥149.0\n"));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard already holds the exact text, with no click needed.
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // the three pictures are kept in the gallery folder
        String picture = "http://127.0.0.1:18080/img/goods7a.png";
        // A picture is saved as md5 of its URL plus ".jpg" in FileUtils.getImageDir; this is
        // awaited because saving runs after the screen appears.
        TestSupport.await(() -> new File(FileUtils.getImageDir(), Tools.md5(picture) + ".jpg").exists());

        click(activity.findViewById(R.id.share_tv));
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        click(popup.getContentView().findViewById(R.id.wechat));
        Intent wechat = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm", wechat.getComponent().getPackageName());
        // The text sent to the chat app is the description minus its last character.
        assertEquals(text.substring(0, text.length() - 1), wechat.getStringExtra(Intent.EXTRA_TEXT));
        Uri poster = wechat.getParcelableExtra(Intent.EXTRA_STREAM);
        // The attached stream is the poster, written under the share folder.
        assertTrue(poster.getPath(), poster.getPath().contains("jxShare"));

        click(activity.findViewById(R.id.share_copy));
        // The copy button copies the text again and confirms with a toast.
        assertEquals("复制文案成功", ShadowToast.getTextOfLatestToast());
    }

    /** Without a goods id the screen closes at once with "商品id错误". */
    @Test
    public void noGoodsIdClosesTheScreen() {
        // The intent carries no "id" extra at all.
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, new Intent(app, ShareActivity.class)).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals("商品id错误", ShadowToast.getTextOfLatestToast());
    }
}
