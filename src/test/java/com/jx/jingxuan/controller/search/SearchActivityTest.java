package com.jx.jingxuan.controller.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.jx.jingxuan.R;
import com.jx.jingxuan.TestSupport;
import com.jx.jingxuan.controller.search.list.SearchListActivity;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Before
    public void setUp() {
        TestSupport.backend();
        // user 1 (tuike) has "牛肉干" and "键盘" in the seeded history
        TestSupport.signIn("13800000001");
    }

    private SearchActivity open() {
        ActivityController<SearchActivity> c = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity activity = c.get();
        RecyclerView list = activity.findViewById(R.id.search_list);
        TestSupport.await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.findViewById(R.id.search_history_list) != null
                    && ((TagFlowLayout) list.findViewById(R.id.search_like_list)).getChildCount() > 0;
        });
        return activity;
    }

    /** A tap as a user makes it: the next tap is taken once the main looper has run (the click debouncer). */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String tag(TagFlowLayout layout, int i) {
        return ((TextView) ((TagView) layout.getChildAt(i)).getChildAt(0)).getText().toString();
    }

    /** History and liked words come as tags; a tag opens the results; delete empties the history. */
    @Test
    public void tagsOpenResultsAndDeleteEmptiesHistory() {
        SearchActivity activity = open();
        TagFlowLayout history = activity.findViewById(R.id.search_history_list);
        TagFlowLayout likes = activity.findViewById(R.id.search_like_list);
        assertEquals(2, history.getChildCount());
        assertEquals("牛肉干", tag(history, 0));
        assertEquals("连衣裙", tag(likes, 0));

        click(likes.getChildAt(1));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("耳机", started.getStringExtra("key"));

        click(activity.findViewById(R.id.search_delete_iv));
        TestSupport.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, history.getChildCount());
        // the stand-in forgot them too: a new search screen shows no history
        assertEquals(0, ((TagFlowLayout) open().findViewById(R.id.search_history_list)).getChildCount());
    }

    /** A typed word opens the results with it; empty input only shows "请输入内容". */
    @Test
    public void typedWordOpensResultsEmptyInputShowsMessage() {
        SearchActivity activity = open();
        EditText input = activity.findViewById(R.id.search_et);
        click(activity.findViewById(R.id.search_start));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        input.setText("坚果");
        click(activity.findViewById(R.id.search_start));
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("坚果", started.getStringExtra("key"));
        // coming back from the results closes the search screen
        shadowOf(activity).receiveResult(started, 0, null);
        assertTrue(activity.isFinishing());
    }
}
