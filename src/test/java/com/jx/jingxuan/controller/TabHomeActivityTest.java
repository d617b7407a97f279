package com.jx.jingxuan.controller;

import static com.jx.jingxuan.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Process;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.RadioButton;

import com.jx.jingxuan.R;
import com.jx.jingxuan.TestSupport;
import com.jx.jingxuan.base.JXApplication;
import com.jx.jingxuan.controller.home.HomeMainFragment;
import com.jx.jingxuan.controller.member.UpdatePermissionFragment;
import com.jx.jingxuan.controller.member.ZhuanLianFragment;
import com.jx.jingxuan.controller.my.MyFragment;
import com.jx.jingxuan.service.DownloadService;
import com.jx.jingxuan.util.MessageEvent;
import com.jx.jingxuan.util.UserInfo;
import com.jx.jingxuan.widget.ZhuanLianDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class TabHomeActivityTest {

    private Backend backend;

    @Before
    public void setUp() {
        backend = TestSupport.backend();
    }

    private static TabHomeActivity start(Intent intent) {
        ActivityController<TabHomeActivity> c = Robolectric.buildActivity(TabHomeActivity.class, intent).setup();
        return c.get();
    }

    private static Fragment shown(TabHomeActivity a, Class<?> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    /** A normal user's member tab is the upgrade page until event 257 turns it into 转链; "index" 2 opens it. */
    @Test
    public void memberTabFollowsTheUserType() {
        TestSupport.signIn("13800000003");
        TabHomeActivity a = start(new Intent().putExtra("index", 2));
        RadioButton member = a.findViewById(R.id.tab_member);
        assertEquals("升级权限", member.getText().toString());
        assertNotNull(shown(a, UpdatePermissionFragment.class));

        EventBus.getDefault().post(new MessageEvent(257, null));
        shadowOf(a.getMainLooper()).idle();
        assertEquals("转链", member.getText().toString());
        assertNotNull(shown(a, ZhuanLianFragment.class));
        assertEquals(2, UserInfo.getUserType());
        assertFalse(a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UpdatePermissionFragment));

        a.findViewById(R.id.tab_my).performClick();
        shadowOf(a.getMainLooper()).idle();
        assertNotNull(shown(a, MyFragment.class));
        a.findViewById(R.id.tab_home).performClick();
        shadowOf(a.getMainLooper()).idle();
        assertNotNull(shown(a, HomeMainFragment.class));
    }

    /** Back once warns; back again within 2 s ends the app. */
    @Test
    public void doubleBackExits() {
        TabHomeActivity a = start(new Intent());
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(a.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    /** An app older than the backend's latest version is told to upgrade; 确定 opens the URL and downloads it. */
    @Test
    public void forcedUpdateStartsTheDownload() {
        backend.latestVersion = 2;
        TabHomeActivity a = start(new Intent());
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现最新版本，请升级", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(a.getMainLooper()).idle();

        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Backend.URL + backend.downloadPath.replaceFirst("^/+", ""), view.getDataString());
        Intent download = shadowOf(a).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        assertEquals(view.getDataString(), download.getStringExtra("url"));
        assertTrue(download.getStringExtra("path").endsWith(".apk"));
    }

    /** A disabled account's answer (1002) ends in the "账号已被禁用" dialog, whose button exits. */
    @Test
    public void disabledAccountExits() {
        TestSupport.signIn("13800000004");
        TabHomeActivity a = start(new Intent());
        a.findViewById(R.id.tab_my).performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("账号已被禁用", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(a.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }

    /** With auto recognition on, a new link on the clipboard opens ZhuanLianDialog once. */
    @Test
    public void clipboardLinkOpensZhuanLian() {
        UserInfo.setIsAutoRecognition(true);
        String content = "好物推荐 https://item.jd.com/100001.html";
        ClipboardManager cm = (ClipboardManager) JXApplication.appContext.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(null, content));
        ActivityController<TabHomeActivity> c = Robolectric.buildActivity(TabHomeActivity.class).setup();
        ZhuanLianDialog dialog = (ZhuanLianDialog) c.get().getSupportFragmentManager().findFragmentByTag("ZhuanLianDialog");
        assertNotNull(dialog);
        assertEquals(content, dialog.getArguments().getString("content"));
        assertTrue(dialog.getArguments().getBoolean("need"));
        assertEquals(content, JXApplication.zlContent);

        dialog.dismissAllowingStateLoss();
        c.pause().resume();
        shadowOf(c.get().getMainLooper()).idle();
        assertEquals(null, c.get().getSupportFragmentManager().findFragmentByTag("ZhuanLianDialog"));
    }
}
