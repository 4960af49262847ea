// Stand-in for the Android-PickerView library (not served by any registry): the builder of a date
// and time picker (TimePickerView, d.a.a.k.b_2).
package d.a.a.g;

import android.content.Context;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

import d.a.a.k.b_2;

public class a_2 {
    /** Receives the picked date when the picker returns its data. */
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    /** Binds the views of the custom header layout. */
    public interface CustomListener {
        void customLayout(View v);
    }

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

    public a_2(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }

    /** The date selected when the picker opens. */
    public a_2 e(Calendar date) {
        this.date = date;
        return this;
    }

    /** The earliest and latest dates that can be picked. */
    public a_2 j(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /** The header layout shown above the wheels, and the listener that binds its views. */
    public a_2 h(int layoutRes, CustomListener listener) {
        this.layoutRes = layoutRes;
        this.customListener = listener;
        return this;
    }

    /** Shows the picker as a centred dialog instead of at the bottom of the screen. */
    public a_2 c(boolean dialog) {
        this.dialog = dialog;
        return this;
    }

    /** The wheels wrap around from their last value to their first. */
    public a_2 b(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    /** The wheel text size in sp (applied where the platform allows it). */
    public a_2 d(int sizeSp) {
        this.textSizeSp = sizeSp;
        return this;
    }

    /** Which wheels show: year, month, day, hour, minute, second. */
    public a_2 k(boolean[] type) {
        this.type = type;
        return this;
    }

    /** The labels after the year, month, day, hour, minute and second wheels. */
    public a_2 g(String year, String month, String day, String hour, String minute, String second) {
        this.labels = new String[]{year, month, day, hour, minute, second};
        return this;
    }

    /** Visible row count; the platform wheels used here always show three rows. */
    public a_2 f(int count) {
        return this;
    }

    /** Row spacing; the platform wheels used here keep their own spacing. */
    public a_2 i(float multiplier) {
        return this;
    }

    public b_2 a() {
        return new b_2(this);
    }
}
