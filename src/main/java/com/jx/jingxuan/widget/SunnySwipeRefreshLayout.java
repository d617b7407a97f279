/*
 * Swipe-to-refresh container that stops intercepting a gesture once it looks horizontal, so
 * children that scroll sideways keep receiving it. ACTION_DOWN records the start point, and each
 * MOVE compares the distance travelled on both axes. Once a horizontal drag is detected, the flag
 * stays set until UP or CANCEL.
 */
package com.jx.jingxuan.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * 解决滑动冲突
 */
public class SunnySwipeRefreshLayout extends SwipeRefreshLayout {

    private final int mTouchSlop;
    private float startX;
    private float startY;
    /**
     * 是否已判定为横向滑动
     */
    private boolean mIsXMove;
    private int xCount;

    public SunnySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration conf = ViewConfiguration.get(context);
        // Scaled for screen density; the minimum distance a move must cover to count as a drag.
        mTouchSlop = conf.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture starts undecided.
                mIsXMove = false;
                startX = ev.getX();
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mIsXMove) {
                    float endX = ev.getX();
                    float endY = ev.getY();
                    float distanceX = Math.abs(endX - startX);
                    float distanceY = Math.abs(endY - startY);
                    Log.e("SunnySwipeRefreshLayout", "distanceX:" + distanceX);
                    Log.e("SunnySwipeRefreshLayout", "distanceY:" + distanceY);
                    Log.e("SunnySwipeRefreshLayout", "mTouchSlop:" + mTouchSlop);
                    // A drag counts as horizontal only if it beats both the slop and the vertical
                    // distance; e.g. with slop 8, dx 12 and dy 5 declines interception, while dx
                    // 12 and dy 15 falls through to the superclass.
                    if (distanceX > mTouchSlop && distanceX > distanceY) {
                        mIsXMove = true;
                        return false;
                    }
                } else {
                    // Once a drag is judged horizontal, later moves of the same gesture skip the
                    // superclass and are not intercepted.
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsXMove = false;
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
