/*
 * Lets a teacher publish a recitation-type homework task to one class: pick a class in a grid,
 * pick a text on another screen, choose a read limit and a start and end time, then send it
 * through PublishWorkPresenter. Class lists and publish results come back through the
 * PublishWorkContract.View callbacks, so initView must run first to start the class request and
 * subscribe to chosen texts. The chosen text, the selected class and each type's draft text are
 * kept in PrefsHelper, so they survive leaving the screen. Start and end times are held twice: as
 * short display text, and as full strings in mStartDate and mEndDate, which the request sends. A
 * successful publish clears the form and opens a share popup, and whether the share finished is
 * inferred from lifecycle timing.
 */
package com.torletia.teacher.ui.feature.publishhomework.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.torletia.base.base.BaseFragment;
import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.baserx.RxBus;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.log.DateUtils;
import com.torletia.base.log.LogUtils;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.app.EventKeys;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.DefaultTime;
import com.torletia.teacher.bean.RecitationBean;
import com.torletia.teacher.bean.Share;
import com.torletia.teacher.bean.ShareBean;
import com.torletia.teacher.bean.TeacherClassBean;
import com.torletia.teacher.bean.TokenBean;
import com.torletia.teacher.ui.adapter.ClassAdapter;
import com.torletia.teacher.ui.feature.publishhomework.publish.PublishWorkContract;
import com.torletia.teacher.ui.feature.publishhomework.publish.PublishWorkModel;
import com.torletia.teacher.ui.feature.publishhomework.publish.PublishWorkPresenter;
import com.torletia.teacher.ui.feature.publishhomework.reciting.ClassifyActivity;
import com.torletia.teacher.widget.MyGridView;
import com.torletia.teacher.widget.dialog.ConfirmDialog;
import com.torletia.teacher.widget.share.SharePopup;

import app.media.service.AudioUtils;
import app.media.service.DialogUtils;
import app.media.service.PrefsHelper;
import app.media.service.util.share.ShareUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the View for PublishWorkPresenter: initPresenter links presenter, view and model, and
 * each request result arrives in one of the return methods below.
 */
