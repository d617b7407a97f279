/*
 * Spaces the recommended strip horizontally, turning 10dp into pixels on each call.
 */
package com.jx.jingxuan.controller.home;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The recommended strip's gaps: 10dp before every item and after the last.
 */
public class HomeBaoItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast truncates the pixel value: density 3.0 gives 30px, and density 2.75 gives 27.5,
        // which becomes 27.
        int space = (int) (10 * parent.getResources().getDisplayMetrics().density);
        outRect.left = space;
        int position = parent.getChildAdapterPosition(view);
        // Only the last item adds right padding, so the strip ends with the same gap it starts
        // with.
        if (parent.getAdapter() != null && position == parent.getAdapter().getItemCount() - 1) {
            outRect.right = space;
        }
    }
}
