/*
 * Covers PendingApprovalFragment, the second tab of MyDailiActivity, which lists the applications
 * waiting on the signed-in account. Agreeing on a row and refusing one through RefuseDialog must
 * each remove the row, show a toast and change the stored application and user. One case holds a
 * row's view across a removal, to check that clicks act on the row the view shows at that moment.
 * Another destroys the screen while the list is loading, to check that the late answer causes no
 * crash.
 */
package com.jx.jingxuan.controller.my.tuike.daili;

import static com.jx.jingxuan.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jx.jingxuan.R;
import com.jx.jingxuan.TestSupport;
import com.jx.jingxuan.widget.RefuseDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.AgentApi;
import backend.Backend;
import backend.User;

@RunWith(RobolectricTestRunner.class)
public class PendingApprovalFragmentTest {

    /** Agreeing takes the first row out and makes an agent; the row that moved up is then refused with a reason. */
    @Test
    public void agreeThenRefuse() {
        Backend backend = TestSupport.backend();
        TestSupport.signIn("13800000021");
        MyDailiActivity screen = Robolectric.setupActivity(MyDailiActivity.class);
        await(() -> ((ViewPager) screen.findViewById(R.id.view_pager)).getAdapter() != null);
        ((SlidingTabLayout) screen.findViewById(R.id.daili_tab)).setCurrentTab(1);
        PendingApprovalFragment pending = AgentScreens.fragment(screen, PendingApprovalFragment.class);
        await(() -> AgentScreens.rows(pending.approvalList) == 2);
        assertEquals("周杰", name(pending, 0));
        assertEquals("吴磊", name(pending, 1));

        // Agreeing on row 0 (user 29) gives that user userType 2 and parentId 21, and the former
        // row 1 moves up to position 0.
        row(pending, 0).findViewById(R.id.daili_agree).performClick();
        await(() -> AgentScreens.rows(pending.approvalList) == 1);
        assertEquals("已同意", ShadowToast.getTextOfLatestToast());
        assertEquals("吴磊", name(pending, 0));
        User agreed = backend.userById(29);
        assertEquals(2, agreed.userType);
        assertEquals(21, agreed.parentId);

        // Refusing opens RefuseDialog; its reason is stored as the application's remark with
        // status 1, and user 30 gets userType 3.
        row(pending, 0).findViewById(R.id.daili_disagree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((RefuseDialog) screen.getSupportFragmentManager().findFragmentByTag("RefuseDialog")).getView();
        ((EditText) dialog.findViewById(R.id.refuse_et)).setText("粉丝太少");
        dialog.findViewById(R.id.confirm).performClick();
        await(() -> AgentScreens.rows(pending.approvalList) == 0);
        assertEquals("已拒绝", ShadowToast.getTextOfLatestToast());
        AgentApi.Application refused = AgentApi.applicationOf(backend.userById(30));
        assertEquals(1, refused.status);
        assertEquals("粉丝太少", refused.remark);
        assertEquals(3, backend.userById(30).userType);
    }

    /** Agreeing to both rows before the list is laid out again takes both out, and only them. */
    @Test
    public void agreeBoth() {
        TestSupport.backend();
        TestSupport.signIn("13800000021");
        MyDailiActivity screen = Robolectric.setupActivity(MyDailiActivity.class);
        await(() -> ((ViewPager) screen.findViewById(R.id.view_pager)).getAdapter() != null);
        PendingApprovalFragment pending = AgentScreens.fragment(screen, PendingApprovalFragment.class);
        await(() -> AgentScreens.rows(pending.approvalList) == 2);
        // The second row's view is kept from before the first click. After that row is removed,
        // the view must act on the row it now shows (position 0) rather than on its old position,
        // or the wrong row or none would be taken out.
        View second = row(pending, 1);
        row(pending, 0).findViewById(R.id.daili_agree).performClick();
        await(() -> AgentScreens.rows(pending.approvalList) == 1);
        second.findViewById(R.id.daili_agree).performClick();
        await(() -> AgentScreens.rows(pending.approvalList) == 0);
    }

    /** Leaving the screen while the list loads: its late page still arrives, with no crash. */
    @Test
    public void answerAfterLeaving() {
        TestSupport.backend();
        TestSupport.signIn("13800000021");
        ActivityController<MyDailiActivity> controller = Robolectric.buildActivity(MyDailiActivity.class).setup();
        PendingApprovalFragment pending = AgentScreens.fragment(controller.get(), PendingApprovalFragment.class);
        FragmentManager manager = controller.get().getSupportFragmentManager();
        // Detaching and attaching the fragment rebuilds its view and so starts a new load of the
        // list, whose answer is still on its way.
        manager.beginTransaction().detach(pending).commitNow();
        manager.beginTransaction().attach(pending).commitNow();
        RecyclerView list = pending.approvalList;
        // The activity is destroyed before that answer arrives; awaitNoCrash then waits for the
        // two rows to reach the kept RecyclerView without anything throwing.
        controller.pause().stop().destroy();
        TestSupport.awaitNoCrash(() -> AgentScreens.rows(list) == 2);
    }

    private static View row(PendingApprovalFragment pending, int position) {
        // View holders exist only after layout, so this waits until the given adapter position is
        // bound.
        await(() -> pending.approvalList.findViewHolderForAdapterPosition(position) != null);
        return pending.approvalList.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The applicant's name on the row at the given position.
     */
    private static String name(PendingApprovalFragment pending, int position) {
        return ((TextView) row(pending, position).findViewById(R.id.daili_name)).getText().toString();
    }
}
