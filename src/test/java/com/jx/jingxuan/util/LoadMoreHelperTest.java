package com.jx.jingxuan.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.jx.jingxuan.bean.response.Message;
import com.jx.jingxuan.controller.message.MessageAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoadMoreHelperTest {

    /** The next page is asked for at the list's end, once per page, and never after the last page. */
    @Test
    public void asksForTheNextPageOnlyWhenDue() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        MessageAdapter adapter = new MessageAdapter(activity);
        list.setAdapter(adapter);
        List<Integer> asked = new ArrayList<>();
        new LoadMoreHelper(list, adapter, asked::add);

        adapter.setData(page(20), 1, 3);
        layout(list);
        assertTrue(((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition() < 19);
        assertEquals(Collections.emptyList(), asked);

        list.scrollBy(0, 100000);
        assertEquals(Arrays.asList(1), asked);
        // page 2 is on its way: scrolling about at the end asks nothing more
        list.scrollBy(0, -300);
        list.scrollBy(0, 100000);
        assertEquals(Arrays.asList(1), asked);

        adapter.setData(page(20), 2, 3);
        layout(list);
        list.scrollBy(0, 100000);
        assertEquals(Arrays.asList(1, 2), asked);

        adapter.setData(page(20), 3, 3);
        layout(list);
        list.scrollBy(0, 100000);
        assertEquals(Arrays.asList(1, 2), asked);
    }

    private static List<Message> page(int size) {
        List<Message> messages = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            messages.add(new Gson().fromJson("{\"title\":\"消息" + i + "\",\"messageBody\":\"内容\"}", Message.class));
        }
        return messages;
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 480);
    }
}
