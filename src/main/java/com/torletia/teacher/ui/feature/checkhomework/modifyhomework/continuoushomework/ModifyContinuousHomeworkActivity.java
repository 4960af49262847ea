/*
 * Lets a teacher edit the text and end date of an existing continuous homework and send the
 * change. initView reads the task text, id, start and end dates and class id from the Intent and
 * asks the presenter for the teacher's classes. returnTeacherClassBean fills the class grid and
 * marks the class whose id matches. A new end date arrives through the "choose_publish_end_time"
 * event and is stored in format_endTime only if it is not before today. Saving sends the text,
 * task id, classIds and format_endTime, and a "200" reply broadcasts HOMEWORK_UPDATED and closes
 * the screen.
 */
package com.torletia.teacher.ui.feature.checkhomework.modifyhomework.continuoushomework;

import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.base.base.BaseActivity;
import com.torletia.base.baserx.RxBus;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.log.DateUtils;
import com.torletia.base.log.InputUtils;
import com.torletia.base.log.LogUtils;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.app.EventKeys;
import com.torletia.teacher.bean.GetModifyHomeworkBean;
import com.torletia.teacher.bean.TeacherClassBean;
import com.torletia.teacher.bean.TokenBean;
import com.torletia.teacher.ui.adapter.ClassAdapter;
import com.torletia.teacher.ui.feature.checkhomework.modifyhomework.ModifyHomeworkContract;
import com.torletia.teacher.ui.feature.checkhomework.modifyhomework.ModifyHomeworkModel;
import com.torletia.teacher.ui.feature.checkhomework.modifyhomework.ModifyHomeworkPresenter;
import com.torletia.teacher.widget.MyGridView;
import com.torletia.teacher.widget.share.DatePickerPopup;

import app.media.service.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the View side of ModifyHomeworkContract; mPresenter, mModel, mRxManager and mContext are
 * not declared here and come from the base class.
 */
