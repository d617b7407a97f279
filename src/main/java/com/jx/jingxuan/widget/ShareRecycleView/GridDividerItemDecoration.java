/*
 * Sets each grid cell's offsets from its adapter position: the column (position modulo span count)
 * sets the left and right insets, and whether the cell is in the first row sets the top.
 * RecyclerView calls getItemOffsets for every child during layout and starts from an all-zero
 * rect, so a side left unset stays 0.
 */
package com.jx.jingxuan.widget.ShareRecycleView;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even gaps between the cells of a grid: horizontalSpace between columns, verticalSpace between
 * rows, and the same gaps along the outer left/right edges (includeHorizontalEdge) and top/bottom
 * edges (includeVerticalEdge) when asked. Every column keeps the same width.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpace;
    private final int verticalSpace;
    private final boolean includeHorizontalEdge;
    private final boolean includeVerticalEdge;

    public GridDividerItemDecoration(Context context, int horizontalSpace, int verticalSpace,
                                     boolean includeHorizontalEdge, boolean includeVerticalEdge) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.includeHorizontalEdge = includeHorizontalEdge;
        this.includeVerticalEdge = includeVerticalEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // NO_POSITION means the view has no adapter position, for example while it is being
        // removed; its offsets stay 0.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Any layout manager other than GridLayoutManager is treated as a single column.
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int column = position % spanCount;
        if (includeHorizontalEdge) {
            // With edges, space 30 and 3 columns: column 0 gets left 30 and right 10, column 1
            // gets 20 and 20, column 2 gets 10 and 30, so both edges and every gap are 30 and each
            // cell gives up 40.
            outRect.left = horizontalSpace - column * horizontalSpace / spanCount;
            outRect.right = (column + 1) * horizontalSpace / spanCount;
        } else {
            // Without edges, same numbers: 0/20, 10/10, 20/0; inner gaps stay 30 and each cell
            // gives up 20.
            outRect.left = column * horizontalSpace / spanCount;
            outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount;
        }
        if (includeVerticalEdge) {
            // Only the first row (position below span count) gets a top gap; every cell gets a
            // bottom gap.
            outRect.top = position < spanCount ? verticalSpace : 0;
            outRect.bottom = verticalSpace;
        } else {
            // Rows after the first get the gap above them; bottom stays 0.
            outRect.top = position < spanCount ? 0 : verticalSpace;
        }
    }
}
