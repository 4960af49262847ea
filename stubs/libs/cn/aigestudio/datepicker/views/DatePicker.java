// Stand-in for the DatePicker library (not served by any registry): a month calendar with previous
// and next buttons; tapping a day hands it to the listener as "yyyy-MM-dd".
package cn.aigestudio.datepicker.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

import cn.aigestudio.datepicker.cons.DPMode;

public class DatePicker extends LinearLayout {

    public interface OnDatePickedListener {
        void onDatePicked(String date);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final TextView mTitle;
    private final LinearLayout mGrid;
    private final Calendar mMonth = Calendar.getInstance();
    private DPMode mMode = DPMode.SINGLE;
    private boolean mTodayDisplay = true;
    private OnDatePickedListener mListener;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.addView(cell("<", v -> turn(-1)));
        mTitle = cell("", null);
        header.addView(mTitle, new LayoutParams(0, -2, 5));
        header.addView(cell(">", v -> turn(1)));
        addView(header);
        mGrid = new LinearLayout(context);
        mGrid.setOrientation(VERTICAL);
        addView(mGrid);
        mMonth.set(Calendar.DAY_OF_MONTH, 1);
        render();
    }

    /** Shows the given month (1 to 12) of the given year. */
    public void setDate(int year, int month) {
        mMonth.set(year, month - 1, 1);
        render();
    }

    public void setMode(DPMode mode) {
        mMode = mode;
    }

    /** Marks today's date in the calendar. */
    public void setTodayDisplay(boolean display) {
        mTodayDisplay = display;
        render();
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        mListener = listener;
    }

    private void turn(int months) {
        mMonth.add(Calendar.MONTH, months);
        render();
    }

    private void render() {
        mTitle.setText(String.format(Locale.US, "%d-%02d", mMonth.get(Calendar.YEAR), mMonth.get(Calendar.MONTH) + 1));
        mGrid.removeAllViews();
        LinearLayout row = newRow();
        for (String day : WEEK) {
            row.addView(cell(day, null), new LayoutParams(0, -2, 1));
        }
        Calendar today = Calendar.getInstance();
        int offset = mMonth.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = mMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < offset + days; i++) {
            if (i % 7 == 0) {
                row = newRow();
            }
            if (i < offset) {
                row.addView(cell("", null), new LayoutParams(0, -2, 1));
                continue;
            }
            final int day = i - offset + 1;
            final String date = String.format(Locale.US, "%d-%02d-%02d",
                    mMonth.get(Calendar.YEAR), mMonth.get(Calendar.MONTH) + 1, day);
            TextView cell = cell(String.valueOf(day), v -> {
                // DPMode in this stub has only SINGLE, so every tapped day goes to this listener.
                // The library also offers multiple-date selection with its own listener, which
                // this stub lacks.
                if (mListener != null && mMode == DPMode.SINGLE) {
                    mListener.onDatePicked(date);
                }
            });
            if (mTodayDisplay && today.get(Calendar.YEAR) == mMonth.get(Calendar.YEAR)
                    && today.get(Calendar.MONTH) == mMonth.get(Calendar.MONTH)
                    && today.get(Calendar.DAY_OF_MONTH) == day) {
                cell.setTextColor(Color.RED);
            }
            row.addView(cell, new LayoutParams(0, -2, 1));
        }
        while (row.getChildCount() < 7) {
            row.addView(cell("", null), new LayoutParams(0, -2, 1));
        }
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        mGrid.addView(row, new LayoutParams(-1, -2));
        return row;
    }

    private TextView cell(String text, OnClickListener click) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        if (click != null) {
            view.setOnClickListener(click);
        }
        return view;
    }
}
