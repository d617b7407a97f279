/*
 * Drives the member tab of TabHomeActivity under Robolectric against the local backend from
 * TestSupport, for users who have not yet switched to 转链. Each test signs a seeded user in and
 * opens the tab with openMemberTab. It then taps rows and dialogs through MemberTabSupport and
 * changes backend data in between with invitedBy and decide. Backend answers arrive in the
 * background and each one waits for the backend object's lock. Two tests hold that lock so an
 * answer lands only after the screen has switched pages or stopped.
 */
package com.jx.jingxuan.controller.member;

import static com.jx.jingxuan.TestSupport.await;
import static com.jx.jingxuan.controller.member.MemberTabSupport.decide;
import static com.jx.jingxuan.controller.member.MemberTabSupport.fragment;
import static com.jx.jingxuan.controller.member.MemberTabSupport.invitedBy;
import static com.jx.jingxuan.controller.member.MemberTabSupport.tap;
import static com.jx.jingxuan.controller.member.MemberTabSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;

import com.jx.jingxuan.R;
import com.jx.jingxuan.TestSupport;
import com.jx.jingxuan.controller.TabHomeActivity;
import com.jx.jingxuan.controller.poster.PosterActivity;
import com.jx.jingxuan.util.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.AgentApi;
import backend.Backend;
import backend.User;

@RunWith(RobolectricTestRunner.class)
public class UpdatePermissionFragmentTest {

    /**
     * Taken from TestSupport in each setUp; the timing tests also synchronize on this object to
     * hold back its answers.
     */
    private Backend backend;
    /**
     * Set by openMemberTab and left null by a test that never opens the tab, which is why tearDown
     * checks it.
     */
    private ActivityController<TabHomeActivity> controller;

    @Before
    public void setUp() {
        backend = TestSupport.backend();
    }

    @After
    public void tearDown() {
        // Only a test that opened the tab has an activity to take through pause, stop and destroy.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // lateStatusAfterSwitchingToZhuanLian installs a handler on this thread that turns any
        // uncaught exception into a failure; clearing it keeps that handler from reaching later
        // tests run on the same thread.
        Thread.currentThread().setUncaughtExceptionHandler(null);
    }

    /**
     * Returns only once the fragment has a view and a non-empty status row, because that text is
     * filled from the backend's status answer and every test reads it straight away.
     */
    private TabHomeActivity openMemberTab(String mobile) {
        TestSupport.signIn(mobile);
        controller = Robolectric.buildActivity(TabHomeActivity.class).setup();
        TabHomeActivity home = controller.get();
        RadioButton tab = home.findViewById(R.id.tab_member);
        // The tab label depends on the signed-in user's type, so this checks that the user still
        // gets the upgrade page rather than 转链.
        assertEquals("升级权限", tab.getText().toString());
        tab.performClick();
        await(() -> fragment(home, UpdatePermissionFragment.class).getView() != null
                && !text(fragment(home, UpdatePermissionFragment.class), R.id.member_status).isEmpty());
        return home;
    }

