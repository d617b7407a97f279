/*
 * Tests AllDailiFragment, the all-agents list inside MyDailiActivity. One test adds 20 agents
 * under a user and walks through each sort, the second page and opening an agent. The other leaves
 * the screen while a sort is loading and checks that the late answer arrives without a crash.
 * AgentScreens.fragment waits for the pager's fragment to have a view, and AgentScreens.rows
 * counts data rows without the footer.
 */
package com.jx.jingxuan.controller.my.tuike.daili;

import static com.jx.jingxuan.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jx.jingxuan.R;
import com.jx.jingxuan.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;
import backend.User;

@RunWith(RobolectricTestRunner.class)
public class AllDailiFragmentTest {

    /**
     * Newest first; earnings down, then up; fans down; the next page loads at the end of the list;
     * a row opens its agent.
     */
    @Test
    public void sortPageAndOpen() {
        Backend backend = TestSupport.backend();
        User tuike = TestSupport.signIn("13800000021");
        // 20 agents are added under the signed-in user, with rising agentTime values. With the
        // user's own 3 agents that makes 23: one page of 20 plus 3.
        for (int i = 0; i < 20; i++) {
            User agent = new User();
            agent.nickname = "老代理" + i;
            agent.userType = 2;
            agent.parentId = tuike.id;
            agent.agentTime = 1600000000000L + i;
            backend.addUser(agent);
        }
        MyDailiActivity screen = Robolectric.setupActivity(MyDailiActivity.class);
        AllDailiFragment all = AgentScreens.fragment(screen, AllDailiFragment.class);
        await(() -> AgentScreens.rows(all.dailiList) == 20);
        // Newest first puts one of the user's own agents ahead of every added one.
        assertEquals("代理小赵", firstName(all));

        all.dailiProfit.performClick();
        await(() -> "代理小李".equals(firstName(all)));
        // A second click on the earnings header flips to ascending. An added agent, which has no
        // earnings, then comes first.
        all.dailiProfit.performClick();
        await(() -> "老代理0".equals(firstName(all)));
        all.dailiFansNum.performClick();
        // Sorting by fans starts again from the first page of 20.
        await(() -> "代理小李".equals(firstName(all)) && AgentScreens.rows(all.dailiList) == 20);

        // Scrolling to the last adapter item, the footer, loads the next page: 20 + 3 = 23.
        all.dailiList.scrollToPosition(all.dailiList.getAdapter().getItemCount() - 1);
        await(() -> AgentScreens.rows(all.dailiList) == 23);

        all.dailiList.scrollToPosition(0);
        await(() -> all.dailiList.findViewHolderForAdapterPosition(0) != null);
        all.dailiList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(DailiDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first row after the fans sort opens the detail screen with that agent's id, 22.
        assertEquals(22L, detail.getLongExtra("id", -1));
    }

    /** Leaving the screen while a new sort loads: its late page still arrives, with no crash. */
    @Test
    public void answerAfterLeaving() {
        TestSupport.backend();
        TestSupport.signIn("13800000021");
        ActivityController<MyDailiActivity> controller = Robolectric.buildActivity(MyDailiActivity.class).setup();
        AllDailiFragment all = AgentScreens.fragment(controller.get(), AllDailiFragment.class);
        RecyclerView list = all.dailiList;
        // Here only the user's own 3 agents exist, so the first page is short.
        await(() -> AgentScreens.rows(list) == 3);
        boolean[] answered = new boolean[1];
        // onChanged fires when the adapter's data is replaced, which is how the late page shows
        // up.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                answered[0] = true;
            }
        });
        all.dailiProfit.performClick();
        // The screen is destroyed straight after the click, before the sort's answer can arrive.
        controller.pause().stop().destroy();
        TestSupport.awaitNoCrash(() -> answered[0]);
    }

    /**
     * Returns null while row 0 is not laid out, so the await conditions above retry instead of
     * failing.
     */
    private static String firstName(AllDailiFragment all) {
        AllDailiAdapter.AllViewHolder row = (AllDailiAdapter.AllViewHolder) all.dailiList.findViewHolderForAdapterPosition(0);
        return row == null ? null : ((TextView) row.itemView.findViewById(R.id.daili_name)).getText().toString();
    }
}
