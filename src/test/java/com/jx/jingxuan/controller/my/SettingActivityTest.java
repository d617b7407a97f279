/*
 * Robolectric tests drive the profile settings screen against the Backend returned by
 * TestSupport.backend(). setUp signs in as 13800000002, opens the My tab, taps its title-bar right
 * button and captures the intent that tap launched. Each test builds SettingActivity from that
 * captured intent, so the screen starts with the same profile extras the page hands it. The tests
 * edit the nickname and Alipay account, pick an avatar, or bind WeChat, and check both the rows on
 * screen and the user record Backend holds. Each ends by reading the result the screen leaves when
 * it finishes.
 */
package com.jx.jingxuan.controller.my;

import static com.jx.jingxuan.TestSupport.await;
import static com.jx.jingxuan.controller.my.MyTabSupport.openMyTab;
import static com.jx.jingxuan.controller.my.MyTabSupport.returnResult;
import static com.jx.jingxuan.controller.my.MyTabSupport.titleRight;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.TextView;

import com.jx.jingxuan.R;
import com.jx.jingxuan.TestSupport;
import com.jx.jingxuan.bean.response.MyResponse;
import com.jx.jingxuan.controller.login.ResetPswdActivity;
import com.jx.jingxuan.widget.ChangeDataDialog;
import com.jx.jingxuan.wxapi.WXEntryActivity;
import com.jx.jingxuan.wxapi.WeChatApp;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import backend.Backend;
import backend.User;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Used to read the stored user back after each change, so the tests check what reached the
     * server as well as the labels.
     */
    private Backend backend;
    /**
     * Activity hosting the My tab; setUp leaves it open so editsTheProfileAndReturnsIt can hand
     * the settings result back to it.
     */
    private FragmentActivity home;
    /**
     * Intent of the settings launch; building SettingActivity from it rather than a fresh intent
     * gives the screen the profile the page put into it.
     */
    private Intent started;

    @Before
    public void setUp() {
        backend = TestSupport.backend();
        home = openMyTab("13800000002");
        titleRight(home).performClick();
        // Runs the click's posted work so the launch is recorded; without it
        // getNextStartedActivityForResult can return null and reading .intent throws.
        shadowOf(Looper.getMainLooper()).idle();
        started = shadowOf(home).getNextStartedActivityForResult().intent;
    }

    /** Nickname and Alipay account edited through ChangeDataDialog, password change, and the profile handed back to the page. */
    @Test
    public void editsTheProfileAndReturnsIt() {
        // setup() takes the activity through create, start and resume, so the rows are already
        // filled from the intent's profile when the assertions run.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, started).setup().get();
        assertEquals("代理阿海", text(setting, R.id.user_name_tv));
        assertEquals("13800000002", text(setting, R.id.phone_tv));
        assertEquals("daili@example.com", text(setting, R.id.alipay_id_tv));
        assertEquals("wx_daili", text(setting, R.id.wechat_id_tv));
        // The WeChat row starts unbound for this user; bindsWeChat and
        // weChatOfAnotherAccountIsRefused rely on the same starting state.
        assertEquals("未授权", text(setting, R.id.wechat_shouquan_tv));

        change(setting, R.id.user_name_ll, "代理阿海", "阿海");
        // Polls because the save is answered asynchronously, and the row changes only after
        // Backend replies.
        await(() -> "阿海".equals(text(setting, R.id.user_name_tv)));
        assertEquals("用户名修改成功", ShadowToast.getTextOfLatestToast());
        change(setting, R.id.alipay_id_ll, "daili@example.com", "hai@example.com");
        await(() -> "hai@example.com".equals(text(setting, R.id.alipay_id_tv)));
        // Reading the record back proves that both edits were stored, not just shown.
        User user = backend.userByMobile("13800000002");
        assertEquals("阿海", user.nickname);
        assertEquals("hai@example.com", user.alipayNo);

        setting.findViewById(R.id.change_pswd_ll).performClick();
        // The password row uses a plain start rather than a start for result, so it is read with
        // getNextStartedActivity.
        assertEquals(ResetPswdActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());

        // Finishing leaves RESULT_OK and the edited profile. returnResult delivers both to home
        // through the started intent, and home's name label must then read the new nickname.
        setting.finish();
        assertEquals(Activity.RESULT_OK, shadowOf(setting).getResultCode());
        returnResult(home, started, shadowOf(setting).getResultCode(), shadowOf(setting).getResultIntent());
        assertEquals("阿海", MyTabSupport.text(home, R.id.my_name));
    }

    /** An image from the gallery is scaled, uploaded ("uploadImage") and set as the avatar ("setting"). */
    @Test
    public void avatarFromTheGalleryIsUploadedAndSet() throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, started).setup().get();
        // Granted before the tap so the permission check passes without a prompt and goes on to
        // open the picker.
        shadowOf(setting.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        setting.findViewById(R.id.user_icon_cv).performClick();
        // AndPermission checks the permissions off the main thread, then opens the picker
        ShadowActivity.IntentForResult[] picker = new ShadowActivity.IntentForResult[1];
        // The one-element array lets the lambda keep the launch it found. await repeats until a
        // start for result has been recorded.
        await(() -> (picker[0] = shadowOf(setting).getNextStartedActivityForResult()) != null);
        ShadowActivity.IntentForResult pick = picker[0];
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals(500, pick.requestCode);

        Uri image = Uri.parse("content://media/external/images/media/7");
        // Serves the bytes of a 600 by 400 PNG at this content URI, so the screen can open the
        // picked image through its content resolver.
        shadowOf(setting.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(png(600, 400)));
        // Answers the picker's own recorded intent, so the result reaches onActivityResult with
        // request code 500 and the image URI as its data.
        shadowOf(setting).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));
        await(() -> "头像设置成功".equals(ShadowToast.getTextOfLatestToast()));

        String avatar = backend.userByMobile("13800000002").avatar;
        // The stored avatar must be a URL under Backend.URL + "files/" ending in .png. The avatar
        // is passed as the message, so a failure shows the actual value.
        assertTrue(avatar, avatar.startsWith(Backend.URL + "files/") && avatar.endsWith(".png"));
        setting.finish();
        // The "info" extra of the result is the MyResponse the page gets back, and it must already
        // carry the new avatar.
        assertEquals(avatar, ((MyResponse) shadowOf(setting).getResultIntent().getSerializableExtra("info")).getAvatar());
    }

    /** WeChat binding: the sign-in stand-in's user info is bound through "setting", and the row shows it. */
    @Test
    public void bindsWeChat() throws Exception {
        // Installed before the tap, so the launch checked below resolves to a component in
        // WeChatApp.PACKAGE.
        WeChatApp.install();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, started).setup().get();
        setting.findViewById(R.id.wechat_shouquan_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WeChatApp.PACKAGE, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getPackageName());

        // Creating WXEntryActivity with the intent built by weChatAnswers delivers the WeChat
        // reply. The test expects code "wx-code-new" to bind union id uNew0009 and leave the
        // nickname unchanged.
        Robolectric.buildActivity(WXEntryActivity.class, weChatAnswers("wx-code-new")).create();
        await(() -> "已授权".equals(text(setting, R.id.wechat_shouquan_tv)));
        User user = backend.userByMobile("13800000002");
        assertEquals("uNew0009", user.wxUnionId);
        assertEquals("代理阿海", user.nickname);
        setting.finish();
        MyResponse info = (MyResponse) shadowOf(setting).getResultIntent().getSerializableExtra("info");
        // After binding, the returned profile reports isBoundWechat 1 and the same avatar Backend
        // stored, so the page sees the bound state without reloading.
        assertEquals(1, info.getIsBoundWechat());
        assertEquals(user.avatar, info.getAvatar());
    }

    /** A WeChat already bound to another account (user 1's) is refused by the stand-in; the row stays unbound. */
    @Test
    public void weChatOfAnotherAccountIsRefused() throws Exception {
        WeChatApp.install();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, started).setup().get();
        setting.findViewById(R.id.wechat_shouquan_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Same flow with code "wx-code-tuike", which the test expects Backend to refuse because
        // another account already holds that WeChat.
        Robolectric.buildActivity(WXEntryActivity.class, weChatAnswers("wx-code-tuike")).create();
        await(() -> "该微信已绑定其他账号".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("未授权", text(setting, R.id.wechat_shouquan_tv));
        // wxUnionId stays null, so the refusal left the user record untouched.
        assertEquals(null, backend.userByMobile("13800000002").wxUnionId);
    }

    /**
     * Builds a successful SendAuth.Resp (errCode ERR_OK) with the given code and state
     * "jx_wx_login", then lets WeChatApp.answer wrap it in an intent for WXEntryActivity.
     */
    private static Intent weChatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "jx_wx_login";
        return WeChatApp.answer(resp);
    }

    /**
     * Taps a row, then idles so the dialog fragment is committed and can be found by the tag
     * "ChangeDataDialog". It checks that the field is prefilled with shown, types typed and
     * confirms. If the tag is not found, dialog is null and getView throws.
     */
    private static void change(SettingActivity setting, int row, String shown, String typed) {
        setting.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ChangeDataDialog dialog = (ChangeDataDialog) setting.getSupportFragmentManager().findFragmentByTag("ChangeDataDialog");
        EditText input = dialog.getView().findViewById(R.id.data_et);
        assertEquals(shown, input.getText().toString());
        input.setText(typed);
        dialog.getView().findViewById(R.id.comfirm_tv).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Encodes a blank w by h RGB image as PNG bytes with ImageIO; every pixel is zero.
     */
    private static byte[] png(int w, int h) throws Exception {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
