/*
 * Slides a row by scrolling itself: scrollX runs from 0 (closed) to the right view's measured
 * width (open), and since that view is laid out just past the right edge, scrolling brings it into
 * sight. onInterceptTouchEvent takes the gesture from the children once a move is mostly
 * horizontal and past the touch slop. onTouchEvent then follows the finger, and on release a
 * Scroller animates to open or closed, advanced in computeScroll. addRChilds must run before the
 * row is measured, since it sets both children.
 */
package com.jx.jingxuan.widget.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A list row (WbaseRecycleAdapter2.SlidingViewHolder's itemView) holding a content view as wide
 * as the row and a right view beyond its right edge. Dragging left reveals the right view; on
 * release the row opens if more than half of it shows, else it closes. One row of the adapter is
 * open and one is dragged at a time: touching another row closes the open one.
 */
public class SlideLayout extends ViewGroup {
    private final Scroller scroller;
    /**
     * Distance in px a finger must move before the move counts as a drag.
     */
    private final int touchSlop;
    private View content;
    /**
     * Optional; while null, no drag can start.
     */
    private View right;
    /**
     * downX and downY mark the touch-down point for the slop test; lastX is the previous x, so
     * each move scrolls by the step since the last one.
     */
    private float downX, downY, lastX;
    private boolean dragging;

    /**
     * Only this constructor exists, so the row is built in code; LayoutInflater needs a (Context,
     * AttributeSet) constructor.
     */
    public SlideLayout(Context context) {
        super(context);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * removeAllViews first, so calling it again replaces the children.
     */
    public void addRChilds(View content, View right) {
        removeAllViews();
        this.content = content;
        this.right = right;
        addView(content);
        if (right != null) {
            addView(right);
        }
    }

    /**
     * Open only when scrolled all the way: with a 200 px right view, scrollX 200 is open; 150, or
     * a half-finished animation, is not.
     */
    public boolean isOpen() {
        return right != null && getScrollX() > 0 && getScrollX() >= rightWidth();
    }

    public void close() {
        smoothScrollTo(0);
    }

    /**
     * Unlike close, also reports the row to the adapter.
     */
    private void open() {
        smoothScrollTo(rightWidth());
        WbaseRecycleAdapter2 adapter = adapter();
        if (adapter != null) {
            adapter.holdOpenItem(this);
        }
    }

    /**
     * Measured width, so 0 until the first measure pass.
     */
    private int rightWidth() {
        return right == null ? 0 : right.getMeasuredWidth();
    }

    private void smoothScrollTo(int x) {
        // Stops any running animation so the new one starts from the current scrollX; startScroll
        // takes a distance, e.g. from 120 to 200 is dx 80, over 250 ms.
        scroller.forceFinished(true);
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        postInvalidateOnAnimation();
    }

    /**
     * Runs during drawing; each frame moves scrollX to the Scroller's x and requests another frame
     * until the Scroller is done.
     */
    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    /**
     * Null unless the direct parent is a RecyclerView with a WbaseRecycleAdapter2; the row then
     * slides without coordinating with other rows.
     */
    private WbaseRecycleAdapter2 adapter() {
        if (getParent() instanceof RecyclerView) {
            RecyclerView.Adapter adapter = ((RecyclerView) getParent()).getAdapter();
            if (adapter instanceof WbaseRecycleAdapter2) {
                return (WbaseRecycleAdapter2) adapter;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        WbaseRecycleAdapter2 adapter = adapter();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                if (adapter != null) {
                    // Another row is being dragged: take the down from the children; onTouchEvent
                    // then returns false for it, so this gesture does nothing here.
                    if (adapter.getScrollingItem() != null && adapter.getScrollingItem() != this) {
                        return true;
                    }
                    // Touching a closed row asks the adapter to close the open row; an open row
                    // stays open so a tap can close it on up.
                    if (!isOpen()) {
                        adapter.closeOpenItem();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX, dy = ev.getY() - downY;
                // With slop 8, dx -20 and dy 5 start a drag; dx -20 and dy 30 stay with the
                // RecyclerView for vertical scrolling.
                if (right != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    startDrag(adapter, ev);
                    return true;
                }
                break;
        }
        return false;
    }

    private void startDrag(WbaseRecycleAdapter2 adapter, MotionEvent ev) {
        dragging = true;
        // Resetting lastX here keeps the first step from jumping by the slop distance already
        // moved.
        lastX = ev.getX();
        scroller.forceFinished(true);
        if (adapter != null) {
            adapter.setScrollingItem(this);
        }
        if (getParent() != null) {
            // Keeps ancestors such as the RecyclerView from taking the rest of this gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        WbaseRecycleAdapter2 adapter = adapter();
        // Returning false here on down means no later events of this gesture reach this row.
        if (adapter != null && adapter.getScrollingItem() != null && adapter.getScrollingItem() != this) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && right != null && Math.abs(ev.getX() - downX) > touchSlop) {
                    startDrag(adapter, ev);
                }
                if (dragging) {
                    // Moving left raises scrollX: scrollX 50, lastX 300 and x 280 give 70, then
                    // clamped to 0..rightWidth.
                    int x = (int) (getScrollX() + lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(rightWidth(), x)), 0);
                    lastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Half the right width decides: with 200 px, scrollX 101 opens and 100 closes.
                    if (getScrollX() > rightWidth() / 2) {
                        open();
                    } else {
                        close();
                    }
                } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && isOpen()) {
                    close();
                }
                dragging = false;
                if (adapter != null) {
                    // Frees the drag slot so other rows respond to touch again.
                    adapter.setScrollingItem(null);
                }
                return true;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the spec's size whatever its mode; content is forced to that width and sets the
        // row's height, 0 with no content.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (content != null) {
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    getChildMeasureSpec(heightMeasureSpec, 0, lp == null ? LayoutParams.WRAP_CONTENT : lp.height));
            height = content.getMeasuredHeight();
        }
        if (right != null) {
            // A positive layout width is used exactly; MATCH_PARENT or WRAP_CONTENT is measured
            // unconstrained, and the height always matches the content.
            int rw = right.getLayoutParams() != null && right.getLayoutParams().width > 0
                    ? MeasureSpec.makeMeasureSpec(right.getLayoutParams().width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            right.measure(rw, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        if (content != null) {
            content.layout(0, 0, width, content.getMeasuredHeight());
        }
        if (right != null) {
            // Placed from x = width, outside the visible area until scrollX moves it in.
            right.layout(width, 0, width + right.getMeasuredWidth(), right.getMeasuredHeight());
        }
    }
}
