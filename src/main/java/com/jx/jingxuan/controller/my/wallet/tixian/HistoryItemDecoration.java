/*
 * Draws a divider below each row: getItemOffsets reserves a strip under every child and onDraw
 * paints that strip light grey, both sized by lineHeight.
 */
package com.jx.jingxuan.controller.my.wallet.tixian;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A thin grey line under each row of a vertical list.
 */
public class HistoryItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();

    public HistoryItemDecoration() {
        paint.setColor(0xFFE5E5E5);
    }

    private static int lineHeight(View view) {
        // One density-independent pixel, rounded and never below one pixel: density 2.75 gives 3
        // px, density 0.75 gives 1 px.
        return Math.max(1, Math.round(view.getResources().getDisplayMetrics().density));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, lineHeight(view));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom();
            // The line starts at the child's bottom, inside the reserved strip, and spans the
            // list's width minus its side padding.
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + lineHeight(child), paint);
        }
    }
}
