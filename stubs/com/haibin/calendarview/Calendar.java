// Stand-in for com.haibin.calendarview.Calendar (huanghaibin-dev/CalendarView), which no registry
// serves here. Only what the app reads: year, month (1-12), day and weekday (0 = Sunday).
package com.haibin.calendarview;

import java.io.Serializable;

/** One day of the calendar. */
public final class Calendar implements Serializable {
    private final int year;
    private final int month;
    private final int day;
    private final int week;

    Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        this.week = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getWeek() {
        return week;
    }

    /** yyyyMMdd as a number, so that days compare in date order. */
    int key() {
        return year * 10000 + month * 100 + day;
    }
}
