// Stand-in for com.zhy.view.flowlayout.TagView (hongyangAndroid/FlowLayout), which no registry
// serves here: the frame TagFlowLayout puts around each view its adapter makes.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.widget.FrameLayout;

/** Holds one tag view, as child 0. */
public class TagView extends FrameLayout {

    public TagView(Context context) {
        super(context);
    }
}
