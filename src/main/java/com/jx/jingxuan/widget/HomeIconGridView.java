/*
 * Fills a GridLayout with one icon-and-label cell per Icon item, and rebuilds the grid on each
 * setData call. An icon string starting with "http" is loaded as a remote image; any other is
 * parsed as an integer drawable resource. A tap reads the Icon from the cell's tag. Ids -1 and -2
 * expand or collapse the cells from index 10 on, and any other id opens ClassificationActivity
 * with the cell's position.
 */
package com.jx.jingxuan.widget;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jx.jingxuan.R;
import com.jx.jingxuan.bean.response.Icon;
import com.jx.jingxuan.controller.classification.ClassificationActivity;
import com.jx.jingxuan.fres.CoreImageLoader;

import java.util.List;

public class HomeIconGridView extends GridLayout {

    /**
     * Kept after setData and read by index when an expand tap arrives, so a later setData changes
     * what those taps see.
     */
    private List<Icon> icons;

    public HomeIconGridView(Context context) {
        super(context);
        init();
    }

    public HomeIconGridView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomeIconGridView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

    }

    public void setData(List<Icon> data) {
        icons = data;
        //如果集合为空 隐藏全部子项
        if ((icons == null || icons.size() == 0) && getChildCount() > 0) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setVisibility(GONE);
            }
        }
        // Every existing cell is dropped and one new cell is inflated per item in list order, so
        // child index equals list index.
        removeAllViews();
        // A null list leaves the grid empty. An empty list does too, because the loop below
        // doesn't run.
        if (icons == null) {
            return;
        }
        for (int i = 0; i < icons.size(); i++) {
            addOne(i);

        }
    }

    private void showAll() {
        // Reloads cell 9 from item 9, which needs at least ten items, then makes every cell from
        // index 10 visible.
        changeViewType(9, icons.get(9));
        for (int i = 10; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(VISIBLE);
        }
    }

    private void showTen() {
        // With 11 or fewer items only the last cell is hidden. With more, every cell from index 10
        // is hidden, so 15 items hide cells 10 to 14.
        if (icons.size() <= 11) {
            getChildAt(getChildCount() - 1).setVisibility(GONE);
        } else {
            for (int i = 10; i < getChildCount(); i++) {
                getChildAt(i).setVisibility(GONE);
            }
        }

    }

    private void changeViewType(int index, Icon icon) {
        ViewGroup view = (ViewGroup) getChildAt(index);
        view.setTag(icon);
        SimpleDraweeView imageView = (SimpleDraweeView) view.getChildAt(0);
        TextView textView = (TextView) view.getChildAt(1);
        // Uses the same rule as addOne. An empty or non-numeric icon string makes parseInt throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(icon.getIcon())&&icon.getIcon().startsWith("http")){
            CoreImageLoader.loadImage(imageView, icon.getIcon());
        }else {
            CoreImageLoader.loadDrawable(imageView, Integer.parseInt(icon.getIcon()));
        }
        textView.setText(icon.getName());
    }

    private void addOne(final int i) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_icon, this, false);
        SimpleDraweeView imageView = view.findViewById(R.id.home_icon_iv);
        TextView textView = view.findViewById(R.id.home_icon_tv);
        textView.setText(icons.get(i).getName());
        // The tag holds the Icon. The click handler reads it and changeViewType may replace it.
        view.setTag(icons.get(i));
        if (!TextUtils.isEmpty(icons.get(i).getIcon())&&icons.get(i).getIcon().startsWith("http")){
            CoreImageLoader.loadImage(imageView, icons.get(i).getIcon());
        }else {
            CoreImageLoader.loadDrawable(imageView, Integer.parseInt(icons.get(i).getIcon()));
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is read at tap time, so after changeViewType replaces it the handler
                // acts on the new Icon.
                Icon icon = (Icon) view.getTag();
                if (-1 == icon.getId()) {
                    //全部
                    showAll();
                } else if (-2 == icon.getId()) {
                    //收起
                    showTen();
                } else {
                    Intent intent = new Intent(getContext(), ClassificationActivity.class);
                    // i is the list position captured when the cell was inflated.
                    intent.putExtra("index", i);
                    intent.putExtra("type", 1);
                    getContext().startActivity(intent);
                }
            }
        });
        addView(view);
    }
}
