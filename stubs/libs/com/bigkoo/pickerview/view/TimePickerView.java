// Stand-in for the Android-PickerView library (not served by any registry): a date and time picker
// shown in a dialog, one NumberPicker wheel per field, kept within the builder's date range.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * Always opens a platform Dialog, placed at the bottom unless dialog is set; when not a dialog,
 * the library instead adds its view to the activity's decor view.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder mOptions;
    private final Dialog mDialog;
    private final View mRoot;
    private final NumberPicker[] mWheels = new NumberPicker[FIELDS.length];
    private final Calendar mSelected = Calendar.getInstance();

    public TimePickerView(TimePickerBuilder options) {
        mOptions = options;
        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (options.layoutRes != 0) {
            View header = LayoutInflater.from(options.context).inflate(options.layoutRes, root, false);
            root.addView(header);
            if (options.customListener != null) {
                options.customListener.customLayout(header);
            }
        }
        LinearLayout row = new LinearLayout(options.context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (!options.type[i]) {
                continue;
            }
            NumberPicker wheel = new NumberPicker(options.context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // NumberPicker has no setTextSize before Android 10, so the size is ignored there,
            // while the library's own wheels apply it on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                wheel.setTextSize(options.textSizeSp * options.context.getResources().getDisplayMetrics().scaledDensity);
            }
            final int field = i;
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheel(field, newVal));
            mWheels[i] = wheel;
            row.addView(wheel);
            TextView label = new TextView(options.context);
            label.setText(options.labels[i]);
            row.addView(label);
        }
        root.addView(row);
        mRoot = root;
        mSelected.setTimeInMillis(options.date.getTimeInMillis());
        mSelected.set(Calendar.SECOND, 0);
        mSelected.set(Calendar.MILLISECOND, 0);
        mDialog = new Dialog(options.context);
        mDialog.setContentView(root);
        if (!options.dialog && mDialog.getWindow() != null) {
            mDialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        updateWheels();
    }

    /** Shows the picker. */
    public void show() {
        mDialog.show();
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Closes the picker. */
    public void dismiss() {
        mDialog.dismiss();
    }

    /** Hands the selected date to the builder's OnTimeSelectListener. */
    public void returnData() {
        // The second argument is the picker's root view, where the library passes the view given
        // to show(View).
        if (mOptions.timeSelectListener != null) {
            mOptions.timeSelectListener.onTimeSelect(mSelected.getTime(), mRoot);
        }
    }

    private void onWheel(int field, int value) {
        if (FIELDS[field] == Calendar.MONTH) {
            value -= 1;
        }
        if (FIELDS[field] == Calendar.YEAR || FIELDS[field] == Calendar.MONTH) {
            // Keeps the day within the new month.
            Calendar probe = (Calendar) mSelected.clone();
            probe.set(Calendar.DAY_OF_MONTH, 1);
            probe.set(FIELDS[field], value);
            mSelected.set(Calendar.DAY_OF_MONTH, Math.min(mSelected.get(Calendar.DAY_OF_MONTH),
                    probe.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        mSelected.set(FIELDS[field], value);
        updateWheels();
    }

    private void updateWheels() {
        if (mOptions.startDate != null && mSelected.before(mOptions.startDate)) {
            mSelected.setTimeInMillis(mOptions.startDate.getTimeInMillis());
        }
        if (mOptions.endDate != null && mSelected.after(mOptions.endDate)) {
            mSelected.setTimeInMillis(mOptions.endDate.getTimeInMillis());
        }
        int year = mSelected.get(Calendar.YEAR);
        // With no range, the year wheel spans 50 years either side of the selected year; the
        // library defaults to 1900 through 2100.
        int[] min = {mOptions.startDate != null ? mOptions.startDate.get(Calendar.YEAR) : year - 50, 1, 1, 0, 0, 0};
        int[] max = {mOptions.endDate != null ? mOptions.endDate.get(Calendar.YEAR) : year + 50, 12,
                mSelected.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = mWheels[i];
            if (wheel == null) {
                continue;
            }
            wheel.setMinValue(0);
            wheel.setMaxValue(max[i]);
            wheel.setMinValue(min[i]);
            wheel.setValue(mSelected.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0));
            wheel.setWrapSelectorWheel(mOptions.cyclic);
        }
    }
}
