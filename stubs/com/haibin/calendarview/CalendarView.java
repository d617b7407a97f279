// Stand-in for com.haibin.calendarview.CalendarView (huanghaibin-dev/CalendarView), which no
// registry serves here. Only what the app uses: a month pager in range-select mode with the month
// change and range select listeners.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows one month at a time (swipe for the others, 1971 to 2055) under a Sunday-first week bar,
 * opening on the current month. A first tap picks the start of a range; a tap on the same or a
 * later day picks its end; a tap on an earlier day, or any tap once both ends are picked, starts
 * a new range.
 */
public class CalendarView extends LinearLayout {
    private static final int MIN_YEAR = 1971;
    private static final int MAX_YEAR = 2055;
    private static final String[] WEEK_BAR = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED_COLOR = 0xFFF15353;
    private static final int IN_RANGE_COLOR = 0xFFFDE3E3;

    private final ViewPager monthPager;
    private final int cellHeight;
    private Calendar rangeStart;
    private Calendar rangeEnd;
    private OnMonthChangeListener onMonthChangeListener;
    private OnCalendarRangeSelectListener onCalendarRangeSelectListener;

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarRangeSelectListener {
        /** A tap on a day outside the selectable range (none is set here, so it is not called). */
        void onCalendarSelectOutOfRange(Calendar calendar);

        /** A range shorter or longer than allowed (no limits are set here, so it is not called). */
        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public CalendarView(Context context) {
        this(context, null);
    }

    /**
     * This stub reads none of the library's own XML attributes, such as its select mode, colours,
     * sizes or month views. The library takes its look and its select mode from them. Here range
     * selection is always on and the look is fixed, whatever attrs holds.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        cellHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());

        LinearLayout weekBar = new LinearLayout(context);
        for (String w : WEEK_BAR) {
            TextView tv = new TextView(context);
            tv.setText(w);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.GRAY);
            weekBar.addView(tv, new LayoutParams(0, cellHeight * 3 / 4, 1f));
        }
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        monthPager = new ViewPager(context);
        monthPager.setId(View.generateViewId());
        monthPager.setAdapter(new MonthAdapter());
        java.util.Calendar today = java.util.Calendar.getInstance();
        monthPager.setCurrentItem((today.get(java.util.Calendar.YEAR) - MIN_YEAR) * 12 + today.get(java.util.Calendar.MONTH), false);
        monthPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (onMonthChangeListener != null) {
                    onMonthChangeListener.onMonthChange(MIN_YEAR + position / 12, position % 12 + 1);
                }
            }
        });
        addView(monthPager, new LayoutParams(LayoutParams.MATCH_PARENT, cellHeight * 6));
    }

    /** Also reports the month shown now, so a title bound to it starts filled. */
    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        onMonthChangeListener = listener;
        if (listener != null) {
            int position = monthPager.getCurrentItem();
            listener.onMonthChange(MIN_YEAR + position / 12, position % 12 + 1);
        }
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        onCalendarRangeSelectListener = listener;
    }

    private void onDayClick(Calendar day) {
        boolean isEnd = rangeStart != null && rangeEnd == null && day.key() >= rangeStart.key();
        if (isEnd) {
            rangeEnd = day;
        } else {
            rangeStart = day;
            rangeEnd = null;
        }
        for (int i = 0; i < monthPager.getChildCount(); i++) {
            styleMonth((ViewGroup) monthPager.getChildAt(i));
        }
        if (onCalendarRangeSelectListener != null) {
            onCalendarRangeSelectListener.onCalendarRangeSelect(day, isEnd);
        }
    }

    private void styleMonth(ViewGroup month) {
        for (int r = 0; r < month.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) month.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                TextView cell = (TextView) row.getChildAt(c);
                Calendar day = (Calendar) cell.getTag();
                if (day == null) {
                    continue;
                }
                boolean edge = (rangeStart != null && day.key() == rangeStart.key())
                        || (rangeEnd != null && day.key() == rangeEnd.key());
                boolean inside = rangeStart != null && rangeEnd != null
                        && day.key() > rangeStart.key() && day.key() < rangeEnd.key();
                cell.setBackgroundColor(edge ? SELECTED_COLOR : inside ? IN_RANGE_COLOR : Color.TRANSPARENT);
                cell.setTextColor(edge ? Color.WHITE : Color.BLACK);
                cell.setTypeface(null, edge ? Typeface.BOLD : Typeface.NORMAL);
            }
        }
    }

    private class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return (MAX_YEAR - MIN_YEAR + 1) * 12;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int year = MIN_YEAR + position / 12;
            int month = position % 12 + 1;
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.clear();
            c.set(year, month - 1, 1);
            int firstWeekday = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
            int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);

            LinearLayout page = new LinearLayout(getContext());
            page.setOrientation(VERTICAL);
            for (int r = 0; r < 6; r++) {
                LinearLayout row = new LinearLayout(getContext());
                for (int col = 0; col < 7; col++) {
                    int d = r * 7 + col - firstWeekday + 1;
                    TextView cell = new TextView(getContext());
                    cell.setGravity(Gravity.CENTER);
                    if (d >= 1 && d <= days) {
                        Calendar day = new Calendar(year, month, d);
                        cell.setText(String.valueOf(d));
                        cell.setTag(day);
                        cell.setOnClickListener(v -> onDayClick(day));
                    }
                    row.addView(cell, new LayoutParams(0, cellHeight, 1f));
                }
                page.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, cellHeight));
            }
            styleMonth(page);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
