/*
 * Drives the agent detail screen under Robolectric against the backend from TestSupport. Each case
 * signs in, opens DailiDetailActivity with an "id" extra and closes that agent through
 * CloseDailiDialog, then checks that the screen finishes and the stored user changes. The first
 * case also checks the bound figures, the clipboard copy and the withdrawal-history intent, and
 * that an open agent list drops the row. The second dismisses the dialog between the confirm click
 * and the server's answer.
 */
package com.jx.jingxuan.controller.my.tuike.daili;

import static com.jx.jingxuan.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jx.jingxuan.R;
import com.jx.jingxuan.TestSupport;
import com.jx.jingxuan.widget.CloseDailiDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class DailiDetailActivityTest {

    /**
     * Opened from the agent list: the agent's figures; copy; the withdrawals entry; closing the
     * agent takes its row out of the list and closes the screen.
     */
    @Test
    public void figuresCopyAndClose() {
        Backend backend = TestSupport.backend();
        TestSupport.signIn("13800000021");
        // The list is opened first and its three rows are awaited, so that after the close this
        // same AllDailiFragment can be seen reloading to two rows.
        MyDailiActivity list = Robolectric.setupActivity(MyDailiActivity.class);
        AllDailiFragment all = AgentScreens.fragment(list, AllDailiFragment.class);
        await(() -> AgentScreens.rows(all.dailiList) == 3);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DailiDetailActivity.class);
        // 22 is the agent whose figures are asserted below and whose userType is checked after the
        // close.
        intent.putExtra("id", 22L);
        DailiDetailActivity screen = Robolectric.buildActivity(DailiDetailActivity.class, intent).setup().get();
        // Waiting on the name field first means the detail answer has been bound, so the other
        // fields can be asserted at once.
        await(() -> text(screen, R.id.daili_name).equals("用户名:代理小李"));
        assertEquals("2", text(screen, R.id.direct_fans_num));
        assertEquals("1", text(screen, R.id.indirect_fans_num));
        assertEquals("56.1元", text(screen, R.id.daili_money1));
        assertEquals("李明", text(screen, R.id.daili_name2));
        assertEquals("13800000022", text(screen, R.id.daili_phone));
        assertEquals("wx_li", text(screen, R.id.daili_wechat));

        screen.findViewById(R.id.copy_wechat).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("wx_li", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        screen.findViewById(R.id.tixian_history).performClick();
        // getNextStartedActivity hands back the intent the click started without launching it; the
        // history screen gets the same agent id under the key userId.
        Intent history = shadowOf(screen).getNextStartedActivity();
        assertEquals(TixianListActivity.class.getName(), history.getComponent().getClassName());
        assertEquals(22L, history.getLongExtra("userId", -1));

        screen.findViewById(R.id.close).performClick();
        // The dialog is shown through a fragment transaction, so the main looper has to run before
        // the dialog can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        CloseDailiDialog dialog = (CloseDailiDialog) screen.getSupportFragmentManager().findFragmentByTag("CloseDailiDialog");
        dialog.getView().findViewById(R.id.confirm).performClick();
        // The confirm must both finish the screen and change the stored user (userType 3), and
        // that change must reach the still-open list.
        await(screen::isFinishing);
        assertEquals(3, backend.userById(22).userType);
        await(() -> AgentScreens.rows(all.dailiList) == 2);
    }

    /** The dialog closed before the server answers: the agent is still closed, and so is the screen. */
    @Test
    public void dialogClosedBeforeTheAnswer() {
        Backend backend = TestSupport.backend();
        TestSupport.signIn("13800000021");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DailiDetailActivity.class);
        intent.putExtra("id", 22L);
        DailiDetailActivity screen = Robolectric.buildActivity(DailiDetailActivity.class, intent).setup().get();
        // No list screen is opened here; only the detail screen and its dialog take part.
        screen.findViewById(R.id.close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CloseDailiDialog dialog = (CloseDailiDialog) screen.getSupportFragmentManager().findFragmentByTag("CloseDailiDialog");
        dialog.getView().findViewById(R.id.confirm).performClick();
        // only the click's re-enable (ButterKnife's first post) runs: an idle could take the answer too
        shadowOf(Looper.getMainLooper()).runOneTask();
        // Closing the dialog now, before the close request's answer is handled, must not stop the
        // screen finishing or the backend change.
        dialog.getView().findViewById(R.id.close).performClick();
        await(screen::isFinishing);
        assertEquals(3, backend.userById(22).userType);
    }

    /**
     * Reads a TextView's current text as a String for the equality asserts.
     */
    private static String text(DailiDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
