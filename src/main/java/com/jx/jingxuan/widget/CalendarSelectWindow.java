/*
 * Shows a full-height popup with a range calendar and returns the chosen start and end dates as
 * yyyy-MM-dd strings. The calendar's callbacks drive the state. A month change retitles the
 * header, the first tap of a range fills the left side and clears the end, and the second tap
 * fills the right side. Confirm passes both strings to the listener and dismisses only when both
 * are set; close dismisses without a result.
 */
package com.jx.jingxuan.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.jx.jingxuan.R;
import com.jx.jingxuan.util.ToastUtil;
import com.jx.jingxuan.util.Tools;

public class CalendarSelectWindow implements CalendarView.OnMonthChangeListener, CalendarView.OnCalendarRangeSelectListener, View.OnClickListener {
    /**
     * Indexed by calendar.getWeek(), so index 0 is Sunday and the value must be 0 to 6.
     */
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * 快速选择Pop
     */
    private Context mContext;
    private PopupWindow popWindow;

    /**
     * 标题栏
     */
    TextView tvTitle;
    ImageView close;
    CalendarView calendarView;
    TextView tvLeftDate, tvLeftWeek, tvRightDate, tvRightWeek, confirm;
    /**
     * Both are null until the first tap; endTime is reset to an empty string whenever a new start
     * is picked.
     */
    private String startTime, endTime;

    public CalendarSelectWindow(Context context) {
        this.mContext = context;
        init(context);
    }

    private void init(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_calendar_select, null);
        tvTitle = contentView.findViewById(R.id.tv_title);
        close = contentView.findViewById(R.id.close);

        calendarView = contentView.findViewById(R.id.calendarView);
        tvLeftDate = contentView.findViewById(R.id.tv_left_date);
        tvLeftWeek = contentView.findViewById(R.id.tv_left_week);
        tvRightDate = contentView.findViewById(R.id.tv_right_date);
        tvRightWeek = contentView.findViewById(R.id.tv_right_week);

        confirm = contentView.findViewById(R.id.confirm);

        calendarView.setOnMonthChangeListener(this);
        calendarView.setOnCalendarRangeSelectListener(this);
        confirm.setOnClickListener(this);
        close.setOnClickListener(this);

        // Sizes the popup to full width and the display height; the last argument makes it
        // focusable.
        popWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, Tools.getDisplayHeight(context.getApplicationContext()), true);
        // Without clipping, the window may extend past the screen bounds.
        popWindow.setClippingEnabled(false);
        popWindow.setAnimationStyle(R.style.sharePopAnim);
        popWindow.setBackgroundDrawable(null);
        popWindow.setOutsideTouchable(true);
        popWindow.setTouchable(true);
        popWindow.setFocusable(true);
    }

    private OnDateSelectedListener onDateSelectedListener;

    public void setOnDateSelectedListener(OnDateSelectedListener onDateSelectedListener) {
        this.onDateSelectedListener = onDateSelectedListener;
    }

    public void show() {
        // The constructor's context must be an Activity, or this cast throws ClassCastException.
        popWindow.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onMonthChange(int year, int month) {
        tvTitle.setText(year + "年" + month + "月");
    }

    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {

    }

    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {

    }

    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
        // isEnd is false for the first tap of a range, which starts over: the end label and
        // endTime are cleared.
        if (!isEnd) {
            tvLeftDate.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
            tvLeftWeek.setText(WEEK[calendar.getWeek()]);

            tvRightWeek.setText("结束日期");
            tvRightDate.setText("");

            // Month and day are zero-padded by trans, so 7 becomes "07" while 12 stays "12".
            startTime = calendar.getYear() + "-" + trans(calendar.getMonth()) + "-" + trans(calendar.getDay());
            endTime = "";
        } else {
            tvRightDate.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
            tvRightWeek.setText(WEEK[calendar.getWeek()]);
            endTime = calendar.getYear() + "-" + trans(calendar.getMonth()) + "-" + trans(calendar.getDay());
        }
    }

    private String trans(int date) {
        String result = String.valueOf(date);
        if (result.length() == 1) result = "0" + result;
        return result;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                popWindow.dismiss();
                break;
            case R.id.confirm:
                // Blocks confirm until both ends are chosen; after a fresh start tap endTime is
                // empty, so this check rejects it.
                if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
                    ToastUtil.showToast("请选择开始日期和结束日期");
                    break;
                }
                // The listener is optional; without one, confirm just closes the popup.
                if (onDateSelectedListener != null) {
                    onDateSelectedListener.onDateSelected(startTime, endTime);
                }
                popWindow.dismiss();
                break;
        }
    }

    public interface OnDateSelectedListener {
        void onDateSelected(String startTime, String endTime);
    }
}
