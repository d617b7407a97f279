/*
 * MyFragment picks one of three profile pages from the user type in its "getMy" answer and fetches
 * again on every visit. The test edits the backend's User object between visits and uses
 * reenterMyTab to trigger each fetch. It then awaits the page class and the name row, since both
 * follow the answer.
 */
package com.jx.jingxuan.controller.my;

import static com.jx.jingxuan.TestSupport.await;
import static com.jx.jingxuan.controller.my.MyTabSupport.openMyTab;
import static com.jx.jingxuan.controller.my.MyTabSupport.page;
import static com.jx.jingxuan.controller.my.MyTabSupport.reenterMyTab;
import static com.jx.jingxuan.controller.my.MyTabSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;

import com.jx.jingxuan.R;
import com.jx.jingxuan.TestSupport;
import com.jx.jingxuan.controller.my.daili.DailiMyFragmeant;
import com.jx.jingxuan.controller.my.normal.MyNormalFragment;
import com.jx.jingxuan.controller.my.tuike.TuikeMyFragment;
import com.jx.jingxuan.util.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.User;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    private Backend backend;

    @Before
    public void setUp() {
        backend = TestSupport.backend();
    }

    /** The tab shows the page of the user's type from "getMy", and fetches it again on each visit. */
    @Test
    public void pageFollowsTheUserTypeOnEachVisit() {
        FragmentActivity home = openMyTab("13800000001");
        assertTrue(page(home) instanceof TuikeMyFragment);
        assertEquals("推客小鲸", text(home, R.id.my_name));

        User user = backend.userByMobile("13800000001");
        // Editing the backend's user object directly is seen by the next getMy; the name changes
        // only after that answer, hence the await.
        user.nickname = "推客小鲸2";
        reenterMyTab(home);
        await(() -> "推客小鲸2".equals(text(home, R.id.my_name)));
        assertTrue(page(home) instanceof TuikeMyFragment);

        // Type 2 gets the DailiMyFragmeant page, and the type from the answer is also stored in
        // UserInfo.
        user.userType = 2;
        reenterMyTab(home);
        await(() -> page(home) instanceof DailiMyFragmeant && page(home).getView() != null);
        assertEquals(2, UserInfo.getUserType());

        // Type 3 gets MyNormalFragment, which still shows the nickname changed above.
        user.userType = 3;
        reenterMyTab(home);
        await(() -> page(home) instanceof MyNormalFragment && page(home).getView() != null);
        assertEquals("推客小鲸2", text(home, R.id.my_name));
    }
}
