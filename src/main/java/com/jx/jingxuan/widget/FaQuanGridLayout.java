/*
 * Shows up to six image cells in a three-column, two-row grid, fills them from a URL list, and
 * opens a full-screen picture activity when a cell is tapped. init inflates the six cells once.
 * onMeasure derives a square cell size from the width, and onLayout places each child by its
 * index. setUrls shows and loads as many cells as there are URLs, writes the price on the first
 * cell and a "+N" overflow count on the sixth. The list passed to setUrls is kept and sent, with
 * the tapped index, to the activity.
 */
package com.jx.jingxuan.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jx.jingxuan.R;
import com.jx.jingxuan.autolayout.AutoConstraintLayout;
import com.jx.jingxuan.autolayout.AutoUtils;
import com.jx.jingxuan.controller.BigPicActivity;
import com.jx.jingxuan.fres.CoreImageLoader;

import java.io.Serializable;
import java.util.List;

public class FaQuanGridLayout extends ViewGroup implements View.OnClickListener {
    private int childSize;
    /**
     * Same gap between columns and between rows; it is also part of the view's height.
     */
    private int padding = AutoUtils.getPercentWidthSizeBigger(2);
    private List<String> urls;

    public FaQuanGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FaQuanGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int j = 0; j < getChildCount(); j++) {
            // Index to grid position: child 4 is row 4/3=1 and column 4%3=1, so both top and left
            // are childSize+padding.
            int top = j / 3 * (childSize + padding);
            int left = j % 3 * (childSize + padding);
            getChildAt(j).layout(left, top, left + childSize, top + childSize);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Three columns share two gaps. With a width of 300 and a padding of 6, childSize is
        // (300-12)/3 = 96.
        childSize = (MeasureSpec.getSize(widthMeasureSpec) - padding * 2) / 3;
        // The height holds exactly two rows and the one gap between them, which matches the six
        // cells from init.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), childSize * 2 + padding);
        measureChildren(MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY));
    }



    private void init() {
        // The cells are created only here; setUrls reuses them and never adds or removes children.
        for (int i = 0; i < 6; i++) {
            addOne();
        }
    }

    public void setUrls(List<String> urls, String price) {
        this.urls = urls;
        if (urls != null && urls.size() > 0) {
            if (urls.size() < 6) {//6为格子的最大数量
                for (int j = urls.size() - 1; j < getChildCount(); j++) {
                    getChildAt(j).setVisibility(GONE);
                }
            }
            // At most six cells are filled. With 9 URLs, cells 0 to 5 show the first six images.
            int youweishu = urls.size() < getChildCount() ? urls.size() : getChildCount();
            for (int i = 0; i < youweishu; i++) {
                //展示好多个item
                AutoConstraintLayout v = (AutoConstraintLayout) getChildAt(i);
                v.setVisibility(VISIBLE);
                CoreImageLoader.loadImage((SimpleDraweeView) v.getChildAt(0), urls.get(i));//显示图片
                if (i==0){
                    // Child 3 of a cell is the price label. Only the first cell shows it, prefixed
                    // with a yuan sign.
                    v.getChildAt(3).setVisibility(VISIBLE);
                    ((TextView)v.getChildAt(3)).setText("￥"+price);
                }
                if (i == 5) {
                    //第6个显示剩余图片数量
                    if (urls.size() > 6) {
                        v.getChildAt(1).setVisibility(VISIBLE);
                        v.getChildAt(2).setVisibility(VISIBLE);
                        ((TextView) v.getChildAt(2)).setText("+" + (urls.size() - 6));
                    } else {
                        v.getChildAt(1).setVisibility(GONE);
                        v.getChildAt(2).setVisibility(GONE);
                    }
                }
                // The tag holds the cell's index, which onClick sends as the starting position.
                v.setTag(i);
                v.setOnClickListener(this);
            }
        } else {
            // A null or empty list hides every cell.
            hideAll();
        }
    }

    private void hideAll() {
        //隐藏全部
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(GONE);
        }
    }

    private void addOne() {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_faquan_image, this, false);
            addView(view);
    }

    @Override
    public void onClick(View v) {
        // Cells receive this listener only in setUrls, so the tag is always the index set there.
        Integer position = (Integer) v.getTag();
        Intent intent = new Intent(v.getContext(), BigPicActivity.class);
        intent.putExtra("position",position);
        intent.putExtra("urlList", (Serializable) urls);
        v.getContext().startActivity(intent);
    }
}
