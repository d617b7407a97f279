/*
 * A FrameLayout subclass that adds no behaviour; all three constructors forward to FrameLayout.
 */
package com.jx.jingxuan.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The FrameLayout the layouts name as AutoFrameLayout.
 */
public class AutoFrameLayout extends FrameLayout {
    public AutoFrameLayout(Context context) {
        super(context);
    }

    /**
     * LayoutInflater calls this form for the XML tag, so it must stay.
     */
    public AutoFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
