package com.jx.jingxuan;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/** Helpers for tests that read a screen's lists. */
public final class Screens {

    private Screens() {
    }

    /** Lays a view out at a phone's size, so a list makes its rows (Robolectric draws no frames). */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(360 * 3, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(640 * 3, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 360 * 3, 640 * 3);
    }

    /** The view of a list's row (the list laid out first). */
    public static View row(RecyclerView list, int position) {
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.scrollToPosition(position);
            layout(list);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        return holder.itemView;
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
