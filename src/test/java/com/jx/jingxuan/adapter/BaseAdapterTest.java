/*
 * Drives BaseAdapter, and its ZhuanLianAdapter subclass, through successive setData(list, page,
 * third argument) calls, and reads back item counts, row types and hasMore. No RecyclerView is
 * attached, so positions are checked straight on the adapter. In the last test, a data observer
 * records what a header insertion reports.
 */
package com.jx.jingxuan.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.jx.jingxuan.controller.member.ZhuanLianAdapter;
import com.jx.jingxuan.widget.adapter.WbaseRecycleAdapter2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

/** The paging rules every list rests on: more pages until the last, then the "no more" footer. */
@RunWith(RobolectricTestRunner.class)
public class BaseAdapterTest {

    @Test
    public void pagesAddUpAndTheLastOneEndsWithTheFooter() {
        BaseAdapter adapter = new BaseAdapter(RuntimeEnvironment.getApplication());
        // First page of three rows with hasMore true: no footer is added yet, so the item count
        // equals the data count of 3.
        adapter.setData(Arrays.asList("a", "b", "c"), 1, 2);
        assertTrue(adapter.hasMore());
        assertEquals(3, adapter.getItemCount());

        // The page-2 call appends rather than replaces: 3 + 2 gives 5 real rows. With hasMore now
        // false, the footer follows them at position 5, for 6 items.
        adapter.setData(Arrays.asList("d", "e"), 2, 2);
        assertFalse(adapter.hasMore());
        assertEquals(6, adapter.getItemCount());
        assertEquals(5, adapter.getRealDataCount());
        assertEquals(WbaseRecycleAdapter2.FOOTER_TYPE, adapter.getItemViewType(5));
        assertEquals(WbaseRecycleAdapter2.NORMAL_TYPE, adapter.getItemViewType(4));
    }

    @Test
    public void anEmptyAnswerShowsOnlyTheNoDataRow() {
        BaseAdapter adapter = new BaseAdapter(RuntimeEnvironment.getApplication());
        // An empty first page with 0 as the third argument: the single item is the no-data row,
        // and getRealDataCount leaves it out.
        adapter.setData(Collections.emptyList(), 1, 0);
        assertFalse(adapter.hasMore());
        assertEquals(1, adapter.getItemCount());
        assertEquals(WbaseRecycleAdapter2.NO_DATA_TYPE, adapter.getItemViewType(0));
        assertEquals(0, adapter.getRealDataCount());
    }

    /** With a header rebuilt on each page (转链's), a second empty page still shows the no-data row. */
    @Test
    public void aRebuiltHeaderLeavesTheNoDataRowOnAnEmptyPage() {
        BaseAdapter adapter = new ZhuanLianAdapter(RuntimeEnvironment.getApplication());
        adapter.setNeedHeader(true);
        // The same empty page is set twice, so the second call runs after a header and a no-data
        // row already exist.
        adapter.setData(Collections.emptyList(), 1, 0);
        adapter.setData(Collections.emptyList(), 1, 0);
        assertEquals(0, adapter.getRealDataCount());
        // Two rows: the header at 0 and the no-data row at 1, with no real rows between them.
        assertEquals(2, adapter.getItemCount());
        assertEquals(WbaseRecycleAdapter2.NO_DATA_TYPE, adapter.getItemViewType(1));
    }

    /** notifyHeader on a list without a header reports the row it inserts, so the list stays in step. */
    @Test
    public void notifyHeaderReportsTheHeaderRowItInserts() {
        BaseAdapter adapter = new ZhuanLianAdapter(RuntimeEnvironment.getApplication());
        adapter.setData(Arrays.asList("a", "b"), 1, 2);
        // A one-cell array, so the anonymous observer can add to a count that the test reads
        // afterwards.
        int[] inserted = {0};
        // The observer is registered after the data is set, so only notifyHeader's insertion is
        // counted.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] += itemCount;
            }
        });
        adapter.setNeedHeader(true);
        adapter.notifyHeader();
        // Exactly one inserted row is reported, and position 0, which held "a" before, now reads
        // as the header type.
        assertEquals(1, inserted[0]);
        assertEquals(WbaseRecycleAdapter2.HEADER_TYPE, adapter.getItemViewType(0));
    }
}
