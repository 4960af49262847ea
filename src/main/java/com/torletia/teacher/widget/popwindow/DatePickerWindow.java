/*
 * Shows a bottom date-picker popup that lets the user pick one day, checks the pick against a
 * lower bound or a date range, and shows the accepted date in tv_end_time. Each of the four
 * constructors inflates the same layout and wires three listeners. The picker listener validates
 * and stores the pick in the shared time field. The confirm button reads that field and posts it
 * on RxBus under a key chosen by type or TranBean, then dismisses. The touch listener dismisses on
 * a release above ll_popu. Callers get the chosen date only through those RxBus posts.
 */
package com.torletia.teacher.widget.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.aigestudio.datepicker.cons.DPMode;
import cn.aigestudio.datepicker.views.DatePicker;

import com.torletia.base.baserx.RxBus;
import com.torletia.base.log.LogUtils;
import com.torletia.base.log.DateUtils;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.app.EventKeys;
import com.torletia.teacher.bean.TranBean;
import com.blankj.utilcode.util.StringUtils;

public class DatePickerWindow extends PopupWindow {

    public DatePicker mDatePicker;
    public View mMenuView;
    public TextView tv_end_time;
    public TextView tv_confirm;
    /**
     * Holds the most recent accepted pick. It stays null until a pick passes validation, and a
     * rejected pick leaves any earlier value in place. Confirm posts nothing while it is null or
     * empty.
     */
    public String time;

