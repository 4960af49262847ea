// Stand-in for the Android-PickerView library (not served by any registry): the builder of a date
// and time picker (TimePickerView). b and c are two of its boolean options (two of isAlphaGradient,
// isCenterLabel, isCyclic, isDialog, in that order; which two is not known).
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    public final Context context;
    public final OnTimeSelectListener timeSelectListener;
    public Calendar date = Calendar.getInstance();
    public Calendar startDate;
    public Calendar endDate;
    public int layoutRes;
    public CustomListener customListener;
    public boolean cyclic;
    public boolean dialog;
    public int textSizeSp = 18;
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }

    /** The date selected when the picker opens. */
    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    /** The earliest and latest dates that can be picked. */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /** The header layout shown above the wheels, and the listener that binds its views. */
    public TimePickerBuilder setLayoutRes(int layoutRes, CustomListener listener) {
        this.layoutRes = layoutRes;
        this.customListener = listener;
        return this;
    }

    /** Shows the picker as a centred dialog instead of at the bottom of the screen. */
    public TimePickerBuilder c(boolean dialog) {
        this.dialog = dialog;
        return this;
    }

    /** The wheels wrap around from their last value to their first. */
    public TimePickerBuilder b(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    /** The wheel text size in sp (applied where the platform allows it). */
    public TimePickerBuilder setContentTextSize(int sizeSp) {
        this.textSizeSp = sizeSp;
        return this;
    }

    /** Which wheels show: year, month, day, hour, minute, second. */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    /** The labels after the year, month, day, hour, minute and second wheels. */
    public TimePickerBuilder setLabel(String year, String month, String day, String hour, String minute, String second) {
        this.labels = new String[]{year, month, day, hour, minute, second};
        return this;
    }

    /** Visible row count; the platform wheels used here always show three rows. */
    public TimePickerBuilder setItemVisibleCount(int count) {
        return this;
    }

    /** Row spacing; the platform wheels used here keep their own spacing. */
    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