public class RecitingWorkFragment extends BaseFragment<PublishWorkPresenter, PublishWorkModel> implements PublishWorkContract.View {
    @BindView(R.id.tv_choose_poetry)
    TextView              tv_choose_poetry;
    @BindView(R.id.tv_article_form_name)
    TextView              tv_article_form_name;
    @BindView(R.id.tv_article_title)
    TextView              tv_article_title;
    @BindView(R.id.tv_article_author)
    TextView              tv_article_author;
    @BindView(R.id.tv_article_rich_text)
    TextView              tv_article_rich_text;
    @BindView(R.id.tv_article_grade)
    TextView              tv_article_grade;
    @BindView(R.id.llc_content)
    LinearLayoutCompat    llc_content;
    @BindView(R.id.rb_first)
    RadioButton           rb_first;
    @BindView(R.id.rb_second)
    RadioButton           rb_second;
    @BindView(R.id.rb_endless)
    RadioButton           rb_endless;
    @BindView(R.id.tv_data_start)
    TextView              tv_data_start;
    @BindView(R.id.tv_data_end)
    TextView              tv_data_end;
    @BindView(R.id.tv_date)
    TextView              tv_date;
    @BindView(R.id.gridView)
    MyGridView            gridView;
    @BindView(R.id.tv_publish_work)
    TextView              tv_publish_work;
    @BindView(R.id.sv_poetry_chanting)
    NestedScrollView      scrollView;
    /**
     * Homework type from the READ_TYPE argument. It is part of the per-type class key, and it
     * picks the draft key that saveData writes: 0 to 3, while any other value saves nothing.
     */
    private        int                                  index;
                   String                               token;
    /**
     * Class ids to publish to, filled by grid taps and by restoring the stored per-type class. At
     * publish it is cut down to one stored id, and only its first element is sent.
     */
    private        List<Integer>                        classIds       = new ArrayList<>();
    //起始日期
    private        String                               mStartDate;
    //结束日期
    private        String                               mEndDate;
    /**
     * Both pickers are built again on every tap of a date row, so the selectable range follows the
     * current time and the current start date.
     */
    private        TimePickerView                pvTimeStart;
    private        TimePickerView                pvTimeEnd;
    /**
     * Class list from the latest returnTeacherClassBean; grid positions index into it.
     */
    private        List<TeacherClassBean.ClassInfoDtoList> mClassInfoDtoList = new ArrayList<>();
    /**
     * The chosen text. Its id is sent as materialId when publishing.
     */
    private        RecitationBean                       mBean;
    /**
     * Id of the class last tapped, mirrored into the CLASS_ID preference.
     */
    private        String                               mDefaultClassId;
    private        ClassAdapter                         classAdapter;
    /**
     * Grade of the chosen class, starting from the grade_id preference or 0, and passed to
     * ClassifyActivity under the key grade.
     */
    private        int                                  grade;
    /**
     * Title, text and link from the last successful publish, used by the share popup and by the
     * share report in onResume.
     */
    private        String                               shareTitle;
    private        String                               shareContent;
    private        String                               shareUrl;
    private        SharePopup                           mShareWindow;
    /**
     * isSharing, isShareSuccess and isResume together decide whether a share counts as done; see
     * onStart and onResume.
     */
    private        boolean                              isSharing;
    private        boolean                              isShareSuccess;
    private        boolean                              isResume;
    List<String> contents = new ArrayList<>(Arrays.asList("", "", "", ""));

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        // Texts picked in ClassifyActivity arrive on this bus key, not as an activity result. Each
        // one refills the form and is saved as JSON.
        mRxManager.on("choose_poetry_result", this::onRecitationChosen);
        if (getArguments() != null) {
            index = getArguments().getInt("READ_TYPE");
        }
        // The token is read once here and reused for the class request and the share report.
        token = PrefsHelper.getString(requireActivity(), "TOKEN");
        // A text stored on an earlier visit is restored, and setContents also resets the dates.
        // With nothing stored, setDate alone sets the start to now and the end to one day later.
        String recitationBean = PrefsHelper.getString(requireContext(), "RecitationBean");
        if (!AudioUtils.isEmpty(recitationBean)) {
            RecitationBean bean = GsonUtils.fromJson(recitationBean, RecitationBean.class);
            setContents(bean);
        } else {
            setDate();
        }
        // mDefaultClassId and grade start from shared preferences; a grid tap replaces both.
        mDefaultClassId = PrefsHelper.getString(requireActivity(), "CLASS_ID");
        grade = PrefsHelper.getIntOrDefault(requireActivity(), "grade_id", 0);
        // The grid fills only when the answer reaches returnTeacherClassBean, which also creates
        // classAdapter; grid taps and clearContent depend on it.
        mPresenter.getTeacherClassRequest(new TokenBean(token));
        // Header line: today's date in DateUtils.dateFormat followed by its weekday name.
        tv_date.setText(DateUtils.formatTime(DateUtils.dateFormat, System.currentTimeMillis()) +
                DateUtils.getWeekdayName(
                        DateUtils.formatTime(DateUtils.dateFormat, System.currentTimeMillis()),
                        DateUtils.dateFormat
                ));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap updates the shared class preferences (grade_id, CLASS_ID, CLASS_NAME) and
                // tells listeners through refresh_classData. It also stores the id under this
                // type's own key, so returnTeacherClassBean can restore it later.
                classAdapter.setPosition(position);
                mDefaultClassId = mClassInfoDtoList.get(position).classId;
                grade = mClassInfoDtoList.get(position).grade;
                PrefsHelper.putInt2(requireActivity(), "grade_id", grade);
                PrefsHelper.putString2(requireActivity(), "CLASS_ID", mDefaultClassId);
                PrefsHelper.putString2(requireActivity(), "CLASS_NAME", mClassInfoDtoList.get(position).className);
                RxBus.getDefault().post("refresh_classData", true);
                PrefsHelper.putString2(requireActivity(), "CLASS_ID" + index + EventKeys.todayHomeWorkClass, mDefaultClassId);
                // The id is added first, and then ClassAdapter.isSelect decides. If the tap left
                // nothing selected, the list and this type's key are emptied, so publishing is
                // blocked again.
                classIds.add(Integer.parseInt(mDefaultClassId));
                if (!ClassAdapter.isSelect) {
                    classIds.clear();
                    PrefsHelper.putString2(requireActivity(), "CLASS_ID" + index + EventKeys.todayHomeWorkClass, "");
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    //清除数据
    private void clearContent() {
        // Resets the form after a successful publish: the read limit goes back to the first
        // option, the start row back to the placeholder that publish rejects, and the class choice
        // is dropped.
        tv_article_grade.setText(null);
        tv_article_form_name.setText(null);
        tv_article_rich_text.setText(null);
        tv_data_start.setText("立即开始");
        tv_data_end.setText(null);
        rb_first.setChecked(true);
        rb_second.setChecked(false);
        rb_endless.setChecked(false);
        mStartDate = null;
        mEndDate = null;
        mBean = null;
        llc_content.setVisibility(View.GONE);
        tv_choose_poetry.setText("请选择");
        classIds.clear();
        classAdapter.setPosition(-1);
        classAdapter.notifyDataSetChanged();
        // Runs after the rich text was cleared, so the saveData call inside clearData stores an
        // empty draft for this type.
        clearData();
        PrefsHelper.putString2(requireActivity(), "CLASS_ID" + index + EventKeys.todayHomeWorkClass, "");
    }

    /**
     * This wipes this tab's saved text (the now empty content is saved) and the stored recitation.
     */
    private void clearData() {
        saveData();
        PrefsHelper.putString2(requireActivity(), "RecitationBean", "");
        mBean = null;
    }

    private void onStartTimeConfirm(View v) {
        // returnData passes the wheel's value to the select listener given to TimePickerBuilder,
        // here onStartTimeSelected, and only then is the dialog closed.
        pvTimeStart.returnData();
        pvTimeStart.dismiss();
    }

    private void onStartTimeCancel(View v) {
        pvTimeStart.dismiss();
    }

    /**
     * Binds the custom pickerview_custom_time layout: it sets the title and attaches its own
     * confirm and cancel buttons to this picker.
     */
    private void bindStartTimePickerView(View v) {
        TextView tvTitle = v.findViewById(R.id.tv_ui_title);
        TextView tvConfirm = v.findViewById(R.id.tv_ui_confirm);
        TextView tvCancel = v.findViewById(R.id.tv_ui_cancel);
        tvTitle.setText("请选择开始时间");
        tvConfirm.setOnClickListener(this::onStartTimeConfirm);
        tvCancel.setOnClickListener(this::onStartTimeCancel);
    }

    private void onEndTimeConfirm(View v) {
        // Same pattern as the start picker: the value goes to onEndTimeSelected before the dialog
        // closes.
        pvTimeEnd.returnData();
        pvTimeEnd.dismiss();
    }

    private void onEndTimeCancel(View v) {
        pvTimeEnd.dismiss();
    }

    private void bindEndTimePickerView(View v) {
        TextView tvTitle = v.findViewById(R.id.tv_ui_title);
        TextView tvConfirm = v.findViewById(R.id.tv_ui_confirm);
        TextView tvCancel = v.findViewById(R.id.tv_ui_cancel);
        tvTitle.setText("请选择开始时间");
        tvConfirm.setOnClickListener(this::onEndTimeConfirm);
        tvCancel.setOnClickListener(this::onEndTimeCancel);
    }

    /**
     * Picking a start also moves the end to exactly one day later, so a start at 09:30 puts the
     * end at 09:30 on the next day. The short MM-dd HH:mm form is shown, and the full yyyy-MM-dd
     * HH:mm form is kept for the request.
     */
    private void onStartTimeSelected(Date date, View v) {
        tv_data_start.setText(getTime(date, "MM-dd HH:mm"));
        mStartDate = getTime(date, "yyyy-MM-dd HH:mm");
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, 1);
        Date afterDate = calendar.getTime();
        tv_data_end.setText(getTime(afterDate, "MM-dd HH:mm"));
        mEndDate = getTime(afterDate, "yyyy-MM-dd HH:mm");
    }

