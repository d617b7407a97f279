/*
 * Draws one string across two lines around two child views. The first child sits at the left of
 * line one with the text following it. The second child is right-aligned on line two with the text
 * before it, and that line ends in "..." when the text runs past it. init reads the text and size
 * from XML and builds the paint. onMeasure sizes each line and computes how much text fits on
 * each, onLayout places the children, and onDraw paints the two substrings. The fit counts are
 * state shared between measuring and drawing, and the code reads children 0 and 1 by index, so at
 * least two children are needed.
 */
package com.jx.jingxuan.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.jx.jingxuan.R;
import com.jx.jingxuan.util.Tools;

public class FixLayout extends ViewGroup {
    private int width, height;
    private int textSize;
    /**
     * Font height of one line, from ascent to descent and rounded up. It is the minimum height of
     * either line.
     */
    private double textHeight;
    private String text;
    private TextPaint paint;
    private double firstLineHeight;
    private double secondLineHeight;
    private int spaceHeight;
    /**
     * x at which the second child starts, so that its right edge meets the view's right edge.
     */
    private int maxRight;
    /**
     * Both values are exclusive end indexes into text. Line one shows [0, firstLineCount) and line
     * two shows [firstLineCount, secondLineCount).
     */
    private int firstLineCount;
    private int secondLineCount;
    private int spaceWidth;



    public FixLayout(Context context) {
        super(context);
        init(null);
    }

    public FixLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public FixLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs,R.styleable.FixLayout);
            // The text size is in sp, 12 if unset.
            text = typedArray.getString(R.styleable.FixLayout_fixText);
            textSize = typedArray.getInt(R.styleable.FixLayout_fixTextSize,12);
            typedArray.recycle();
        }
        if (TextUtils.isEmpty(text)) {
            // An empty or missing attribute falls back to a placeholder so that onDraw always has
            // text to split.
            text = "暂无内容";
        }
        // The text is drawn in onDraw, which a ViewGroup skips unless told otherwise.
        setWillNotDraw(false);
        paint = new TextPaint();
        paint.setColor(getResources().getColor(R.color.gray_555353));
        paint.setAntiAlias(true);
        paint.setTextSize(Tools.sp2px(getContext().getApplicationContext(),textSize));
        textHeight = computeTextHeight(text);
        // spaceHeight is the gap between the two lines. spaceWidth separates the first child from
        // the text and is also subtracted from line two's width.
        spaceHeight = Tools.dip2px(getContext().getApplicationContext(), 2.0F);
        spaceWidth = Tools.dip2px(getContext().getApplicationContext(), 7.0F);
    }

    /**
     * The result depends only on the paint's font metrics, not on the string. For example, ascent
     * -11.1 and descent 2.9 give ceil(14.0) = 14.
     */
    private double computeTextHeight(String text) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return Math.ceil(fm.descent - fm.ascent);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        measureChildren(widthMeasureSpec, heightMeasureSpec);

        // Each line is as tall as the taller of its child and the text. A 20px child with 14px
        // text gives a 20px line.
        firstLineHeight = getChildAt(0).getMeasuredHeight() > textHeight ? getChildAt(0).getMeasuredHeight() : textHeight;

        secondLineHeight = getChildAt(1).getMeasuredHeight() > textHeight ? getChildAt(1).getMeasuredHeight() : textHeight;

        // The height is both lines plus the gap, so 20 + 14 + a 4px gap gives 38.
        setMeasuredDimension(getMeasuredWidth(),(int) Math.ceil(firstLineHeight + secondLineHeight + spaceHeight));

        maxRight = getMeasuredWidth() - getChildAt(1).getMeasuredWidth();

        // Both counts use the measured width, so they must follow setMeasuredDimension. The second
        // count starts where the first ends.
        firstLineCount = computeFirstLineCount();
        secondLineCount = computeSecondLineCount(firstLineCount);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View child1 = getChildAt(0);
        // Centres the first child within line one. A 10px child in a 20px line gets a top of 5.
        int top1 = (int) Math.ceil((firstLineHeight - child1.getMeasuredHeight()) / 2);
        child1.layout(0, top1, child1.getMeasuredWidth(), top1 + child1.getMeasuredHeight());
        View child2 = getChildAt(1);
        // Centres the second child within line two, below line one and the gap.
        int top2 = (int) Math.ceil(firstLineHeight + spaceHeight + (secondLineHeight - child2.getMeasuredHeight()) / 2);
        child2.layout(maxRight, top2, getMeasuredWidth(), top2 + child2.getMeasuredHeight());

    }

    public void setText(String text) {
        this.text = text;
        // 行内字数在 onMeasure 中计算,文字变化后需重新测量
        requestLayout();
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Vertical centre of line one. drawText turns this centre into a baseline.
        int rawHeight = (int) Math.ceil(firstLineHeight / 2);
        int firstLineLeft = spaceWidth + getChildAt(0).getMeasuredWidth();
        String firstLineStr = text.substring(0, firstLineCount);
        drawText(canvas, firstLineLeft, rawHeight, firstLineStr, paint);
        String secondLineStr = null;
        int secondRawHeight = (int) Math.ceil((secondLineHeight / 2 + firstLineHeight + spaceHeight));
        // The whole remainder fits, so it is drawn as is. Otherwise it is cut at secondLineCount
        // and gets "...": with 30 characters, 12 on line one and room up to index 25, characters
        // 12 to 24 are drawn followed by "...".
        if (secondLineCount == text.length()) {
            secondLineStr = text.substring(firstLineCount, secondLineCount);
            drawText(canvas, 0, secondRawHeight, secondLineStr, paint);
        } else {
            secondLineStr = text.substring(firstLineCount, secondLineCount) + "...";
            drawText(canvas, 0, secondRawHeight, secondLineStr, paint);
        }
    }

    private void drawText(Canvas canvas, int x, int rawHeight, String line, Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float top = fontMetrics.top;// 为基线到字体上边框的距离
        float bottom = fontMetrics.bottom;// 为基线到字体下边框的距离
        // top is negative, so the baseline sits below the centre. With top -12 and bottom 4, the
        // baseline is centre + 4.
        int baseLineY = (int) (rawHeight - top / 2 - bottom / 2);// 基线中间点的y轴计算公式
        canvas.drawText(line, x, baseLineY, paint);
    }

    private int computeFirstLineCount() {
        for (int i = 1; i <= text.length(); i++) {
            float v = paint.measureText(text, 0, i);
            // The room on line one is the width minus the first child and spaceWidth. The loop
            // returns how many leading characters fit, or the whole length.
            if (v > getMeasuredWidth() - getChildAt(0).getMeasuredWidth() - spaceWidth) {
                return i - 1;
            }
        }
        return text.length();
    }

    private int computeSecondLineCount(int firstLineCount) {
        // Room for "..." is always kept on line two, even when the rest of the text turns out to
        // fit.
        float ellipsisWidth = paint.measureText("...", 0, 3);
        // When all text fits on line one, the loop is skipped and text.length() is returned, so
        // line two is empty and has no ellipsis.
        for (int i = firstLineCount + 1; i <= text.length(); i++) {
            if (i > text.length()) return 0;
            // Measures only the characters after line one, from firstLineCount up to i.
            float v = paint.measureText(text, firstLineCount, i);
            if (v > (getMeasuredWidth() - getChildAt(1).getMeasuredWidth() - spaceWidth - ellipsisWidth)) {
                return i - 1;
            }
        }
        return text.length();
    }
}
