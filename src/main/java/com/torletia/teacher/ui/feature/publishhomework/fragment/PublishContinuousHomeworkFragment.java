/*
 * Shows a form for publishing a four-part continuous homework (read aloud, recite, chant, write)
 * to one class, with a start and end time. initView restores draft texts from preferences, asks
 * the presenter for the teacher's classes and the default time window, and wires the text fields
 * so they keep the contents list in sync. The publish click checks the inputs and sends a
 * PublishWork1 request. On success the form and drafts are cleared and a share popup opens.
 * onStart and onResume then work together to guess whether a share went through and report it.
 */
package com.torletia.teacher.ui.feature.publishhomework.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torletia.base.base.BaseFragment;
import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.log.DateUtils;
import com.torletia.base.log.LogUtils;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.DefaultTime;
import com.torletia.teacher.bean.PublishWork1;
import com.torletia.teacher.bean.Share;
import com.torletia.teacher.bean.ShareBean;
import com.torletia.teacher.bean.TeacherClassBean;
import com.torletia.teacher.bean.TokenBean;
import com.torletia.teacher.ui.adapter.ClassAdapter;
import com.torletia.teacher.ui.feature.publishhomework.publish.PublishWorkContract;
import com.torletia.teacher.ui.feature.publishhomework.publish.PublishWorkModel;
import com.torletia.teacher.ui.feature.publishhomework.publish.PublishWorkPresenter;
import com.torletia.teacher.widget.MyGridView;
import com.torletia.teacher.widget.share.DatePickerPopup;
import com.torletia.teacher.widget.share.SharePopup;

