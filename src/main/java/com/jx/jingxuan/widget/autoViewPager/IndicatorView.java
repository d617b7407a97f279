/*
 * Draws a row of rounded rectangles, one per item, in the normal color, and one more in the select
 * color that slides over the row. startDraw sets the count and sizes the view to end exactly at
 * the last rectangle. moveSelectRountRect places the highlight from a page index plus a fractional
 * offset and redraws. Sizing, drawing and moving all take their geometry from
 * completeRountRectPosition, so radius, spacing and rectangle width must be set before startDraw
 * to affect the layout.
 */
package com.jx.jingxuan.widget.autoViewPager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.jx.jingxuan.util.Tools;

/**
 * Description: 指示器
 */

public class IndicatorView extends View {
    //默认半径
    public final static int C_RADIUS = 4;
    //默认间距
    public final static int C_SPACE = 8;
    //默认颜色
    public final static int C_NORMAL_COLOR = Color.GRAY;
    public final static int C_SELECT_COLOR = Color.WHITE;
    //数量
    private int cCount;
    //半径
    private float cRadius;
    //间距
    private float cSpace;
    //正常颜色
    private int cNormalColor = C_NORMAL_COLOR;
    //选中颜色
    private int cSelectColor = C_SELECT_COLOR;
    //圆角矩形的宽度
    private float rountRectWidth;
    private Paint normalPaint, selectPaint;
    /**
     * Replaced on each moveSelectRountRect; until the first move it is an empty rectangle at the
     * origin, so no highlight is drawn.
     */
    private RectF currentRectF = new RectF();

    public IndicatorView(Context context) {
        super(context);
        init();
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Rectangle width defaults to the diameter, so each item draws as a circle until
        // setRountRectWidth widens it.
        cRadius = Tools.dip2px(getContext().getApplicationContext(), C_RADIUS);
        cSpace = Tools.dip2px(getContext().getApplicationContext(), C_SPACE);
        rountRectWidth = 2 * cRadius;

        normalPaint = new Paint();
        normalPaint.setAntiAlias(true);
        normalPaint.setColor(cNormalColor);
        selectPaint = new Paint();
        selectPaint.setAntiAlias(true);
        selectPaint.setColor(cSelectColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With items, the size comes from the row itself and ignores the parent's measure specs;
        // with none, default View measuring applies.
        if (cCount > 0) {
            computeSize();
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * 设置半径
     *
     * @param cRadius
     */
    public void setcRadius(float cRadius) {
        // These setters only store the value; nothing is re-measured or redrawn until startDraw or
        // the next move.
        this.cRadius = cRadius;
    }

    /**
     * 矩形的宽度
     *
     * @param rountRectWidth
     */
    public void setRountRectWidth(float rountRectWidth) {
        this.rountRectWidth = rountRectWidth;
    }

    /**
     * 设置间距
     *
     * @param cSpace
     */
    public void setcSpace(float cSpace) {
        this.cSpace = cSpace;
    }

    public void startDraw(int cCount) {
        this.cCount = cCount;
        // Measuring here and again on the requested layout gives the new size at once, and
        // invalidate repaints the new row.
        computeSize();
        requestLayout();
        invalidate();
    }

    /**
     * 计算自身大小
     */
    private void computeSize() {
        // The row ends at the last item's right edge. With radius 8px, width 16px and space 16px,
        // three items give a last left of 2 × 32 = 64, so the view is 80 × 16 px.
        RectF lastItemRect = completeRountRectPosition(cCount - 1);
        int width = (int) Math.ceil(lastItemRect.right);
        int height = (int) Math.ceil(lastItemRect.bottom);
        //设置测量的宽高
        setMeasuredDimension(width, height);
    }

    public void setcNormalColor(int cNormalColor) {
        this.cNormalColor = cNormalColor;
        normalPaint.setColor(cNormalColor);
    }

    public void setcSelectColor(int cSelectColor) {
        this.cSelectColor = cSelectColor;
        selectPaint.setColor(cSelectColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制正常矩形
        for (int i = 0; i < cCount; i++) {
            RectF rectF = completeRountRectPosition(i);
            canvas.drawRoundRect(rectF, cRadius, cRadius, normalPaint);
        }
        //绘制选中的矩形
        //校验位置，重新调整
        if (currentRectF.left < 0) {
            currentRectF.left = 0;
            currentRectF.right = rountRectWidth;
        } else if (currentRectF.right > getWidth()) {
            currentRectF.right = getWidth();
            currentRectF.left = currentRectF.right - rountRectWidth;
        }
        canvas.drawRoundRect(currentRectF, cRadius, cRadius, selectPaint);
    }

    /**
     * 完善圆角矩形的属性
     */
    private RectF completeRountRectPosition(int i) {
        RectF rountRect = new RectF();
        // Each slot is one rectangle width plus one space to the right of the one before.
        rountRect.left = (i) * (rountRectWidth + cSpace);
        rountRect.top = 0;
        rountRect.right = rountRect.left + rountRectWidth;
        rountRect.bottom = 2 * cRadius;
        return rountRect;
    }

    /**
     * 移动当前选中的圆角矩形
     *
     * @param position       当前矩形的位置
     * @param positionOffset 圆角矩形的偏移的位置  在0-1之间
     */
    public void moveSelectRountRect(int position, float positionOffset) {
        currentRectF = completeRountRectPosition(position);
        // The offset (0 to 1) slides the highlight part way toward the next slot. Position 1 with
        // offset 0.5, width 16 and space 16 gives a left of 32 + 16 = 48.
        float moveOffsetX = positionOffset * (rountRectWidth + cSpace);
        currentRectF.left += moveOffsetX;
        currentRectF.right = currentRectF.left + rountRectWidth;
        invalidate();
    }

}
