/*
 * Date picker popups that check a tapped date and report the confirmed choice over RxBus. Each of
 * the three constructors inflates the same layout, opens the calendar on a month and installs
 * three handlers: the pick listener, the confirm listener and an outside-tap handler. The pick
 * listener validates a date and stores it in selectedDate. The confirm listener posts that stored
 * date under an event key chosen by the constructor's arguments, then dismisses. Tapping above the
 * panel dismisses without posting.
 */
package com.torletia.teacher.widget.share;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.aigestudio.datepicker.cons.DPMode;
import cn.aigestudio.datepicker.views.DatePicker;

import com.torletia.base.baserx.RxBus;
import com.torletia.base.log.DateUtils;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.app.EventKeys;
import com.torletia.teacher.bean.TranBean;

import app.media.service.AudioUtils;
import app.media.service.DialogUtils;

public class DatePickerPopup extends PopupWindow {
    public View contentView;
    public DatePicker datePicker;
    /**
     * Stays null until a pick passes its checks. A rejected pick leaves any earlier accepted value
     * in place. Confirm posts only when this is non-empty.
     */
    public String selectedDate;
    public TextView endTimeView;
    public TextView confirmView;

    /**
     * When tranBean.helper is set, the confirmed date is sent back inside a new TranBean with the
     * same helper and readId. Otherwise only the date string is sent.
     */
    public DatePickerPopup(Context context, TranBean tranBean) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.window_datepicker, null);
        datePicker = contentView.findViewById(R.id.datePicker);
        endTimeView = contentView.findViewById(R.id.tv_end_time);
        confirmView = contentView.findViewById(R.id.tv_confirm);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x80000000));

        datePicker.setTodayDisplay(true);
        long millis = System.currentTimeMillis();
        String todayString = DateUtils.formatTime(DateUtils.dateFormat, millis);
        String[] today = todayString.split("-");
        // The year and month come from splitting the formatted date on "-". The month text must
        // have at least two characters, or charAt(1) throws. A month "07" takes the first branch
        // and yields 7, and "11" is parsed whole to 11.
        char monthFirstDigit = today[1].charAt(0);
        char monthSecondDigit = today[1].charAt(1);
        if (("" + monthFirstDigit).equals("0")) {
            datePicker.setDate(Integer.parseInt(today[0]), Integer.parseInt("" + monthSecondDigit));
        } else {
            datePicker.setDate(Integer.parseInt(today[0]), Integer.parseInt(today[1]));
        }

        datePicker.setMode(DPMode.SINGLE);
        datePicker.setOnDatePickedListener(new DatePicker.OnDatePickedListener() {
            @Override
            public void onDatePicked(String date) {
                // The baseline is today's date re-parsed in the same format, so any time of day is
                // dropped. A pick on today's date compares equal and is accepted; only earlier
                // days are refused.
                long millis = DateUtils.parseMillis(DateUtils.dateFormat, todayString);
                long pickedMillis = DateUtils.parseMillis(DateUtils.dateFormat, date);
                if (pickedMillis < millis) {
                    DialogUtils.showConfirmDialog(context, "结束时间不能小于今天");
                } else {
                    selectedDate = date;
                    endTimeView.setText("结束时间: " + date);
                    // Each accepted pick is broadcast at once under endTime, before and
                    // independently of confirm.
                    RxBus.getDefault().post(EventKeys.endTime, selectedDate);
                }
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no accepted pick yet, a prompt is shown and the popup stays open.
                if (!AudioUtils.isEmpty(selectedDate)) {
                    if (tranBean.helper != null) {
                        RxBus.getDefault().post("choose_time", new TranBean(tranBean.helper, tranBean.readId, selectedDate));
                    } else {
                        RxBus.getDefault().post(EventKeys.changeTime, selectedDate);
                    }
                    dismiss();
                } else {
                    DialogUtils.showConfirmDialog(context, "请选择结束时间");
                }
            }
        });

        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                // The panel's top edge within its parent. A release above it, in the dimmed area,
                // closes the popup with nothing posted.
                int top = contentView.findViewById(R.id.ll_popu).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    /**
     * type picks both the check and the event key. Types 1, 3, 4 and 5 refuse dates before today.
     * Any other type, such as 2, accepts every date.
     */
    public DatePickerPopup(Context context, int type) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.window_datepicker, null);
        datePicker = contentView.findViewById(R.id.datePicker);
        endTimeView = contentView.findViewById(R.id.tv_end_time);
        confirmView = contentView.findViewById(R.id.tv_confirm);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x80000000));

        // Unlike the TranBean constructor, this one turns off the today marker; the calendar still
        // opens on the current month.
        datePicker.setTodayDisplay(false);
        long millis = System.currentTimeMillis();
        String todayString = DateUtils.formatTime(DateUtils.dateFormat, millis);
        String[] today = todayString.split("-");
        char monthFirstDigit = today[1].charAt(0);
        char monthSecondDigit = today[1].charAt(1);
        if (("" + monthFirstDigit).equals("0")) {
            datePicker.setDate(Integer.parseInt(today[0]), Integer.parseInt("" + monthSecondDigit));
        } else {
            datePicker.setDate(Integer.parseInt(today[0]), Integer.parseInt(today[1]));
        }

        datePicker.setMode(DPMode.SINGLE);
        datePicker.setOnDatePickedListener(new DatePicker.OnDatePickedListener() {
            @Override
            public void onDatePicked(String date) {
                // Type 4 labels the choice as a start time, while types 1, 3, 5 and the fallback
                // label it as an end time.
                if (type == 1) {
                    long millis = DateUtils.parseMillis(DateUtils.dateFormat, todayString);
                    long pickedMillis = DateUtils.parseMillis(DateUtils.dateFormat, date);
                    if (pickedMillis < millis) {
                        DialogUtils.showConfirmDialog(context, "结束时间不能小于今天");
                    } else {
                        selectedDate = date;
                        endTimeView.setText("结束时间" + date);
                    }
                }else if (type == 3){
                    long millis = DateUtils.parseMillis(DateUtils.dateFormat, todayString);
                    long pickedMillis = DateUtils.parseMillis(DateUtils.dateFormat, date);
                    if (pickedMillis < millis) {
                        DialogUtils.showConfirmDialog(context, "结束时间不能小于今天");
                    } else {
                        selectedDate = date;
                        endTimeView.setText("结束时间" + date);
                    }
                }else if (type == 4){
                    long millis = DateUtils.parseMillis(DateUtils.dateFormat, todayString);
                    long pickedMillis = DateUtils.parseMillis(DateUtils.dateFormat, date);
                    if (pickedMillis < millis) {
                        DialogUtils.showConfirmDialog(context, "开始时间不能小于今天");
                    } else {
                        selectedDate = date;
                        endTimeView.setText("开始时间" + date);
                    }
                }else if (type == 5){
                    long millis = DateUtils.parseMillis(DateUtils.dateFormat, todayString);
                    long pickedMillis = DateUtils.parseMillis(DateUtils.dateFormat, date);
                    if (pickedMillis < millis) {
                        DialogUtils.showConfirmDialog(context, "结束时间不能小于今天");
                    } else {
                        selectedDate = date;
                        endTimeView.setText("结束时间" + date);
                    }
                } else {
                    // No date check in this branch, so any past or future day is stored.
                    selectedDate = date;
                    endTimeView.setText("结束时间" + date);
                }
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AudioUtils.isEmpty(selectedDate)) {
                    // The key depends on type: 1 gives choose_time, 3 choose_start_time, 2
                    // change_birth, 4 choose_publish_start_time, 5 choose_publish_end_time. For
                    // any other type nothing is posted, but the popup still dismisses.
                    if (type == 1) {
                        RxBus.getDefault().post("choose_time", selectedDate);
                    }else if (type == 3){
                        RxBus.getDefault().post("choose_start_time", selectedDate);
                    }else if (type == 2){
                        RxBus.getDefault().post("change_birth", selectedDate);
                    }else if (type == 4){
                        RxBus.getDefault().post("choose_publish_start_time", selectedDate);
                    }else if (type == 5){
                        RxBus.getDefault().post("choose_publish_end_time", selectedDate);
                    }
                    dismiss();
                } else {
                    DialogUtils.showConfirmDialog(context, "请选择结束时间");
                }
            }
        });

        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                int top = contentView.findViewById(R.id.ll_popu).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    /**
     * time supplies both the month the calendar opens on and the baseline for the checks, in place
     * of today. Its part before the first space must be a "-"-separated date with a month of at
     * least two characters.
     */
    public DatePickerPopup(Context context, int type, String time) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.window_datepicker, null);
        datePicker = contentView.findViewById(R.id.datePicker);
        endTimeView = contentView.findViewById(R.id.tv_end_time);
        confirmView = contentView.findViewById(R.id.tv_confirm);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x80000000));

        datePicker.setTodayDisplay(false);
        // For an input like "2020-05-09 08:30", part 0 is "2020-05-09", which is used for the
        // month and for the comparisons.
        String[] dateTimeParts = time.split(" ");
        LogUtils.logFormat("看下什么时间格式1 = " + dateTimeParts[0]);
        String[] today = dateTimeParts[0].split("-");
        char monthFirstDigit = today[1].charAt(0);
        char monthSecondDigit = today[1].charAt(1);
        if (("" + monthFirstDigit).equals("0")) {
            datePicker.setDate(Integer.parseInt(today[0]), Integer.parseInt("" + monthSecondDigit));
        } else {
            datePicker.setDate(Integer.parseInt(today[0]), Integer.parseInt(today[1]));
        }

        datePicker.setMode(DPMode.SINGLE);
        datePicker.setOnDatePickedListener(new DatePicker.OnDatePickedListener() {
            @Override
            public void onDatePicked(String date) {
                if (type == 1) {
                    // The comparison baseline is the given date, not today, so dates before it are
                    // refused even when they lie in the future.
                    long millis = DateUtils.parseMillis(DateUtils.dateFormat, dateTimeParts[0]);
                    long pickedMillis = DateUtils.parseMillis(DateUtils.dateFormat, date);
                    if (pickedMillis < millis) {
                        DialogUtils.showConfirmDialog(context, "结束时间不能小于今天");
                    } else {
                        selectedDate = date;
                        endTimeView.setText("结束时间" + date);
                    }
                }else if (type == 3){
                    long millis = DateUtils.parseMillis(DateUtils.dateFormat, dateTimeParts[0]);
                    long pickedMillis = DateUtils.parseMillis(DateUtils.dateFormat, date);
                    if (pickedMillis < millis) {
                        DialogUtils.showConfirmDialog(context, "结束时间不能小于今天");
                    } else {
                        selectedDate = date;
                        endTimeView.setText("结束时间" + date);
                    }
                }else if (type == 4){
                    long millis = DateUtils.parseMillis(DateUtils.dateFormat, dateTimeParts[0]);
                    long pickedMillis = DateUtils.parseMillis(DateUtils.dateFormat, date);
                    if (pickedMillis < millis) {
                        DialogUtils.showConfirmDialog(context, "开始时间不能小于今天");
                    } else {
                        selectedDate = date;
                        endTimeView.setText("开始时间" + date);
                    }
                }else if (type == 5){
                    long millis = DateUtils.parseMillis(DateUtils.dateFormat, dateTimeParts[0]);
                    long pickedMillis = DateUtils.parseMillis(DateUtils.dateFormat, date);
                    // Type 5 uses <=, so the given date itself is refused too. Only a later day is
                    // stored, while the other checked types accept the same day.
                    if (pickedMillis <= millis) {
                        DialogUtils.showConfirmDialog(context, "结束时间必须大于开始时间");
                    } else {
                        selectedDate = date;
                        endTimeView.setText("结束时间" + date);
                    }
                } else {
                    selectedDate = date;
                    endTimeView.setText("结束时间" + date);
                }
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dispatch matches the second constructor's type-to-key mapping and also dismisses
                // without posting for unlisted types.
                if (!AudioUtils.isEmpty(selectedDate)) {
                    if (type == 1) {
                        RxBus.getDefault().post("choose_time", selectedDate);
                    }else if (type == 3){
                        RxBus.getDefault().post("choose_start_time", selectedDate);
                    }else if (type == 2){
                        RxBus.getDefault().post("change_birth", selectedDate);
                    }else if (type == 4){
                        RxBus.getDefault().post("choose_publish_start_time", selectedDate);
                    }else if (type == 5){
                        RxBus.getDefault().post("choose_publish_end_time", selectedDate);
                    }
                    dismiss();
                } else {
                    DialogUtils.showConfirmDialog(context, "请选择结束时间");
                }
            }
        });

        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                // Same outside-tap rule as the other constructors: a lift above the panel's top
                // dismisses, and every event is consumed.
                int top = contentView.findViewById(R.id.ll_popu).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }
}