    /**
     * Only the end changes here; start and end are compared at publish time.
     */
    private void onEndTimeSelected(Date date, View v) {
        tv_data_end.setText(getTime(date, "MM-dd HH:mm"));
        mEndDate = getTime(date, "yyyy-MM-dd HH:mm");
    }

    /**
     * Formats in the device's default time zone and locale, with a new SimpleDateFormat on each
     * call.
     */
    private String getTime(Date date, String format) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format1 = new SimpleDateFormat(format);
        return format1.format(date);
    }

    @OnClick({R.id.tv_choose_poetry, R.id.tv_publish_work, R.id.llc_data_start, R.id.llc_data_end})
    @SingleClick
    public void onViewClicked(View view) {
        // Each date row rebuilds its picker before showing it.
        switch (view.getId()) {
            case R.id.llc_data_start:
                initStartTimePicker();
                pvTimeStart.show();
                break;
            case R.id.llc_data_end:
                initEndTimePicker();
                pvTimeEnd.show();
                break;
            case R.id.tv_choose_poetry:
                // A text can only be chosen after a class, since the class's grade is handed to
                // ClassifyActivity.
                if (((classIds.size()) == 0)) {
                    DialogUtils.showConfirmDialog(requireContext(), "请选择班级");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("grade", grade);
                startActivity(ClassifyActivity.class, bundle);
                break;
            case R.id.tv_publish_work:
                //发布作业前先判空classIds
                if (classIds.size() == 0) {
                    new ConfirmDialog(requireContext())
                            .setTitle("请选择班级")
                            .setConfirmText(requireContext().getString(R.string.common_confirm))
                            .setCancelText(null)
                            .setCancelable(false)
                            .setDismissListener((ConfirmDialog.ConfirmDismissListener) dialog -> {
                            })
                            .show();
                    return;
                }
                //如果选中班级
                String className = PrefsHelper.getString(requireActivity(), "CLASS_ID" + index + EventKeys.todayHomeWorkClass);
                // The publish request carries one class only. Whatever classIds held, it is
                // replaced by the id stored for this type. Integer.parseInt throws if that
                // stored value is not numeric.
                if (classIds.size() > 0) {
                    classIds.clear();
                    classIds.add(Integer.parseInt(className));
                }
                LogUtils.logFormat("发布任务-classIds = " + classIds);
                LogUtils.logFormat("数组数据 = " + contents);
                // A non-empty rich text stands for a chosen text. clearContent empties it, so a
                // new text must be picked after each publish.
                if (AudioUtils.isEmpty(tv_article_rich_text.getText().toString())) {
                    DialogUtils.showConfirmDialog(requireContext(), "请选择吟诵内容");
                    return;
                }
                // Later checks win: rb_endless gives 3, otherwise rb_second gives 2, otherwise
                // rb_first gives 1, and -1 is left only when none is checked.
                int readWay = (rb_first.isChecked()) ? 1 : -1;
                readWay = (rb_second.isChecked()) ? 2 : readWay;
                readWay = (rb_endless.isChecked()) ? 3 : readWay;
                LogUtils.logFormat("mStartDate:" + mStartDate);
                LogUtils.logFormat("mEndDate:" + mEndDate);
                // The placeholder still showing means no start was picked since the last reset;
                // setDate fills mStartDate but never changes this text.
                if ("立即开始".equals(tv_data_start.getText().toString())) {
                    DialogUtils.showConfirmDialog(requireContext(), "请选择开始日期");
                    return;
                }
                // The request is sent only when compareDateTime returns -1; any other result shows
                // the date dialog.
                if (DateUtils.compareDateTime(mStartDate, mEndDate) == -1) {
                    HashMap<String, Object> params = new HashMap<>();
                    // Fixed request values are type 1 and taskType 3. classId is the single id
                    // left in classIds, and chantingLimit is readWay.
                    params.put("type", 1);
                    params.put("endDate", mEndDate);
                    params.put("startDate", mStartDate);
                    params.put("classId", classIds.get(0));
                    params.put("chantingLimit", readWay);
                    params.put("taskType", 3);
                    params.put("materialId", mBean.getId());
                    mPresenter.releaseRequest(params);
                } else {
                    DialogUtils.showConfirmDialog(requireContext(), "结束日期不能大于开始日期");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void returnPublishWork(BaseResponse response) {

    }

    @Override
    public void returnTeacherClassBean(TeacherClassBean bean) {
        LogUtils.logFormat("老师班级-allClass = " + bean);
        // Each answer replaces both the list and the adapter, and bean.data must not be null.
        mClassInfoDtoList = bean.data.classInfoDtoList;
        classAdapter = new ClassAdapter(requireActivity(), mClassInfoDtoList);
        gridView.setAdapter(classAdapter);
        // Restores this type's stored class: each class whose id matches is selected, added to
        // classIds and written back as CLASS_ID. With no match, nothing is selected and publishing
        // waits for a tap.
        String classId = PrefsHelper.getString(requireActivity(), "CLASS_ID" + index + EventKeys.todayHomeWorkClass);
        for (int i = 0; i < bean.data.classInfoDtoList.size(); i++) {
            String cla_id = mClassInfoDtoList.get(i).classId;
            if (classId.equals(cla_id)) {
                classAdapter.setPosition(i);
                classIds.add(Integer.parseInt(cla_id));
                PrefsHelper.putString2(requireActivity(), "CLASS_ID", cla_id);
            }
        }
    }

    /**
     * Presenter errors are shown as a confirm dialog.
     */
    @Override
    public void showErrorTip(String msg) {
        DialogUtils.showConfirmDialog(requireContext(), msg);
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_reciting_work;
    }

    //初始化起始时间选择器
    private void initStartTimePicker() {
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Calendar now = Calendar.getInstance();
        // The range runs from now to five days later. set(year, month, day) leaves the hour and
        // minute fields unchanged, so both bounds keep the current time of day.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //可选范围为今天至5天后
        endDate.add(Calendar.DAY_OF_YEAR, 5);
        startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
        //时间选择器
        TimePickerBuilder pvTime = new TimePickerBuilder(requireContext(), this::onStartTimeSelected)
                .setDate(now)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, this::bindStartTimePickerView)
                .c(true)
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.2f)
                .b(true);
        // The picker is only built here; onViewClicked shows it.
        pvTimeStart = pvTime.build();
    }

    private void initEndTimePicker() {
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Calendar now = Calendar.getInstance();
        // Same pattern as mStartDate, so the stored start can be parsed back.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        // The end range runs from the chosen start to five days after it. Without a start, or if
        // parsing fails, both bounds start from now.
        if (mStartDate != null) {
            try {
                calendar1.setTime(Objects.requireNonNull(sdf.parse(mStartDate)));
                calendar2.setTime(Objects.requireNonNull(sdf.parse(mStartDate)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        //结束时间是开始时间+5天
        calendar2.add(Calendar.DAY_OF_YEAR, 5);
        calendar1.set(calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH), calendar1.get(Calendar.DAY_OF_MONTH));
        calendar2.set(calendar2.get(Calendar.YEAR), calendar2.get(Calendar.MONTH), calendar2.get(Calendar.DAY_OF_MONTH));
        //时间选择器
        TimePickerBuilder pvTime = new TimePickerBuilder(requireContext(), this::onEndTimeSelected)
                .setDate(now)
                .setRangDate(calendar1, calendar2)
                .setLayoutRes(R.layout.pickerview_custom_time, this::bindEndTimePickerView)
                .c(true)
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.2f)
                .b(true);
        // The picker is only built here; onViewClicked shows it.
        pvTimeEnd = pvTime.build();
    }

    @Override
    protected void onInvisible() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The draft is saved on every visibility change, so each type's text is kept when the
        // fragment is hidden.
        saveData();
    }

    //点选了不同的吟诵来源，进行填充
    private void onRecitationChosen(RecitationBean recitationBean) throws Throwable {
        // Fills the form, then stores the whole bean as JSON under RecitationBean so initView can
        // restore it on a later visit.
        setContents(recitationBean);
        String json = GsonUtils.toJson(recitationBean);
        LogUtils.logFormat("json:" + json);
        PrefsHelper.putString2(requireActivity(), "RecitationBean", json);
    }

    //保存当前页面数据
    public void saveData() {
        // Saving is skipped while the bound view is null.
        if (tv_article_rich_text == null) {
            return;
        }
        // Only the plain text of the rendered content is saved, under a key chosen by index.
        String string = tv_article_rich_text.getText().toString();
        switch (index) {
            case 1: //背诵
                PrefsHelper.putString2(requireActivity(), "CLASS_IDTodayHomeWork_Recite", string);
                break;
            case 0: //吟诵
                PrefsHelper.putString2(requireActivity(), "CLASS_IDTodayHomeWork_Chant", string);
                break;
            case 2: //朗诵
                PrefsHelper.putString2(requireActivity(), "CLASS_IDTodayHomeWork_ReadAloud", string);
                break;
            case 3:
                PrefsHelper.putString2(requireActivity(), "CLASS_IDTodayHomeWork_Write", string);
                break;
            default:
                break;
        }
    }

    //发布作业结果
    @Override
    public void returnPublishWorkNew(BaseResponse response) {
        if (response.isSuccess()) {
            LogUtils.logFormat("返回的发布作业数据为" + response.toString());
            DialogUtils.showConfirmDialog(requireContext(), response.rspMsg);
            Gson gson = new Gson();
            // response.data is written back to JSON and read as Share.ShareData, which turns
            // whatever generic form Gson produced into the typed bean.
            Share.ShareData shareData = gson.fromJson(gson.toJson(response.data), Share.ShareData.class);

            shareContent = shareData.getShareContent();
            shareTitle = shareData.getShareTitle();
            shareUrl = shareData.getShareUrl();
            LogUtils.logFormat("返回值: " + shareContent + shareTitle + shareUrl);
            // The form is cleared before the popup opens, so it is already reset while sharing.
            clearContent();
            showPop();
        } else {
            DialogUtils.showConfirmDialog(requireContext(), response.rspMsg);
        }
    }

    //分享成功
    @Override
    public void returnShareSuccess(BaseResponse response) {

    }

    private void showPop() {
        // A tap on either share button sets isSharing before calling the share helper; cancel only
        // closes the popup.
        mShareWindow = new SharePopup(requireActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_qq:
                        isSharing = true;
                        ShareUtils.shareToQq(requireActivity(), 0, shareUrl,   "https://pp.myapp.com/ma_icon/0/icon_54058461_1594034708/96",shareTitle,"");

                        break;
                    case R.id.iv_wechat:
                        isSharing = true;
                        ShareUtils.shareToWechat(BaseApplication.getAppContext(), 0, shareUrl, shareTitle,"");
                        break;
                    case R.id.tv_cancel:
                        mShareWindow.dismiss();
                        break;
                }
            }
        });
        // Shown at the bottom of the window, anchored through the publish button's view.
        mShareWindow.showAtLocation(requireActivity().findViewById(R.id.tv_publish_work), Gravity.BOTTOM, 0, 0);
    }

    //设置自动发布后的回调
    @Override
    public void returnAuto(BaseResponse<Boolean> response) {
        LogUtils.logFormat("返回设置自动发布的数据" + response.toString());
    }

    @Override
    public void returnIsAuto(BaseResponse<Boolean> response) {

    }

    @Override
    public void returnDefaultTime(DefaultTime bean) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the front clears isSharing. If the delayed check in onStart set
        // isShareSuccess, the share is reported once through setShareSuccess and the flag is
        // reset.
        isSharing = false;
        isResume = true;
        if (isShareSuccess) {
            ToastUtils.showShort("分享成功");
            mPresenter.setShareSuccess(new ShareBean(token, shareUrl, shareTitle, shareContent, "2", "发布今日作业"));
            isShareSuccess = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Acts only after a share tap. If onResume has not run within 200 ms, isResume is still
        // false from onPause, so the share counts as done and the next onResume reports it.
        if (isSharing) {
            isSharing = false;
            //延迟判断是否已回到页面，未回到则视为分享成功
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isResume) {
                        LogUtils.logFormat("分享成功，留在微信");
                        isShareSuccess = true;
                    }
                }
            }, 200);
        }
    }

    public void isSave() {
    }

    /**
     * Always shows the content block and relabels the button, even for a null bean; the fields are
     * filled only when the bean is not null. Html.fromHtml renders the rich text, whose plain form
     * later feeds saveData and the publish check.
     */
    private void setContents(RecitationBean recitationBean) {
        this.mBean = recitationBean;
        llc_content.setVisibility(View.VISIBLE);
        tv_choose_poetry.setText("重新选择");
        if (mBean != null) {
            tv_article_title.setText(recitationBean.getTitle());
            tv_article_author.setText(recitationBean.getAuthor());
            tv_article_grade.setText("适合" + recitationBean.getGrade() + "年级");
            tv_article_form_name.setText(recitationBean.getFormName());
            tv_article_rich_text.setText(Html.fromHtml(recitationBean.getRichText()));
        }
        setDate();
    }

    private void setDate() {
        //设置开始时间
        Calendar startCalendar = Calendar.getInstance();
        Date startCalendarTime = startCalendar.getTime();
        String format = "yyyy-MM-dd HH:mm";
        // The start becomes now and the end one day later, so a call at 14:05 gives an end of
        // 14:05 on the next day. Only the end text is updated on screen.
        mStartDate = getTime(startCalendarTime, format);
        //设置结束时间
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.add(Calendar.DAY_OF_YEAR, 1);
        Date endCalendarTime = endCalendar.getTime();
        tv_data_end.setText(getTime(endCalendarTime, "MM-dd HH:mm"));
        mEndDate = getTime(endCalendarTime, "yyyy-MM-dd HH:mm");
    }

    /**
     * Saves the draft when back is pressed. It returns nothing, so the key event is left to
     * whatever called it.
     */
    public void onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveData();
        }
    }

}
