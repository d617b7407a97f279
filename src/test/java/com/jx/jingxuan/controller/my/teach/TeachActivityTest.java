/*
 * Checks that TeachActivity loads its tutorials in pages. The test waits for a first page of 20
 * items, then lays the list out and scrolls far past its end to load the rest. row builds and
 * binds a holder through the adapter directly, so any position can be read whether or not it is on
 * screen.
 */
package com.jx.jingxuan.controller.my.teach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jx.jingxuan.R;
import com.jx.jingxuan.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TeachActivityTest {

    @Before
    public void setUp() {
        TestSupport.backend();
    }

    /** The tutorials open on their first page of 20; scrolling to its end appends the rest. */
    @Test
    public void tutorialsArePaged() {
        TestSupport.signIn("13800000003");
        TeachActivity activity = Robolectric.buildActivity(TeachActivity.class).setup().get();
        // teachList and refresh are read as fields of the activity, not looked up by id.
        RecyclerView list = activity.teachList;
        TestSupport.await(() -> list.getAdapter().getItemCount() == 20);
        assertEquals("新手必看：鲸选是什么", text(row(list, 0), R.id.teach_tv));
        // The refresh indicator is off once the first page is shown.
        assertFalse(activity.refresh.isRefreshing());

        // Without a measure and layout the RecyclerView has no size or children, so scrollBy would
        // never reach the end and trigger the next page.
        layout(list);
        // 100000 px is far beyond 20 rows, so the list lands on its last item.
        list.scrollBy(0, 100000);
        // 22 tutorials and the "no more" footer
        TestSupport.await(() -> list.getAdapter().getItemCount() == 23);
        // Position 21 is the 22nd and last tutorial; the footer sits at 22.
        assertEquals("联系客服", text(row(list, 21), R.id.teach_tv));
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The row the list's adapter makes for position. */
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