import app.media.service.AudioUtils;
import app.media.service.DialogUtils;
import app.media.service.PrefsHelper;
import app.media.service.util.share.ShareUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@Deprecated
public class PublishContinuousHomeworkFragment extends BaseFragment<PublishWorkPresenter, PublishWorkModel> implements PublishWorkContract.View {
    @BindView(R.id.et_write)
    EditText etWrite;
    @BindView(R.id.et_readAloud)
    EditText etReadAloud;
    @BindView(R.id.et_recite)
    EditText etRecite;
    @BindView(R.id.et_chant)
    EditText etChant;
    @BindView(R.id.tv_publish_work)
    TextView tv_publish_work;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.sv_content)
    ScrollView scrollView;
    @BindView(R.id.grid_class)
    MyGridView gridView;
    private DatePickerPopup mDatePickerWindow;
    /**
     * Replaced wholesale by returnTeacherClassBean; grid positions index into this list, so it
     * must match the adapter the grid is showing.
     */
    private List<TeacherClassBean.ClassInfoDtoList> mClassInfoDtoList = new ArrayList<>();
    ClassAdapter classAdapter;
    String mDefaultClassId;
    /**
     * Class ids collected from grid clicks and the restored selection. Repeated clicks append the
     * same id again, but the publish click reduces the list to a single id before sending.
     */
    List<Integer> classIds = new ArrayList<>();
    /**
     * Hold the values sent to the server. They are filled first by returnDefaultTime and then
     * replaced by each accepted pick from the date popup.
     */
    String format_startTime, format_endTime;
    //是否正在发布,避免重复点击
    boolean isPublish = false;

    String token;
    /**
     * Fixed size of four, and only ever written with set(), never add(). Index 0 holds read aloud,
     * 1 recite, 2 chant and 3 write; this is the order sent in PublishWork1. Empty parts are sent
     * as "".
     */
    List<String> contents = new ArrayList<>(Arrays.asList("", "", "", ""));

    /**
     * Read from the READ_TYPE argument and passed unchanged into the publish request. It stays 0
     * when no arguments are given.
     */
    int type;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_continuoushomework;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            type = getArguments().getInt("READ_TYPE");
        }

        token = PrefsHelper.getString(requireActivity(), "TOKEN");
        String write = PrefsHelper.getString(requireActivity(), "CLASS_IDContinuousHomeWork_Write");
        String readAloud = PrefsHelper.getString(requireActivity(), "CLASS_IDContinuousHomeWork_ReadAloud");
        String recite = PrefsHelper.getString(requireActivity(), "CLASS_IDContinuousHomeWork_Recite");
        String chant = PrefsHelper.getString(requireActivity(), "CLASS_IDContinuousHomeWork_Chant");

        // Each restored draft is written both to its field and to its contents slot, so the slots
        // stay correct even if setText here runs before the watchers are attached.
        if (!AudioUtils.isEmpty(write)) {
            etWrite.setText(write);
            contents.set(3, write);
        }
        if (!AudioUtils.isEmpty(readAloud)) {
            etReadAloud.setText(readAloud);
            contents.set(0, readAloud);
        }
        if (!AudioUtils.isEmpty(recite)) {
            etRecite.setText(recite);
            contents.set(1, recite);
        }
        if (!AudioUtils.isEmpty(chant)) {
            etChant.setText(chant);
            contents.set(2, chant);
        }

        mDefaultClassId = PrefsHelper.getClassId();
        // Both requests answer through this fragment's return callbacks. classAdapter stays null
        // until the class list arrives, so grid clicks and clearContent rely on that reply.
        mPresenter.getTeacherClassRequest(new TokenBean(token));
        mPresenter.getDefaultTime(null);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            classAdapter.setPosition(position);
            // The tapped class becomes the current one and is stored under both CLASS_ID and the
            // per-screen key, so returnTeacherClassBean can reselect it on a later visit.
            mDefaultClassId = mClassInfoDtoList.get(position).classId;
            PrefsHelper.putString2(requireActivity(), "CLASS_ID", mDefaultClassId);
            PrefsHelper.putString2(requireActivity(), "CLASS_IDContinuousHomeWorkClass", mDefaultClassId);
            classIds.add(Integer.parseInt(mDefaultClassId));
            // ClassAdapter.isSelect is read after setPosition. When it is false, the tap counts as
            // deselecting: every collected id is dropped and the stored selection is blanked.
            if (!ClassAdapter.isSelect) {
                classIds.clear();
                PrefsHelper.putString2(requireActivity(), "CLASS_IDContinuousHomeWorkClass", "");
            }
        });

        //选择开始时间
        mRxManager.on("choose_publish_start_time", (String result) -> setStartTime(result));
        // Results from the date popup arrive as events. They go through setStartTime and
        // setEndTime, which may refuse them.
        mRxManager.on("choose_publish_end_time", (String result) -> setEndTime(result));

        etWrite.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Each watcher mirrors its field into a fixed contents slot, so the list always
            // matches what is shown, including when clearContent empties the fields.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    contents.set(3, s + "");
                } else {
                    contents.set(3, "");
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });
        etReadAloud.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    contents.set(0, s + "");
                } else {
                    contents.set(0, "");
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });
        etRecite.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    contents.set(1, s + "");
                } else {
                    contents.set(1, "");
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });
        etChant.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    contents.set(2, s + "");
                } else {
                    contents.set(2, "");
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Clearing the four fields fires their watchers, which reset every contents slot to "".
     * setPosition(-1) plus notifyDataSetChanged removes the grid highlight. The stored class and
     * the saved drafts are then blanked so nothing is restored next time.
     */
    private void clearContent() {
        //清空数据
        etChant.setText("");
        etReadAloud.setText("");
        etRecite.setText("");
        etWrite.setText("");
        classIds.clear();
        classAdapter.setPosition(-1);
        classAdapter.notifyDataSetChanged();
        clearData();
        PrefsHelper.putString2(requireActivity(), "CLASS_IDContinuousHomeWorkClass", "");
    }

    private void clearData() {
        PrefsHelper.putString2(requireActivity(), "CLASS_IDContinuousHomeWork_Write", "");
        PrefsHelper.putString2(requireActivity(), "CLASS_IDContinuousHomeWork_ReadAloud", "");
        PrefsHelper.putString2(requireActivity(), "CLASS_IDContinuousHomeWork_Chant", "");
        PrefsHelper.putString2(requireActivity(), "CLASS_IDContinuousHomeWork_Recite", "");
    }

    private void setStartTime(String result) {
        LogUtils.logFormat("开始时间" + result);
        // Only the part before the first space is compared with today. The full string, time
        // included, goes to normalizeDate.
        String[] array = result.split(" ");
        // Compares the date part of the chosen value with today's date. A negative result is
        // refused with a dialog, and the previously shown time is kept.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        long daysBetween = DateUtils.daysBetween(today, array[0]);
        if (daysBetween < 0) {
            //选择时间不能早于当前时间
            DialogUtils.showConfirmDialog(requireContext(), "选择时间不能早于当前时间");
        } else {
            format_startTime = DateUtils.normalizeDate(result, DateUtils.dateFormat);
            tvStartTime.setText(format_startTime + " 开始时间");
        }
    }

    /**
     * Works like setStartTime for the end value. The end date is checked only against today;
     * nothing here compares it with the start date.
     */
    private void setEndTime(String result) {
        LogUtils.logFormat("结束时间" + result);
        String[] array = result.split(" ");
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        long daysBetween = DateUtils.daysBetween(today, array[0]);
        if (daysBetween < 0) {
            //选择时间不能早于当前时间
            DialogUtils.showConfirmDialog(requireContext(), "选择时间不能早于当前时间");
        } else {
            format_endTime = DateUtils.normalizeDate(result, DateUtils.dateFormat);
            tvEndTime.setText(format_endTime + " 结束时间");
        }
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.tv_publish_work,
            R.id.tv_start_time, R.id.tv_end_time})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                mDatePickerWindow = new DatePickerPopup(requireActivity(), 4);
                mDatePickerWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_end_time:
                // The end picker receives the start label's current text, which includes the "
                // 开始时间" suffix added by setStartTime and returnDefaultTime.
                mDatePickerWindow = new DatePickerPopup(requireActivity(), 5, tvStartTime.getText().toString());
                mDatePickerWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_publish_work:
                // Refuses to publish when no class has been collected by a grid click or by the
                // restored selection.
                if (classIds.size() == 0) {
                    //请选择班级
                    DialogUtils.showConfirmDialog(requireContext(), "请选择班级");
                    return;
                }
                // However many ids were collected, the list sent is exactly one id, read from
                // PrefsHelper.getClassId(). Integer.parseInt requires that value to be a decimal
                // integer string.
                String classIdFromPrefs = PrefsHelper.getClassId();
                if (classIds.size() > 0) {
                    classIds.clear();
                    classIds.add(Integer.parseInt(classIdFromPrefs));
                }
                // Emptiness is judged on the field text, not on contents. At least one of the four
                // parts must be non-empty.
                boolean empty1 = AudioUtils.isEmpty(etChant.getText().toString());
                boolean empty2 = AudioUtils.isEmpty(etReadAloud.getText().toString());
                boolean empty3 = AudioUtils.isEmpty(etRecite.getText().toString());
                boolean empty4 = AudioUtils.isEmpty(etWrite.getText().toString());
                if (empty1 && empty2 && empty3 && empty4) {
                    DialogUtils.showConfirmDialog(requireContext(), "请发布至少一个作业");
                    return;
                }
                // isPublish is set before the request and cleared only in returnPublishWorkNew, so
                // extra taps while a request is pending are only logged.
                if (isPublish) {
                    LogUtils.logFormat("已经发布过了，避免重复点击");
                } else {
                    isPublish = true;
                    //发布作业
                    mPresenter.publishWorkRequestNew(new PublishWork1(token, classIds, contents, type, format_startTime, format_endTime));
                }
                break;
        }
    }

    @Override
    public void showErrorTip(String msg) {
        DialogUtils.showConfirmDialog(requireContext(), msg);
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    /**
     * isSave and onKeyDown share one rule: while a publish is pending the screen just closes.
     * Otherwise the current field texts are kept as drafts first.
     */
    public void isSave() {
        if (isPublish) {
            requireActivity().finish();
        } else {
            saveData();
            requireActivity().finish();
        }
    }

    /**
     * Only the back key is handled; every other key code does nothing here.
     */
    public void onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isPublish) {
                requireActivity().finish();
            } else {
                saveData();
                requireActivity().finish();
            }
        }
    }

    /**
     * Writes all four fields, even empty ones, so an emptied field also blanks its draft.
     */
    public void saveData() {
        PrefsHelper.putString2(requireActivity(), "CLASS_IDContinuousHomeWork_Write", etWrite.getText().toString());
        PrefsHelper.putString2(requireActivity(), "CLASS_IDContinuousHomeWork_ReadAloud", etReadAloud.getText().toString());
        PrefsHelper.putString2(requireActivity(), "CLASS_IDContinuousHomeWork_Recite", etRecite.getText().toString());
        PrefsHelper.putString2(requireActivity(), "CLASS_IDContinuousHomeWork_Chant", etChant.getText().toString());
    }

    @Override
    protected void onInvisible() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens on the view the base class inflated, so the @BindView fields are usable
        // only after this returns.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void returnTeacherClassBean(TeacherClassBean bean) {
        LogUtils.logFormat("老师班级-allClass = " + bean);
        // Both the list and a new adapter are replaced, so grid positions stay aligned with
        // mClassInfoDtoList.
        mClassInfoDtoList = bean.data.classInfoDtoList;
        classAdapter = new ClassAdapter(requireActivity(), mClassInfoDtoList);
        gridView.setAdapter(classAdapter);
        // Restores the class chosen on this screen before. If it appears in the new list it is
        // highlighted, added to classIds and made the current CLASS_ID, which lets a restored
        // draft be published without tapping the grid again.
        String classIdFromPrefs = PrefsHelper.getString(requireActivity(), "CLASS_IDContinuousHomeWorkClass");
        for (int i = 0, size = bean.data.classInfoDtoList.size(); i < size; i++) {
            String classId = mClassInfoDtoList.get(i).classId;
            if (classIdFromPrefs.equals(classId)) {
                classAdapter.setPosition(i);
                classIds.add(Integer.parseInt(classId));

                PrefsHelper.putString2(requireActivity(), "CLASS_ID", classId);
            }
        }
    }

    @Override
    public void returnDefaultTime(DefaultTime bean) {
        // The server's default window is stored as is, without the past-date check that picker
        // results go through.
        format_startTime = bean.data.startDate;
        format_endTime = bean.data.endDate;
        tvStartTime.setText(bean.data.startDate + " 开始时间");
        tvEndTime.setText(bean.data.endDate + " 结束时间");
    }

    @Override
    public void returnPublishWork(BaseResponse bean) {
    }


    @Override
    public void returnPublishWorkNew(BaseResponse workBean) {
        if (workBean.success()) {
            LogUtils.logFormat("返回的发布作业数据为" + workBean.toString());
            ToastUtils.showShort(workBean.rspMsg);
            //分享接口
            Gson gson = new Gson();
            String s = gson.toJson(workBean.data);
            Share.ShareData shareData = gson.fromJson(s, Share.ShareData.class);
            // The share fields are read before clearContent and showPop, because the popup's
            // buttons use shareUrl and shareTitle.
            shareContent = shareData.getShareContent();
            shareTitle = shareData.getShareTitle();
            shareUrl = shareData.getShareUrl();
            clearContent();
            showPop();
            // isPublish is cleared in both branches, so the button works again after any reply
            // that reaches this callback.
            isPublish = false;
        } else {
            isPublish = false;
            DialogUtils.showConfirmDialog(requireContext(), workBean.rspMsg);
        }
    }

    @Override
    public void returnShareSuccess(BaseResponse bean) {
    }

    @Override
    public void returnIsAuto(BaseResponse<Boolean> bean) {
    }

    @Override
    public void returnAuto(BaseResponse<Boolean> bean) {
        LogUtils.logFormat("返回设置自动发布的数据" + bean.toString());
    }

    private SharePopup mShareWindow;

    private void showPop() {
        // Setting isSharing before opening the chat app lets onStart know that the return to this
        // screen follows a share attempt.
        mShareWindow = new SharePopup(requireActivity(), v -> {
            switch (v.getId()) {
                case R.id.iv_wechat:
                    isSharing = true;
                    ShareUtils.shareToWechat(BaseApplication.getAppContext(), 0, shareUrl, shareTitle, "");
                    break;
                case R.id.iv_qq:
                    isSharing = true;
                    ShareUtils.shareToQq(requireActivity(), 0, shareUrl, "https://pp.myapp.com/ma_icon/0/icon_54058461_1594034708/96", shareTitle, "");
                    break;
                case R.id.tv_cancel:
                    mShareWindow.dismiss();
                    break;
            }
        });
        // The popup is anchored on the publish button, found through the activity, and slides in
        // at the bottom.
        mShareWindow.showAtLocation(requireActivity().findViewById(R.id.tv_publish_work), Gravity.BOTTOM, 0, 0);
    }

    String shareTitle;
    String shareContent;
    String shareUrl;

    private boolean isShareSuccess;//分享成功前的判断

    private boolean isSharing;

    private Handler handler;
    @Override
    public void onStart() {
        super.onStart();
        // On the first start after a share attempt, a 200 ms timer checks isResume. If onResume
        // has not run by then, isShareSuccess is set for the next onResume to report.
        if (isSharing) {
            isSharing = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isResume) {
                        Log.i("TAG", "分享成功，留在微信");
                        isShareSuccess = true;
                    }
                }
            }, 200);
        }
    }

    private boolean isResume;
    @Override
    public void onPause() {
        super.onPause();
        // Cleared here and set in onResume, so it tells the onStart timer whether the fragment is
        // in the foreground.
        isResume = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // isSharing is cleared on every resume, so only the onStart that directly follows a share
        // click schedules the check.
        isSharing = false;
        isResume = true;
        //分享回调
        if (isShareSuccess) {
            ToastUtils.showShort("分享成功");
            mPresenter.setShareSuccess(new ShareBean(token, shareUrl, shareTitle, shareContent, "2", "发布连续作业"));

            isShareSuccess = false;
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
