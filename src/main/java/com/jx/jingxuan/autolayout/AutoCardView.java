/*
 * Each of the three constructors passes its arguments unchanged to CardView, so inflating from XML
 * or creating in code behaves exactly as a plain CardView would.
 */
package com.jx.jingxuan.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.support.v7.widget.CardView;

/**
 * The CardView the layouts name as AutoCardView.
 */
public class AutoCardView extends CardView {
    public AutoCardView(Context context) {
        super(context);
    }

    public AutoCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
