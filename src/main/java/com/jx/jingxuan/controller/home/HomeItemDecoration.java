package com.jx.jingxuan.controller.home;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Vertical lists' gap: 1dp under every row, so the list background shows as a divider.
 */
public class HomeItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = (int) Math.ceil(parent.getResources().getDisplayMetrics().density);
    }
}