    /**
     * Null until the fragment has shown a dialog under that tag, and null again once it is
     * dismissed, so assertNull on it checks that a dialog closed.
     */
    private static DialogFragment dialog(TabHomeActivity home, String tag) {
        return (DialogFragment) home.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * A plain user two people short is asked to invite (the poster); with enough fans they apply
     * and wait; once the tuike above agrees, the status row turns the tab into 转链.
     */
    @Test
    public void invitesAppliesAndSwitchesToZhuanLian() throws Exception {
        TabHomeActivity home = openMemberTab("13800000003");
        User me = backend.userByMobile("13800000003");
        UpdatePermissionFragment member = fragment(home, UpdatePermissionFragment.class);
        assertEquals("普通用户小鱼", text(member, R.id.user_name));
        assertEquals("PT0003", text(member, R.id.user_invitation_code));
        // Worked case: with 1 direct and 0 indirect fans the user is told two more people are
        // needed; after invitedBy adds one of each, the counts read 2 and 1 and the row offers the
        // application.
        assertEquals("1", text(member, R.id.direct_fans_num));
        assertEquals("0", text(member, R.id.indirect_fans_num));
        assertEquals("升级成为鲸券发布员>", text(member, R.id.member_status));
        assertEquals("（仅剩2人即可完成）", text(member, R.id.member_status2));

        // tap idles the main looper, so the clipboard and the started activity can be checked
        // without waiting.
        tap(member, R.id.copy);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("PT0003", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap(member, R.id.member_poster);
        assertEquals(PosterActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // With too few fans the row opens WaitingDialog only after the backend answers, hence the
        // await.
        tap(member, R.id.member_status_ll);
        await(() -> dialog(home, "WaitingDialog") != null);
        DialogFragment waiting = dialog(home, "WaitingDialog");
        assertEquals("您只需再邀请2人即可升级为“鲸券发布员”，开始行动起来吧！", text(waiting, R.id.title));
        // The dialog's button both starts PosterActivity and closes the dialog, as the next two
        // assertions check.
        tap(waiting, R.id.complete);
        assertEquals(PosterActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertNull(dialog(home, "WaitingDialog"));

        // one person the user invited, one their fan invited
        invitedBy(backend, me.id);
        invitedBy(backend, 41);
        // Tapping the row asks the backend again, so the two new fans count without reopening the
        // tab, and UpdateDialog appears instead of WaitingDialog.
        tap(member, R.id.member_status_ll);
        await(() -> dialog(home, "UpdateDialog") != null);
        assertEquals("您已达到升级权限的资格", text(member, R.id.member_status));
        assertEquals("点击即可申请成为鲸券发布员", text(member, R.id.member_status2));
        assertEquals("2", text(member, R.id.direct_fans_num));
        assertEquals("1", text(member, R.id.indirect_fans_num));
        tap(dialog(home, "UpdateDialog"), R.id.confirm);
        // The row changes to 待审核 only after the application request is answered; the backend's
        // record then has status 0.
        await(() -> text(member, R.id.member_status2).equals("（待审核）"));
        assertEquals(0, AgentApi.applicationOf(me).status);

        // User 1 agrees with status 0; the tab learns of it only when it is shown again, so the
        // test switches to the home tab and back.
        decide(backend, backend.userById(1), AgentApi.applicationOf(me), 0);
        ((RadioButton) home.findViewById(R.id.tab_home)).performClick();
        ((RadioButton) home.findViewById(R.id.tab_member)).performClick();
        await(() -> text(member, R.id.member_status).equals("审核已通过"));
        assertEquals("开启鲸券推广模式>", text(member, R.id.member_status2));

        // The approved row switches the page within tap's looper idle: type 2 is stored locally,
        // the tab is relabelled, the fragment is replaced, and the old one must have left
        // EventBus.
        tap(member, R.id.member_status_ll);
        assertEquals(2, UserInfo.getUserType());
        assertEquals("转链", ((RadioButton) home.findViewById(R.id.tab_member)).getText().toString());
        assertTrue(fragment(home, ZhuanLianFragment.class).isVisible());
        assertNull(fragment(home, UpdatePermissionFragment.class));
        assertFalse(EventBus.getDefault().isRegistered(member));
    }

    /** A refused user may apply again: without enough people they are asked to invite, with enough the application is offered. */
    @Test
    public void refusedUserAppliesAgain() throws Exception {
        // User 30's application is refused by user 21 before the app starts, so the first status
        // the tab loads is already the refused one.
        User applicant = backend.userById(30);
        decide(backend, backend.userById(21), AgentApi.applicationOf(applicant), 1);
        TabHomeActivity home = openMemberTab("13800000030");
        UpdatePermissionFragment member = fragment(home, UpdatePermissionFragment.class);
        assertEquals("审核未通过", text(member, R.id.member_status));
        assertEquals("点击重新申请成为鲸券发布员", text(member, R.id.member_status2));

        // The refused row counts fans again: three people short, so WaitingDialog, whose wait
        // button only closes it.
        tap(member, R.id.member_status_ll);
        await(() -> dialog(home, "WaitingDialog") != null);
        assertEquals("（仅剩3人即可完成）", text(member, R.id.member_status2));
        tap(dialog(home, "WaitingDialog"), R.id.wait);
        assertNull(dialog(home, "WaitingDialog"));

        // Three direct invitations close the gap of three, so the same row now opens UpdateDialog.
        for (int i = 0; i < 3; i++) {
            invitedBy(backend, applicant.id);
        }
        tap(member, R.id.member_status_ll);
        await(() -> dialog(home, "UpdateDialog") != null);
        assertEquals("点击即可申请成为鲸券发布员", text(member, R.id.member_status2));
        tap(dialog(home, "UpdateDialog"), R.id.confirm);
        await(() -> text(member, R.id.member_status2).equals("（待审核）"));
        assertEquals(0, AgentApi.applicationOf(applicant).status);
    }

    /** The tab asks for the status again and, before the answer, the approved row opens 转链: the late answer finds the page gone. */
    @Test
    public void lateStatusAfterSwitchingToZhuanLian() throws Exception {
        // The decision comes after the tab has loaded, so reopenMemberTab is needed to fetch the
        // approved status.
        TabHomeActivity home = openMemberTab("13800000030");
        UpdatePermissionFragment member = fragment(home, UpdatePermissionFragment.class);
        decide(backend, backend.userById(21), AgentApi.applicationOf(backend.userById(30)), 0);
        reopenMemberTab(home);
        await(() -> text(member, R.id.member_status).equals("审核已通过"));

        // a crash in an answer's callback reaches the main thread's handler (RxAndroid)
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> {
            throw new AssertionError(e);
        });
        // While this block holds the lock, the status request sent by reopening cannot be
        // answered, so the tap on the approved row switches to ZhuanLianFragment first; the answer
        // lands after the block ends, on a fragment already removed.
        synchronized (backend) {
            // the stand-in's answers wait for its lock: the tab's status arrives after the switch
            reopenMemberTab(home);
            tap(member, R.id.member_status_ll);
        }
        await(() -> fragment(home, ZhuanLianFragment.class).getView() != null);
        RecyclerView list = fragment(home, ZhuanLianFragment.class).getView().findViewById(R.id.zhuanlian_list);
        // Waiting for the list alone is not enough; the extra second gives the held-back status
        // answer time to run its callback under the failing handler installed above.
        long settled = System.currentTimeMillis() + 1000; // the status answer, let go with the list's
        await(() -> list.getAdapter().getItemCount() > 0 && System.currentTimeMillis() > settled);
    }

    /** The user leaves the app before the answer to the status row: no dialog is shown over the saved state. */
    @Test
    public void statusAnswerAfterLeavingTheApp() {
        TabHomeActivity home = openMemberTab("13800000003");
        // The tap sends the status request and the activity is paused and stopped before the
        // answer can pass the lock; once released, the answer reaches a stopped screen.
        synchronized (backend) {
            tap(fragment(home, UpdatePermissionFragment.class), R.id.member_status_ll);
            controller.pause().stop();
        }
        // The latest dialog Robolectric recorded must end up closed, and no WaitingDialog may be
        // added after the state was saved.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(dialog(home, "WaitingDialog"));
    }

    /**
     * Leaving the member tab and coming back makes it ask the backend for its status again.
     */
    private static void reopenMemberTab(TabHomeActivity home) {
        ((RadioButton) home.findViewById(R.id.tab_home)).performClick();
        ((RadioButton) home.findViewById(R.id.tab_member)).performClick();
    }
}
