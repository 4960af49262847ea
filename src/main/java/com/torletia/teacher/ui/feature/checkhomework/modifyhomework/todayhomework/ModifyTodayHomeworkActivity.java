/*
 * initView reads the intent, fills the form, and asks the presenter for the teacher's classes;
 * returnTeacherClassBean later marks the homework's class in the grid. The end date starts from
 * the intent and is replaced whenever the date popup posts on "choose_publish_end_time".
 * returnUpdateHomework always shows the server message, but posts the update event and closes the
 * screen only on code "200".
 */
package com.torletia.teacher.ui.feature.checkhomework.modifyhomework.todayhomework;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import com.torletia.base.base.BaseActivity;
import com.torletia.base.baserx.RxBus;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.log.InputUtils;
import com.torletia.base.log.LogUtils;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.R;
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
 * Editing the text of a one-day (今日) homework that has not ended. The intent carries "id",
 * "content", "createDate", "week", "endDate" and "classId" (all Strings). Save sends the text and
 * the end date (picked in the date popup, else the one it had) for the homework's class; success
 * posts HOMEWORK_UPDATED and closes the screen. Uses the continuous-homework form.
 */
public class ModifyTodayHomeworkActivity extends BaseActivity<ModifyHomeworkPresenter, ModifyHomeworkModel> implements ModifyHomeworkContract.View {

    private EditText etContent;
    private TextView tvCount;
    private MyGridView gridView;
    /**
     * Read from preferences under "TOKEN" and sent in the update body; the class-list request uses
     * AppApplication.getToken() instead.
     */
    private String mToken;
    private String reciteTaskId;
    private String classId;
    private String endDate;
    /**
     * Holds only the one class id parsed in initView; it is private and never changed afterwards,
     * so the update always targets that class, whatever the grid shows.
     */
    private final List<Integer> classIds = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_continuoushomework;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model; its requests and callbacks below go through
        // them.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        etContent = findViewById(R.id.et_content);
        tvCount = findViewById(R.id.tv_count);
        gridView = findViewById(R.id.gridView);
        ((TextView) findViewById(R.id.tv_title)).setText("修改今日作业");
        mToken = PrefsHelper.getString(this, "TOKEN");
        reciteTaskId = getIntent().getStringExtra("id");
        // A missing week is shown as empty text rather than the word null.
        String week = getIntent().getStringExtra("week");
        ((TextView) findViewById(R.id.tv_start_time)).setText(getIntent().getStringExtra("createDate") + " " + (week == null ? "" : week));
        endDate = getIntent().getStringExtra("endDate");
        TextView tvEndTime = findViewById(R.id.tv_end_time);
        tvEndTime.setText(endDate + " 结束时间");
        // Each tap builds a new popup with the homework's creation date; the chosen date comes
        // back through the subscription below, not as a return value.
        tvEndTime.setOnClickListener(v -> new DatePickerPopup(this, 5, getIntent().getStringExtra("createDate")).showAtLocation(v, Gravity.BOTTOM, 0, 0));
        // Updates both the stored endDate and the label, so a later save sends the picked date.
        mRxManager.on("choose_publish_end_time", (String time) -> {
            endDate = time;
            tvEndTime.setText(endDate + " 结束时间");
        });
        classId = getIntent().getStringExtra("classId");
        // A missing or empty id becomes "0", so parseInt below gets a number. A non-numeric id
        // would still throw NumberFormatException.
        if (TextUtils.isEmpty(classId)) {
            classId = "0";
        }
        classIds.add(Integer.parseInt(classId));
        // The InputUtils filter runs first, then the 150-character cap. The same 150 drives the
        // counter text and the limit toast.
        etContent.setFilters(new InputFilter[]{InputUtils.createInputFilter(), new InputFilter.LengthFilter(150)});
        // Set after the filters, so intent content is filtered too, and anything longer than 150
        // characters is cut to 150.
        etContent.setText(getIntent().getStringExtra("content"));
        // Set by hand because the watcher is only attached afterwards; for example, 42 characters
        // shows "42/150".
        tvCount.setText(etContent.length() + "/150");
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tvCount.setText(charSequence.length() + "/150");
                // Fires on every change that leaves the text at 150 characters, not just the first
                // time the limit is reached.
                if (charSequence.length() >= 150) {
                    ToastUtils.showShort("输入字数已经达到最大");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_save).setOnClickListener(v -> save());
        // The answer arrives in returnTeacherClassBean, which builds the class grid.
        mPresenter.getTeacherClassRequest(new TokenBean(AppApplication.getToken()));
    }

    private void save() {
        String content = etContent.getText().toString();
        // Only empty text is rejected; whitespace-only content is sent as it is.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("输入内容不能为空");
            return;
        }
        // endDate is the intent's value unless the popup replaced it; classIds always holds the
        // single id from the intent.
        mPresenter.updateHomework(new GetModifyHomeworkBean(mToken, content, reciteTaskId, classIds, endDate));
    }

    @Override
    public void showLoading(String message) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Shows the teacher's classes with the homework's class marked.
     */
    @Override
    public void returnTeacherClassBean(TeacherClassBean beanData) {
        // data and classInfoDtoList are read directly, so an answer lacking either throws a
        // NullPointerException here.
        List<TeacherClassBean.ClassInfoDtoList> classes = beanData.data.classInfoDtoList;
        ClassAdapter classAdapter = new ClassAdapter(this, classes);
        gridView.setAdapter(classAdapter);
        // Compares as strings against classId, which may be the default "0". If nothing matches,
        // no position is set; if several match, the last one wins.
        for (int i = 0; i < classes.size(); i++) {
            if (classes.get(i).classId.equals(classId)) {
                classAdapter.setPosition(i);
            }
        }
    }

    @Override
    public void returnUpdateHomework(BaseResponse baseResponse) {
        LogUtils.logFormat("返回的修改作业结果-baseResponse = " + baseResponse);
        ToastUtils.showShort(baseResponse.rspMsg);
        // With any other code the screen stays open after the toast, keeping the entered text for
        // another try.
        if ("200".equals(baseResponse.rspCode)) {
            // Subscribers to HOMEWORK_UPDATED receive true before this screen finishes.
            RxBus.getInstance().post(EventKeys.HOMEWORK_UPDATED, true);
            finish();
        }
    }
}
