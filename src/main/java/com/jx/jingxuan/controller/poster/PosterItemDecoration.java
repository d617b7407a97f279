package com.jx.jingxuan.controller.poster;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jx.jingxuan.autolayout.AutoUtils;

/**
 * Spacing of the horizontal poster list (ShareRecycleView with layoutType other than 0): a gap
 * before every poster and after the last one.
 */
public class PosterItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int space = AutoUtils.getPercentWidthSize(30);
        int position = parent.getChildAdapterPosition(view);
        outRect.left = space;
        if (parent.getAdapter() != null && position == parent.getAdapter().getItemCount() - 1) {
            outRect.right = space;
        }
    }
}
