/*
 * Keeps horizontal drags away from the CoordinatorLayout so that child views can handle them. A
 * drag counts as horizontal once its x distance from the down point passes the touch slop and is
 * larger than its y distance. From then until the gesture ends the layout stops intercepting; all
 * other events go to the normal CoordinatorLayout logic.
 */
package com.jx.jingxuan.widget;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class MyCoordinatorLayout extends CoordinatorLayout{

    private int xCount;
    /**
     * 记录出现拖动的x,y 坐标
     */
    private float startX, startY;
    private boolean mIsXMove;

    private final int mTouchSlop;//移动的阀值

    public MyCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
    }

    /**
     * x轴移动时不拦截,交给子view处理
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean inTarget = false;
        // getAction is not masked, so multi-touch pointer actions fall into the default branch.
        int action = ev.getAction();
        switch (action) {
            // Each gesture starts over: the horizontal flag is cleared and the down point
            // recorded.
            case MotionEvent.ACTION_DOWN:
                mIsXMove = false;
                startX = ev.getX();
                startY = ev.getY();
                inTarget = super.onInterceptTouchEvent(ev);
                break;

            case MotionEvent.ACTION_MOVE:
                // Once a move is judged horizontal it stays that way for the rest of the gesture,
                // even if later movement turns vertical.
                if (mIsXMove) {
                    inTarget = false;
                    break;
                }
                float x1 = ev.getX();
                float y1 = ev.getY();
                float dx = Math.abs(x1 - startX);
                float dy = Math.abs(y1 - startY);

                Log.e("SunnySwipeRefreshLayout", "distanceX:" + dx);
                Log.e("SunnySwipeRefreshLayout", "distanceY:" + dy);
                Log.e("SunnySwipeRefreshLayout", "mTouchSlop:" + mTouchSlop);

                // With a slop of 16, dx=20 and dy=10 counts as horizontal, while dx=20 and dy=25
                // is passed to the parent class.
                if (dx > mTouchSlop && dx > dy) {
                    mIsXMove = true;
                    inTarget = false;
                } else {
                    inTarget = super.onInterceptTouchEvent(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsXMove = false;
                inTarget = super.onInterceptTouchEvent(ev);
                break;
            default:
                inTarget = super.onInterceptTouchEvent(ev);
                break;

        }
        return inTarget;
    }

}
