/*
 * Shows a list of ordered goods as rows inflated from item_order_goods and reuses existing rows
 * across calls. setData fills rows in order, adds rows when there are more goods than rows and
 * hides the rows left over. Each row's views are found by child index, so the indexes must match
 * the row layout.
 */
package com.jx.jingxuan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jx.jingxuan.R;
import com.jx.jingxuan.autolayout.AutoConstraintLayout;
import com.jx.jingxuan.autolayout.AutoLinearLayout;
import com.jx.jingxuan.bean.model.OrderGoods;
import com.jx.jingxuan.fres.CoreImageLoader;

import java.util.List;

public class OrderLinearLayout extends AutoLinearLayout {

    public OrderLinearLayout(Context context) {
        super(context);
    }

    public OrderLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init() {

    }

    /**
     * Inflates with this view as parent so the row gets the right layout params, but attaches it
     * only through addView, which appends it as the last child.
     */
    private AutoConstraintLayout add(){
        AutoConstraintLayout autoConstraintLayout = (AutoConstraintLayout) LayoutInflater.from
                (getContext()).inflate(R.layout
                .item_order_goods, this, false);
        addView(autoConstraintLayout);
        return autoConstraintLayout;

    }

    /**
     * Reuses rows by position. With 3 rows and 2 goods, row 2 is hidden and rows 0–1 are refilled;
     * with 1 row and 3 goods, two new rows are appended.
     */
    public void setData(List<OrderGoods> goods){
        // A null or empty list hides every row but removes none, so a later call can reuse them.
        if (goods == null || goods.size() == 0){
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setVisibility(GONE);
            }
            return;
        }
        if (getChildCount() > goods.size()){
            for (int i = goods.size(); i < getChildCount(); i++) {
                getChildAt(i).setVisibility(GONE);
            }
        }
        for (int i = 0; i < goods.size(); i++) {
            AutoConstraintLayout autoConstraintLayout = (AutoConstraintLayout) getChildAt(i);
            // getChildAt returns null past the last child, and since rows are appended in order
            // the new row lands at index i.
            if (autoConstraintLayout == null){
                autoConstraintLayout = add();
            }
            // a reused row may have been hidden by an earlier call
            autoConstraintLayout.setVisibility(VISIBLE);
            // Children 0, 1, 5, 6 and 7 of the row are assumed to be the image, the name, the
            // count, the amount and the commission.
            CoreImageLoader.loadImage((SimpleDraweeView) autoConstraintLayout.getChildAt(0),
                    goods.get(i).getImage());
            TextView orderGoodsTv = (TextView) autoConstraintLayout.getChildAt(1);
            orderGoodsTv.setText(goods.get(i).getName());

            TextView orderNumTv = (TextView) autoConstraintLayout.getChildAt(5);
            // The empty-string concatenation makes setText receive a String whatever type getNum
            // returns.
            orderNumTv.setText(goods.get(i).getNum() + "");

            TextView orderMoneyTv = (TextView) autoConstraintLayout.getChildAt(6);
            orderMoneyTv.setText("￥" + goods.get(i).getEstimateAmount());

            TextView orderCommsionTv = (TextView) autoConstraintLayout.getChildAt(7);
            orderCommsionTv.setText("￥" + goods.get(i).getEstimateCommission());

        }

    }

}