public class ModifyContinuousHomeworkActivity extends BaseActivity<ModifyHomeworkPresenter, ModifyHomeworkModel> implements ModifyHomeworkContract.View {
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private DatePickerPopup mDatePickerWindow;
    String content;
    String startDate;
    String endDate;
    String reciteTaskId;
    /**
     * The end date sent on save: it starts as the "endDate" extra and changes only when setEndTime
     * accepts a picked time.
     */
    String format_endTime;
    String mToken;
    String mClassListId;
    private List<TeacherClassBean.ClassInfoDtoList> mClassInfoDtoList = new ArrayList<>();
    ClassAdapter classAdapter;
    List<String> classNames = new ArrayList<>();
    /**
     * Compared as a string against each class's classId, and parsed into classIds for the save
     * request.
     */
    String classId = "0";
    List<Integer> classIds = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_continuoushomework;
    }

    @Override
    public void initPresenter() {
        // Must run before initView, because initView already sends the class request through
        // mPresenter.
        mPresenter.setVM(this, mModel);
    }

    /**
     * Receives the picked time from the "choose_publish_end_time" event. The date part (before
     * any space) is compared with today's date. A negative day count shows a toast and keeps the
     * previous end time.
     */
    private void setEndTime(String time) {
        LogUtils.logFormat("结束时间" + time);
        // daysBetween(today, picked date): picking yesterday gives -1 and is rejected, while
        // picking today gives 0 and is accepted.
        long l = DateUtils.daysBetween(DateUtils.formatTime(DateUtils.dateFormat, System.currentTimeMillis()), time.split(" ")[0]);
        if (l < 0) {
            ToastUtils.showShort("选择时间不能早于当前时间");
        } else {
            // The full picked string is reformatted with DateUtils.dateFormat, the same pattern
            // used for today's date above.
            format_endTime = DateUtils.normalizeDate(time, DateUtils.dateFormat);
            tvEndTime.setText(format_endTime + " 结束时间");
        }
    }

    @Override
    public void initView() {
        tvTitle.setText("修改连续作业");
        // This prefs token goes into the save request, while the class request below uses
        // AppApplication.getToken().
        mToken = PrefsHelper.getString(this, "TOKEN");
        content = getIntent().getStringExtra("content");
        reciteTaskId = getIntent().getStringExtra("id");
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        tvStartTime.setText(startDate + " 开始时间");
        tvEndTime.setText(endDate + " 结束时间");
        // Without a new pick, saving resends the original end date unchanged.
        format_endTime = endDate;
        classId = getIntent().getStringExtra("classId");
        // A missing or empty extra falls back to "0"; any other non-numeric value makes
        // Integer.parseInt below throw NumberFormatException.
        if (TextUtils.isEmpty(classId)) {
            classId = "0";
        }
        // Either branch leaves classIds holding exactly one id, the parsed classId.
        if (classIds.size() > 0) {
            classIds.clear();
            classIds.add(Integer.parseInt(classId));
        } else {
            classIds.add(Integer.parseInt(classId));
        }
        etContent.setText(content);
        tvCount.setText(etContent.length() + "/150");
        mPresenter.getTeacherClassRequest(new TokenBean(AppApplication.getToken()));
        mRxManager.on("choose_publish_end_time", (String time) -> setEndTime(time));
        etContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Switches to adjust-resize so the keyboard shrinks the window, then after 200 ms
                // scrolls the page to the bottom of the text box.
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                handler = new Handler();
                handler.postDelayed(runnable, 200);
                if (view.getId() == R.id.et_content) {
                    // While the text box can scroll its own text, the parent ScrollView is told
                    // not to steal the drag; ACTION_UP gives touch control back to it.
                    if (canVerticalScroll(etContent)) {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                // Returning false leaves normal EditText handling (focus, cursor, keyboard) in
                // place.
                return false;
            }
        });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tvCount.setText(charSequence.length() + "/150");
                if (charSequence.length() >= 150) {
                    ToastUtils.showShort("输入字数已经达到最大");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // LengthFilter(150) is what caps the text at 150 characters, so the counter above can
        // reach 150 but never pass it.
        etContent.setFilters(new InputFilter[]{InputUtils.createInputFilter(), new InputFilter.LengthFilter(150)});
    }


    /**
     * Scrolls the ScrollView so the lower edge of etContent comes into view.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            scrollView.smoothScrollTo(0, etContent.getBottom());
        }
    };
    private Handler handler;

    /**
     * Returns true only when the text is taller or shorter than the visible area and the text box
     * is not pinned in its scroll position; equal heights return false.
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText
                .getCompoundPaddingBottom();

        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        if (scrollDifference == 0) {
            return false;
        }

        // Example: content 500 px, visible 300 px, difference 200; at scrollY 0 the test 0 < 199
        // is true, and at scrollY 200 the test 200 > 0 is true. Content shorter than the box gives
        // a negative difference, so at scrollY 0 both tests are false.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }


    @OnClick({R.id.tv_save, R.id.tv_end_time, R.id.ll_back})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                if (etContent.getText().toString().length() > 300) {
                    ToastUtils.showShort("输入内容请控制在300字之内");
                    return;
                }
                // Empty text only shows a toast and sends no request.
                if (!TextUtils.isEmpty(etContent.getText().toString())) {
                    mPresenter.updateHomework(new GetModifyHomeworkBean(mToken, etContent.getText().toString(), reciteTaskId, classIds, format_endTime));
                } else {
                    Toast.makeText(mContext, "输入内容不能为空", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_end_time:
                // The start-time label is passed as displayed, with its " 开始时间" suffix included.
                mDatePickerWindow = new DatePickerPopup(this, 5, tvStartTime.getText().toString());
                mDatePickerWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * The loading and error callbacks do nothing here, so no spinner or error text appears on this
     * screen.
     */
    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnTeacherClassBean(TeacherClassBean beanData) {
        // The adapter is rebuilt on each reply, and the list is replaced rather than merged.
        mClassInfoDtoList = beanData.data.classInfoDtoList;
        classAdapter = new ClassAdapter(this, mClassInfoDtoList);
        gridView.setAdapter(classAdapter);
        // setPosition runs for each class whose classId string equals classId, so with duplicates
        // the last match wins, and with no match no item is marked.
        for (int i = 0; i < beanData.data.classInfoDtoList.size(); i++) {
            classNames.add(beanData.data.classInfoDtoList.get(i).className);
            mClassListId = beanData.data.classInfoDtoList.get(i).classId;
            if (mClassListId.equals(classId)) {
                classAdapter.setPosition(i);
            }
        }
    }

    @Override
    public void returnUpdateHomework(BaseResponse baseResponse) {
        LogUtils.logFormat("返回的修改作业结果-baseResponse = " + baseResponse);
        // The code is compared as the string "200". Both branches show rspMsg, but only success
        // posts HOMEWORK_UPDATED with true and closes the screen.
        if (baseResponse.rspCode.equals("200")) {
            ToastUtils.showShort(baseResponse.rspMsg);
            RxBus.getInstance().post(EventKeys.HOMEWORK_UPDATED, true);
            finish();
        } else {
            ToastUtils.showShort(baseResponse.rspMsg);
        }
    }
}
