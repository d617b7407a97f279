/*
 * A ConstraintLayout subclass that adds no behaviour.
 */
package com.jx.jingxuan.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.support.constraint.ConstraintLayout;

/**
 * The ConstraintLayout the layouts name as AutoConstraintLayout.
 */
public class AutoConstraintLayout extends ConstraintLayout {
    public AutoConstraintLayout(Context context) {
        super(context);
    }

    /**
     * LayoutInflater uses this two-argument form for tags in layout XML, so it must stay public.
     */
    public AutoConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
