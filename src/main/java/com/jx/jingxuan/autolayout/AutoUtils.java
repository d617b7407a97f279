package com.jx.jingxuan.autolayout;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes given in pixels of the 750 px wide design, scaled to the width of this screen.
 */
public class AutoUtils {
    public static final int DESIGN_WIDTH = 750;

    private static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * Rounds down: 15 design px on a 720 px screen give 14.
     */
    public static int getPercentWidthSize(int val) {
        return (int) ((long) val * getScreenWidth() / DESIGN_WIDTH);
    }

    /**
     * Rounds up, so a small size never becomes 0: 15 design px on a 720 px screen give 15.
     */
    public static int getPercentWidthSizeBigger(int val) {
        long res = (long) val * getScreenWidth();
        return (int) (res % DESIGN_WIDTH == 0 ? res / DESIGN_WIDTH : res / DESIGN_WIDTH + 1);
    }

    /**
     * Scales the view's fixed width and height, read as design px, to this screen. match_parent and
     * wrap_content stay. Call it once per view (as the adapters do for each new row), since a
     * second call scales again.
     */
    public static void autoSize(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            return;
        }
        if (lp.width > 0) {
            lp.width = getPercentWidthSize(lp.width);
        }
        if (lp.height > 0) {
            lp.height = getPercentWidthSize(lp.height);
        }
        view.setLayoutParams(lp);
    }
}
