/*
 * Exercises the 转链 page that TabHomeActivity shows in the member tab for agent-type users.
 * openZhuanLianTab signs in, opens the tab and stores the activity and fragment in fields that
 * dialog() and the test bodies read. Tests type into the input and tap start. Text with no link is
 * refused by the page itself. A goods link is converted by the backend and shown in
 * ZhuanLianDialog, and holding the backend's lock delays that answer.
 */
package com.jx.jingxuan.controller.member;

import static com.jx.jingxuan.TestSupport.await;
import static com.jx.jingxuan.controller.member.MemberTabSupport.fragment;
import static com.jx.jingxuan.controller.member.MemberTabSupport.tap;
import static com.jx.jingxuan.controller.member.MemberTabSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jx.jingxuan.R;
import com.jx.jingxuan.TestSupport;
import com.jx.jingxuan.base.JXApplication;
import com.jx.jingxuan.controller.TabHomeActivity;
import com.jx.jingxuan.util.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.HomeApi;
import backend.User;

@RunWith(RobolectricTestRunner.class)
public class ZhuanLianFragmentTest {

    private Backend backend;
    /**
     * This field, home and zhuanLian are set only by openZhuanLianTab; dialog() reads home, so it
     * must not run before the tab is opened.
     */
    private ActivityController<TabHomeActivity> controller;
    private TabHomeActivity home;
    private ZhuanLianFragment zhuanLian;

    @Before
    public void setUp() {
        backend = TestSupport.backend();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** An agent's 转链 tab: goods rows, which link(s) the text must hold, the converted text to copy, clear, the switch. */
    @Test
    public void convertsPastedText() {
        User me = openZhuanLianTab("13800000002");
        RecyclerView list = zhuanLian.getView().findViewById(R.id.zhuanlian_list);
        // Rows come from a list request, so the test waits for the first holder before reading its
        // rating and commission text.
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("好评率93%", ((TextView) first.findViewById(R.id.item_desc2)).getText().toString());
        assertEquals("赚 ¥32.85", ((TextView) first.findViewById(R.id.item_yj)).getText().toString());

        EditText et = zhuanLian.getView().findViewById(R.id.zhuanlian_et);
        et.setText("夏季连衣裙，今天券后99元");
        // Checked right after the tap with no await: the missing-link toast comes from the page,
        // and no dialog is added.
        tap(zhuanLian, R.id.zhuanlian_start);
        assertEquals("文案需包含商品链接", ShadowToast.getTextOfLatestToast());
        assertNull(dialog());

        String pasted = "夏季连衣裙 https://item.jd.com/100011.html 今天券后99元";
        et.setText(pasted);
        tap(zhuanLian, R.id.zhuanlian_start);
        await(() -> dialog() != null);
        // The expected text keeps the words around the link and puts the backend's own link for
        // goods 1 and this user in its place.
        String converted = "夏季连衣裙 " + HomeApi.link(backend, HomeApi.goods(1), me) + " 今天券后99元";
        // JXApplication.zlContent holds the text as pasted, not the converted one.
        assertEquals(pasted, JXApplication.zlContent);
        assertEquals("转链成功", text(dialog(), R.id.title));
        assertEquals(converted, text(dialog(), R.id.content));
        // The right button copies the converted text, shows a toast and closes the dialog.
        tap(dialog(), R.id.right);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(converted, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        assertNull(dialog());

        tap(zhuanLian, R.id.zhaunlian_clear);
        assertEquals("", et.getText().toString());
        // Tapping the switch turns automatic recognition on in UserInfo.
        tap(zhuanLian, R.id.zhuanlian_auto_recognition);
        assertTrue(UserInfo.isIsAutoRecognition());
    }

    /** A link that names no goods of the store is refused by the stand-in; no dialog opens. */
    @Test
    public void refusesLinksWithoutGoods() {
        openZhuanLianTab("13800000001");
        ((EditText) zhuanLian.getView().findViewById(R.id.zhuanlian_et)).setText("看看这个 https://www.example.com/page");
        tap(zhuanLian, R.id.zhuanlian_start);
        // This toast comes from the backend's refusal, so unlike the page's own check it needs an
        // await.
        await(() -> "未识别到可转链的商品".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(dialog());
    }

    /** The user leaves the app before the converted text arrives: no dialog is shown over the saved state. */
    @Test
    public void answerAfterLeavingTheApp() {
        openZhuanLianTab("13800000002");
        ((EditText) zhuanLian.getView().findViewById(R.id.zhuanlian_et)).setText("夏季连衣裙 https://item.jd.com/100011.html");
        synchronized (backend) {
            // the stand-in's answers wait for its lock, so this one arrives after the user left
            tap(zhuanLian, R.id.zhuanlian_start);
            controller.pause().stop();
        }
        // Released after the stop; the latest dialog Robolectric recorded must end up closed and
        // ZhuanLianDialog never added.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(dialog());
    }

    private User openZhuanLianTab(String mobile) {
        // Returns the signed-in user, which convertsPastedText needs to build the expected link.
        User me = TestSupport.signIn(mobile);
        controller = Robolectric.buildActivity(TabHomeActivity.class).setup();
        home = controller.get();
        RadioButton tab = home.findViewById(R.id.tab_member);
        // The label shows that the user's type gets the 转链 page rather than the upgrade page.
        assertEquals("转链", tab.getText().toString());
        tab.performClick();
        // The fragment is looked up by class name and is null until TabHomeActivity adds it, so
        // both checks are needed.
        await(() -> fragment(home, ZhuanLianFragment.class) != null && fragment(home, ZhuanLianFragment.class).getView() != null);
        zhuanLian = fragment(home, ZhuanLianFragment.class);
        return me;
    }

    private DialogFragment dialog() {
        return (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("ZhuanLianDialog");
    }
}
