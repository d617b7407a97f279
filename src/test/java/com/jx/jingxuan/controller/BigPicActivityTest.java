/*
 * Starts BigPicActivity with eight picture URLs and a start position, then checks the "n/total"
 * title and the pager as the page changes.
 */
package com.jx.jingxuan.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.jx.jingxuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import me.relex.photodraweeview.PhotoDraweeView;

@RunWith(RobolectricTestRunner.class)
public class BigPicActivityTest {

    /** Opened from a 发圈 picture as FaQuanGridLayout opens it: zoomable pages titled n/total. */
    @Test
    public void pagesThroughThePicturesWithNOfTotal() {
        ArrayList<String> urls = new ArrayList<>();
        // Letters a to h give eight URLs on the local address, so the total in the title is 8.
        for (char c = 'a'; c <= 'h'; c++) {
            urls.add("http://127.0.0.1:18080/img/faquan1" + c + ".png");
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BigPicActivity.class)
                .putExtra("position", 1).putExtra("urlList", urls);
        BigPicActivity activity = Robolectric.buildActivity(BigPicActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.title_text);
        assertEquals("2/8", title.getText().toString());

        ViewPager pager = activity.findViewById(R.id.auto_viewpager);
        assertEquals(1, pager.getCurrentItem());
        // The pager's first child is a PhotoDraweeView itself, so each page is the zoomable view
        // and not a wrapper around one.
        assertTrue(pager.getChildAt(0) instanceof PhotoDraweeView);
        // Moving to index 2 and idling the looper lets the page change reach the title: 2 + 1
        // gives 3/8.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3/8", title.getText().toString());
    }
}