    /**
     * The type argument selects both the check and the RxBus key. Types 1, 3, 4 and 5 reject days
     * before today. Type 2 and any other value accept any day. On confirm, 1 posts "choose_time",
     * 3 posts "choose_start_time", 2 posts "change_birth", 4 posts "choose_publish_start_time" and
     * 5 posts "choose_publish_end_time". Any other type dismisses without posting.
     */
    public DatePickerWindow(final Context context, final int type) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.window_datepicker, null);
        mDatePicker = (DatePicker) mMenuView.findViewById(R.id.datePicker);
        tv_end_time = (TextView) mMenuView.findViewById(R.id.tv_end_time);
        tv_confirm = (TextView) mMenuView.findViewById(R.id.tv_confirm);

        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(Integer.MIN_VALUE);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);


        mDatePicker.setTodayDisplay(false);

        //设置初始显示的日期
        long time = System.currentTimeMillis();
        // Because of the local long named time just above, the listeners must write
        // DatePickerWindow.this.time to reach the field. A bare time would capture the long, which
        // is not a String. The today string is also the lower bound for every check below.
        final String today = DateUtils.formatTime(DateUtils.dateFormat, time);
        // This needs DateUtils.dateFormat to give a hyphen-separated string with the year first
        // and a second field of at least two characters. Otherwise indexing or Integer.parseInt
        // throws inside the constructor.
        String[] s = today.split("-");
        char xiaoshi = s[1].charAt(0);
        char xiaoshi1 = s[1].charAt(1);
        // This branch removes a leading zero from the month before parsing. For example, "03"
        // becomes the character '3' and then 3, while "11" is parsed whole as 11. The picker opens
        // on that year and month.
        if (("" + xiaoshi).equals("0")) {
            mDatePicker.setDate(Integer.parseInt(s[0]), Integer.parseInt("" + xiaoshi1));
        } else {
            mDatePicker.setDate(Integer.parseInt(s[0]), Integer.parseInt(s[1]));
        }

        mDatePicker.setMode(DPMode.SINGLE);
        mDatePicker.setOnDatePickedListener(new DatePicker.OnDatePickedListener() {
            @Override
            public void onDatePicked(String date) {
                // Both sides are parsed with the same pattern as today, so the comparison runs at
                // that pattern's precision. A pick equal to today is not less than todayLong and
                // is accepted.
                if (type == 1) {//结束
                    long todayLong = DateUtils.parseMillis(DateUtils.dateFormat, today);
                    long select = DateUtils.parseMillis(DateUtils.dateFormat, date);
                    if (select < todayLong) {
                        ToastUtils.showShort("结束时间不能小于今天");
                    } else {
                        DatePickerWindow.this.time = date;
                        tv_end_time.setText("结束时间" + date);
                    }
                } else if (type == 3) {
                    long todayLong = DateUtils.parseMillis(DateUtils.dateFormat, today);
                    long select = DateUtils.parseMillis(DateUtils.dateFormat, date);
                    if (select < todayLong) {
                        ToastUtils.showShort("结束时间不能小于今天");
                    } else {
                        DatePickerWindow.this.time = date;
                        tv_end_time.setText("结束时间" + date);
                    }
                } else if (type == 4) {//发布开始时间
                    long todayLong = DateUtils.parseMillis(DateUtils.dateFormat, today);
                    long select = DateUtils.parseMillis(DateUtils.dateFormat, date);
                    if (select < todayLong) {
                        ToastUtils.showShort("开始时间不能小于今天");
                    } else {
                        DatePickerWindow.this.time = date;
                        tv_end_time.setText("开始时间" + date);
                    }
                } else if (type == 5) {
                    long todayLong = DateUtils.parseMillis(DateUtils.dateFormat, today);
                    long select = DateUtils.parseMillis(DateUtils.dateFormat, date);
                    if (select < todayLong) {
                        ToastUtils.showShort("结束时间不能小于今天");
                    } else {
                        DatePickerWindow.this.time = date;
                        tv_end_time.setText("结束时间" + date);
                    }
                } else {
                    // Type 2 and unknown types land here, so any day is accepted without a check.
                    DatePickerWindow.this.time = date;
                    tv_end_time.setText("结束时间" + date);
                }
            }
        });


        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A confirm without an accepted pick keeps the window open and only shows a toast.
                if (!StringUtils.isEmpty(DatePickerWindow.this.time)) {
                    if (type == 1) {
                        RxBus.getInstance().post("choose_time", DatePickerWindow.this.time);
                    } else if (type == 3) {
                        RxBus.getInstance().post("choose_start_time", DatePickerWindow.this.time);
                    } else if (type == 2) {
                        RxBus.getInstance().post("change_birth", DatePickerWindow.this.time);
                    } else if (type == 4) {//发布开始时间
                        RxBus.getInstance().post("choose_publish_start_time", DatePickerWindow.this.time);
                    } else if (type == 5) {//发布结束时间
                        RxBus.getInstance().post("choose_publish_end_time", DatePickerWindow.this.time);
                    }
                    // Dismissal happens after the post, and only when a time is set. A type
                    // outside 1 to 5 still dismisses here with nothing posted.
                    dismiss();
                } else {
                    ToastUtils.showShort("请选择结束时间");
                }
            }
        });

        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // ll_popu's getTop() is measured against its parent, while event.getY() is
                // relative to mMenuView. A release (ACTION_UP) above that top counts as a tap on
                // the dimmed area and dismisses the window. For example, with getTop() at 600, a
                // release at y = 400 dismisses and one at y = 700 does not.
                int height = mMenuView.findViewById(R.id.ll_popu).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch on mMenuView, including the down and move
                // events that do not dismiss.
                return true;
            }
        });

    }

    /**
     * Every pick is checked against today. An accepted pick is posted at once under
     * EventKeys.endTime, before confirm. On confirm, a set helper sends a new TranBean (helper,
     * readId, date) to "choose_time"; otherwise the plain date goes to EventKeys.changeTime.
     */
    public DatePickerWindow(final Context context, final TranBean tranBean) {
        // This constructor does not take a type. The TranBean decides the target on confirm.
        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.window_datepicker, null);
        mDatePicker = (DatePicker) mMenuView.findViewById(R.id.datePicker);
        tv_end_time = (TextView) mMenuView.findViewById(R.id.tv_end_time);
        tv_confirm = (TextView) mMenuView.findViewById(R.id.tv_confirm);

        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(Integer.MIN_VALUE);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);


        // Only this variant turns on the picker's today display. The other three turn it off.
        mDatePicker.setTodayDisplay(true);

        //设置初始显示的日期
        long time = System.currentTimeMillis();
        final String today = DateUtils.formatTime(DateUtils.dateFormat, time);
        String[] s = today.split("-");
        char xiaoshi = s[1].charAt(0);
        char xiaoshi1 = s[1].charAt(1);
        if (("" + xiaoshi).equals("0")) {
            mDatePicker.setDate(Integer.parseInt(s[0]), Integer.parseInt("" + xiaoshi1));
        } else {
            mDatePicker.setDate(Integer.parseInt(s[0]), Integer.parseInt(s[1]));
        }

        mDatePicker.setMode(DPMode.SINGLE);
        mDatePicker.setOnDatePickedListener(new DatePicker.OnDatePickedListener() {
            @Override
            public void onDatePicked(String date) {
                // The same rule applies as in the typed constructor. A pick before today is
                // rejected with a toast, and today itself is accepted.
                long todayLong = DateUtils.parseMillis(DateUtils.dateFormat, today);
                long select = DateUtils.parseMillis(DateUtils.dateFormat, date);
                if (select < todayLong) {
                    ToastUtils.showShort("结束时间不能小于今天");
                } else {
                    DatePickerWindow.this.time = date;
                    tv_end_time.setText("结束时间: " + date);
                    // This post fires on every accepted pick, even if the user later dismisses
                    // without confirming. Subscribers to EventKeys.endTime therefore can see dates
                    // that are never confirmed.
                    RxBus.getInstance().post(EventKeys.endTime, DatePickerWindow.this.time);
                }

            }
        });


        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils.isEmpty(DatePickerWindow.this.time)) {

                    // The new TranBean copies helper and readId from the argument and replaces the
                    // time with the accepted pick. The argument itself is left unchanged.
                    if (tranBean.helper != null) {
                        TranBean bean = new TranBean(tranBean.helper, tranBean.readId, DatePickerWindow.this.time);
                        RxBus.getInstance().post("choose_time", bean);
                    } else {
                        // When helper is null, only the bare date string is posted, and readId is
                        // not used.
                        RxBus.getInstance().post(EventKeys.changeTime, DatePickerWindow.this.time);
                    }
                    dismiss();
                } else {
                    ToastUtils.showShort("请选择结束时间");
                }
            }
        });


        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int height = mMenuView.findViewById(R.id.ll_popu).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

    /**
     * This is the same as the first typed constructor, except that the lower bound and the opening
     * month come from parts instead of the current time. Type 5 needs a day strictly after that
     * bound, while types 1, 3 and 4 also allow the bound day.
     */
    public DatePickerWindow(final Context context, final int type, final String parts) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.window_datepicker, null);
        mDatePicker = (DatePicker) mMenuView.findViewById(R.id.datePicker);
        tv_end_time = (TextView) mMenuView.findViewById(R.id.tv_end_time);
        tv_confirm = (TextView) mMenuView.findViewById(R.id.tv_confirm);

        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(Integer.MIN_VALUE);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);


        mDatePicker.setTodayDisplay(false);

        //设置初始显示的日期
        String[] parts1 = parts.split(" ");
        LogUtils.loge("看下什么时间格式1 = " + parts1[0]);
        // Only the part of parts before the first space is used. A time portion after the space is
        // ignored, and that date half must use the same hyphenated layout as today does in the
        // first constructor.
        String[] split = parts1[0].split("-");
        char xiaoshi = split[1].charAt(0);
        char xiaoshi1 = split[1].charAt(1);
        if (("" + xiaoshi).equals("0")) {
            mDatePicker.setDate(Integer.parseInt(split[0]), Integer.parseInt("" + xiaoshi1));
        } else {
            mDatePicker.setDate(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
        }


        mDatePicker.setMode(DPMode.SINGLE);
        mDatePicker.setOnDatePickedListener(new DatePicker.OnDatePickedListener() {
            @Override
            public void onDatePicked(String date) {
                if (type == 1) {//结束
                    // parts1 is captured by the listener, so every pick is compared against the
                    // date half of parts, not against the current day.
                    long todayLong = DateUtils.parseMillis(DateUtils.dateFormat, parts1[0]);
                    long select = DateUtils.parseMillis(DateUtils.dateFormat, date);
                    if (select < todayLong) {
                        ToastUtils.showShort("结束时间不能小于今天");
                    } else {
                        DatePickerWindow.this.time = date;
                        tv_end_time.setText("结束时间" + date);
                    }
                } else if (type == 3) {
                    long todayLong = DateUtils.parseMillis(DateUtils.dateFormat, parts1[0]);
                    long select = DateUtils.parseMillis(DateUtils.dateFormat, date);
                    if (select < todayLong) {
                        ToastUtils.showShort("结束时间不能小于今天");
                    } else {
                        DatePickerWindow.this.time = date;
                        tv_end_time.setText("结束时间" + date);
                    }
                } else if (type == 4) {//发布开始时间
                    long todayLong = DateUtils.parseMillis(DateUtils.dateFormat, parts1[0]);
                    long select = DateUtils.parseMillis(DateUtils.dateFormat, date);
                    if (select < todayLong) {
                        ToastUtils.showShort("开始时间不能小于今天");
                    } else {
                        DatePickerWindow.this.time = date;
                        tv_end_time.setText("开始时间" + date);
                    }
                } else if (type == 5) {
                    long todayLong = DateUtils.parseMillis(DateUtils.dateFormat, parts1[0]);
                    long select = DateUtils.parseMillis(DateUtils.dateFormat, date);
                    // Using <= means a pick on the bound day itself is rejected here. This is the
                    // only check in the file that needs a strictly later day.
                    if (select <= todayLong) {
                        ToastUtils.showShort("结束时间必须大于开始时间");
                    } else {
                        DatePickerWindow.this.time = date;
                        tv_end_time.setText("结束时间" + date);
                    }
                } else {
                    DatePickerWindow.this.time = date;
                    tv_end_time.setText("结束时间" + date);
                }
            }
        });


        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No local named time exists in this constructor, so the bare time here is the
                // field.
                if (!StringUtils.isEmpty(time)) {
                    if (type == 1) {
                        RxBus.getInstance().post("choose_time", DatePickerWindow.this.time);
                    } else if (type == 3) {
                        RxBus.getInstance().post("choose_start_time", DatePickerWindow.this.time);
                    } else if (type == 2) {
                        RxBus.getInstance().post("change_birth", DatePickerWindow.this.time);
                    } else if (type == 4) {//发布开始时间
                        RxBus.getInstance().post("choose_publish_start_time", DatePickerWindow.this.time);
                    } else if (type == 5) {//发布结束时间
                        RxBus.getInstance().post("choose_publish_end_time", DatePickerWindow.this.time);
                    }
                    dismiss();
                } else {
                    ToastUtils.showShort("请选择结束时间");
                }
            }
        });


        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int height = mMenuView.findViewById(R.id.ll_popu).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

    /**
     * 在开始时间和结束时间之间选择时间
     *
     * @param type     4 是发布开始时间
     * @param startStr 开始时间
     * @param endStr   结束时间
     */
    public DatePickerWindow(final Context context, final int type, final String startStr, final String endStr) {

        // This constructor has no super(context) call, so PopupWindow's no-argument constructor
        // runs before the same inflate-and-configure steps.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.window_datepicker, null);
        mDatePicker = (DatePicker) mMenuView.findViewById(R.id.datePicker);
        tv_end_time = (TextView) mMenuView.findViewById(R.id.tv_end_time);
        tv_confirm = (TextView) mMenuView.findViewById(R.id.tv_confirm);

        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(Integer.MIN_VALUE);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);


        mDatePicker.setTodayDisplay(false);

        //设置初始显示的日期
        String[] start = startStr.split(" ");
        LogUtils.loge("看下什么时间格式1 = " + start[0]);

        String[] end = endStr.split(" ");
        LogUtils.loge("看下什么时间格式1 = " + end[0]);

        // The calendar opens on the month of endStr, not the month of startStr, with the same
        // leading-zero handling for the month.
        String[] split = end[0].split("-");
        char xiaoshi = split[1].charAt(0);
        char xiaoshi1 = split[1].charAt(1);
        if (("" + xiaoshi).equals("0")) {
            mDatePicker.setDate(Integer.parseInt(split[0]), Integer.parseInt("" + xiaoshi1));
        } else {
            mDatePicker.setDate(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
        }


        mDatePicker.setMode(DPMode.SINGLE);
        mDatePicker.setOnDatePickedListener(new DatePicker.OnDatePickedListener() {
            @Override
            public void onDatePicked(String date) {

                // Only type 4 is handled. With any other type, every pick is ignored, time stays
                // null and confirm only shows the toast.
                if (type == 4) {//发布开始时间
                    long startTime = DateUtils.parseMillis(DateUtils.dateFormat, start[0]);
                    long endTime = DateUtils.parseMillis(DateUtils.dateFormat, end[0]);
                    long select = DateUtils.parseMillis(DateUtils.dateFormat, date);
                    // The range is half-open: the start day is allowed, the end day is not. With
                    // startStr on day 10 and endStr on day 20, picks on days 10 to 19 are
                    // accepted.
                    if (select < endTime && select >= startTime) {
                        DatePickerWindow.this.time = date;
                        tv_end_time.setText("开始时间" + date);
                    } else {
                        ToastUtils.showShort("设置的时间不能大于结束时间，不能小于开始时间");
                    }
                }
            }
        });


        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils.isEmpty(time)) {
                    // Only type 4 posts. The window still dismisses for other types once time is
                    // set, although with those types time never gets set.
                    if (type == 4) {//发布开始时间
                        RxBus.getInstance().post("choose_publish_start_time", DatePickerWindow.this.time);
                    }
                    dismiss();
                } else {
                    ToastUtils.showShort("请选择结束时间");
                }
            }
        });


        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // This is the same outside-tap dismissal as in the other constructors, measured
                // against ll_popu's top.
                int height = mMenuView.findViewById(R.id.ll_popu).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

}
