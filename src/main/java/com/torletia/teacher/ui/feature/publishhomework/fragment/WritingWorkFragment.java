/*
 * Lets a teacher type one homework text, pick a class from a grid and publish both through the
 * presenter, then offers a share popup for the link the server returns. The READ_TYPE argument
 * picks one of four slots, 0 to 3, which decides both the preference key that keeps the draft and
 * the entry of contents that carries the text. The class choice lives in classIds and in a
 * per-slot preference key, and at publish time the stored key wins. Drafts are saved when the
 * fragment is hidden or shown, on Back while nothing is pending, and after a successful publish,
 * when they are emptied. isSharing, isResume and isShareSuccess are set across showPop, onStart
 * and onResume and decide whether a share is reported.
 */
package com.torletia.teacher.ui.feature.publishhomework.fragment;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torletia.base.base.BaseFragment;
import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxBus;
import com.torletia.base.log.DateUtils;
import com.torletia.base.log.LogUtils;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.app.EventKeys;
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
import com.torletia.teacher.widget.dialog.ConfirmDialog;
import com.torletia.teacher.widget.share.SharePopup;

import app.media.service.AudioUtils;
import app.media.service.PrefsHelper;
import app.media.service.util.share.ShareUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 今日作业   写字
 */
public class WritingWorkFragment extends BaseFragment<PublishWorkPresenter, PublishWorkModel> implements PublishWorkContract.View {


    @BindView(R.id.tv_publish_work)
    TextView tv_publish_work;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.et_contents)
    EditText et_contents;
    @BindView(R.id.ll_massage)
    LinearLayoutCompat ll_massage;
    /**
     * Class ids sent with the publish request; filled by grid clicks and by restoring the saved
     * selection, then replaced at publish time by the single stored id.
     */
    List<Integer> classIds = new ArrayList<>();

    String mDefaultClassId;//默认显示的班级id
    /**
     * Classes from the last teacher-class response; grid positions index into this list, so it
     * must be replaced together with the adapter.
     */
    private List<TeacherClassBean.ClassInfoDtoList> mClassInfoDtoList = new ArrayList<>();
    /**
     * True between onResume and onPause; the delayed check posted in onStart reads it to tell
     * whether the user has come back.
     */
    private boolean isResume;
    /**
     * Set when a share button is pressed, cleared on the next onStart or onResume.
     */
    private boolean isSharing;
    /**
     * Set by the delayed check in onStart and consumed once by onResume to report the share.
     */
    private boolean isShareSuccess;
    private SharePopup mShareWindow;
    ClassAdapter classAdapter;//年级列表数据显示 适配器
    /**
     * Slot from READ_TYPE, 0 when there are no arguments; must stay within 0 to 3 because contents
     * has exactly four entries.
     */
    int index;
    String token;
    /**
     * Set while a publish request is waiting for its answer, so a second tap does not send another
     * one.
     */
    boolean isPublish = false;
    /**
     * startDate and endDate both get today's formatted date, so the homework spans a single day.
     */
    String startDate;
    String endDate;
    //分享的信息
    String shareUrl;
    String shareTitle;
    String shareContent;
    /**
     * Four text slots, one per homework type; this fragment writes only the slot at index, so the
     * others are sent as empty strings.
     */
    List<String> contents = new ArrayList<>(Arrays.asList("", "", "", ""));

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home_work;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initData() {
    }


    /**
     * 隐藏时保存输入内容
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        saveData();
    }

    @Override
    public void initView() {
        ll_massage.setVisibility(View.GONE);
        if (getArguments() != null) {
            index = getArguments().getInt("READ_TYPE");
        }
        token = PrefsHelper.getString(requireActivity(), "TOKEN");
        //布置作业   数据标记 读的内容
        String valueRecite = "";
        // Loads the saved draft for this slot; an index outside 0 to 3 matches no case and leaves
        // it empty.
        switch (index) {
            case 0:
                valueRecite = PrefsHelper.getString(requireActivity(), "CLASS_IDTodayHomeWork_Chant");
                break;
            case 1:
                valueRecite = PrefsHelper.getString(requireActivity(), "CLASS_IDTodayHomeWork_Recite");
                break;
            case 2:
                valueRecite = PrefsHelper.getString(requireActivity(), "CLASS_IDTodayHomeWork_ReadAloud");
                break;
            case 3:
                valueRecite = PrefsHelper.getString(requireActivity(), "CLASS_IDTodayHomeWork_Write");
                break;
        }

        // A saved draft fills both the editor and its contents slot, so it can be published
        // without retyping.
        if (!AudioUtils.isEmpty(valueRecite)) {
            et_contents.setText(valueRecite);
            contents.set(index, valueRecite);
        }
        //  获取老师班级 默认显示最后一次选中的班级
        mDefaultClassId = PrefsHelper.getString(requireActivity(), "CLASS_ID");


        // The class list arrives later in returnTeacherClassBean, which creates classAdapter; the
        // grid click listener below relies on that adapter existing.
        mPresenter.getTeacherClassRequest(new TokenBean(token));

        //显示日期

        String nowDateNew = DateUtils.formatTime(DateUtils.dateFormat, System.currentTimeMillis());

        // The label joins today's formatted date with the weekday name computed from that same
        // date string.
        String nowDate = nowDateNew + DateUtils.getWeekdayName(DateUtils.formatTime(DateUtils.dateFormat, System.currentTimeMillis()), DateUtils.dateFormat);

        tv_date.setText(nowDate);

        //传参
        startDate = DateUtils.formatTime(DateUtils.dateFormat, System.currentTimeMillis());
        endDate = DateUtils.formatTime(DateUtils.dateFormat, System.currentTimeMillis());

        //点击显示班级信息
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // A click selects the class in the adapter, makes it the global default under CLASS_ID
            // and CLASS_NAME, notifies other screens through RxBus, stores it under this slot's
            // key and adds it to classIds.
            classAdapter.setPosition(position);
            mDefaultClassId = mClassInfoDtoList.get(position).classId;//默认班级id
            PrefsHelper.putString2(requireActivity(), "CLASS_ID", mDefaultClassId);
            PrefsHelper.putString2(requireActivity(), "CLASS_NAME", mClassInfoDtoList.get(position).className);
            RxBus.getDefault().post("refresh_classData", true);//刷新班级数据
            PrefsHelper.putString2(requireActivity(), "CLASS_ID" + index + EventKeys.todayHomeWorkClass, mDefaultClassId);
            classIds.add(Integer.parseInt(mDefaultClassId));

            // When ClassAdapter.isSelect is false, the click ends with classIds and this slot's
            // stored id both emptied, so publishing will prompt for a class again.
            if (!ClassAdapter.isSelect) {//单选 数据只有一个
                classIds.clear();
                PrefsHelper.putString2(requireActivity(), "CLASS_ID" + index + EventKeys.todayHomeWorkClass, "");
            }

        });

        et_contents.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors every edit into the slot at index; an emptied editor stores an empty
                // string.
                if (s.length() > 0) {
                    contents.set(index, s + "");
                } else {
                    contents.set(index, "");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * Only logs while a publish is pending; it changes no state.
     */
    public void isSave() {
        if (isPublish) {
            LogUtils.logFormat("返回键处理事件 0");
        }
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Writes the editor text to the draft key for index; it does nothing before the views are
     * bound and nothing for an index outside 0 to 3.
     */
    public void saveData() {
        if (et_contents != null) {

            String textStr = et_contents.getText().toString();
            switch (index) {
                case 0:
                    PrefsHelper.putString2(requireActivity(), "CLASS_IDTodayHomeWork_Chant", textStr);
                    break;
                case 1:
                    PrefsHelper.putString2(requireActivity(), "CLASS_IDTodayHomeWork_Recite", textStr);
                    break;
                case 2:
                    PrefsHelper.putString2(requireActivity(), "CLASS_IDTodayHomeWork_ReadAloud", textStr);
                    break;
                case 3:
                    PrefsHelper.putString2(requireActivity(), "CLASS_IDTodayHomeWork_Write", textStr);
                    break;
            }

        }
    }

    @OnClick(R.id.tv_publish_work)
    @SingleClick
    public void onViewClicked(View view) {
        // Checks run in order: a class must be chosen, then the editor must not be empty, then no
        // request may be pending; only after all three is isPublish set and the request sent.
        if (view.getId() == R.id.tv_publish_work) {
            // An empty selection opens a dialog that cannot be cancelled and whose confirm only
            // closes it.
            if (classIds.size() == 0) {
                ConfirmDialog dialog = new ConfirmDialog(requireContext());
                dialog.setTitle("请选择班级");
                dialog.setConfirmText(requireContext().getString(R.string.common_confirm));
                dialog.setCallbacks(null);
                dialog.setCancelable(false);
                dialog.setListener(ConfirmDismissListener.defaultInstance);
                dialog.show();
                return;
            }

            // Whatever was collected, the request carries exactly one id: the one last stored
            // for this tab. Integer.valueOf throws if that value is not numeric.
            String mClassId = PrefsHelper.getString(requireActivity(), "CLASS_ID" + index + EventKeys.todayHomeWorkClass);
            if (classIds.size() > 0) {
                classIds.clear();
                classIds.add(Integer.valueOf(mClassId));
            }
            LogUtils.logFormat("发布任务-classIds = " + classIds);
            LogUtils.logFormat("数组数据 = " + contents);

            // Only the editor text is checked, not the other contents slots.
            if (AudioUtils.isEmpty(et_contents.getText().toString())) {
                ToastUtils.showShort("请发布至少一个作业");
                return;
            }
            if (isPublish) {
                LogUtils.logFormat("已经发布过了，避免重复点击");
                return;
            }
            // Set before the request goes out; returnPublishWorkNew clears it on success and on
            // failure alike.
            isPublish = true;
            //发布作业  请求网络
            mPresenter.publishWorkRequestNew(new PublishWork1(token, classIds, contents, 0, startDate, endDate));
        }
    }


    @Override
    public void returnTeacherClassBean(TeacherClassBean m) {
        LogUtils.logFormat("老师班级-allClass = " + m);
        mClassInfoDtoList = m.data.classInfoDtoList;
        classAdapter = new ClassAdapter(requireActivity(), mClassInfoDtoList);
        gridView.setAdapter(classAdapter);
        String valueRecite = PrefsHelper.getString(requireActivity(), "CLASS_ID" + index + EventKeys.todayHomeWorkClass);

        for (int j = 0; j < m.data.classInfoDtoList.size(); j++) {
            String classID = mClassInfoDtoList.get(j).classId;

            if (valueRecite.equals(classID)) {
                classAdapter.setPosition(j);
                classIds.add(Integer.parseInt(classID));
                //保存最后一次选择的班级数据
                PrefsHelper.putString2(requireActivity(), "CLASS_ID", classID);
            }

        }
    }

    @Override
    public void returnPublishWork(BaseResponse m) {

    }


    @Override
    public void returnPublishWorkNew(BaseResponse m) {
        if (m.isSuccess()) {
            LogUtils.logFormat("返回的发布作业数据为" + m.toString());
            ToastUtils.showShort(m.rspMsg);
            Gson gson = new Gson();
            // m.data is serialized back to JSON first, so Gson can read it as ShareData whatever
            // type it was parsed into.
            Share.ShareData shareData = gson.fromJson(gson.toJson(m.data),
                    Share.ShareData.class);
            shareContent = shareData.getShareContent();
            shareTitle = shareData.getShareTitle();
            shareUrl = shareData.getShareUrl();
            LogUtils.logFormat("返回值: " + shareContent + shareTitle + shareUrl);
            clearContent();
            showPop();
            isPublish = false;
        } else {
            isPublish = false;
            ToastUtils.showShort(m.rspMsg);
        }

    }

    @Override
    public void returnShareSuccess(BaseResponse m) {

    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void returnDefaultTime(DefaultTime m) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void returnAuto(BaseResponse<Boolean> result) {
        LogUtils.logFormat("返回设置自动发布的数据" + result.toString());

    }

    @Override
    public void returnIsAuto(BaseResponse<Boolean> result) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    //分享结果回调
    @Override
    public void onResume() {
        // Clears isSharing and marks the fragment resumed; if the delayed check in onStart flagged
        // a share, it is reported once through setShareSuccess and the flag is reset.
        super.onResume();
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
        // On the way back from a share, a check runs 200 ms later: if onResume has not run by
        // then, the share is treated as completed and the next onResume reports it.
        if (isSharing) {
            isSharing = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isResume) {//没有回到程序界面
                        LogUtils.logFormat("分享成功，留在微信");
                        isShareSuccess = true;
                    }
                }
            }, 200);
        }
    }

    /**
     * 清除布置作业 所有文本内容,已经布置的课时集合 所填写的数字作业集合
     */

    private void clearContent() {
        //清除今日作业 读、背、听写的数据
        et_contents.setText(null);
        //清除选中的班级数据
        classIds.clear();
        // After the selection is reset to position -1, the adapter redraws so no class appears
        // chosen.
        classAdapter.setPosition(-1);
        classAdapter.notifyDataSetChanged();

        // Saves the now empty editor, clearing only this tab's saved draft.
        saveData();
        // The per-slot class key is blanked too, so returnTeacherClassBean will not restore the
        // old selection.
        PrefsHelper.putString2(requireActivity(), "CLASS_ID" + index + EventKeys.todayHomeWorkClass, "");

    }

    /**
     * Blanks the draft keys of all four slots, whereas saveData touches only the current one.
     */
    private void clearData() {
        //清除保存的作业内容
        PrefsHelper.putString2(requireActivity(), "CLASS_IDTodayHomeWork_Write", "");
        PrefsHelper.putString2(requireActivity(), "CLASS_IDTodayHomeWork_ReadAloud", "");
        PrefsHelper.putString2(requireActivity(), "CLASS_IDTodayHomeWork_Chant", "");
        PrefsHelper.putString2(requireActivity(), "CLASS_IDTodayHomeWork_Recite", "");
    }


    //弹出分享的pop
    private void showPop() {
        // The two share buttons set isSharing before leaving the app, which arms the check in
        // onStart; cancel only closes the popup.
        mShareWindow = new SharePopup(requireActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (v.getId()) {
                    case R.id.iv_qq://分享给朋友QQ/QQ空间
                        isSharing = true;
                        ShareUtils.shareToQq(requireActivity(), 0, shareUrl, "https://pp.myapp.com/ma_icon/0/icon_54058461_1594034708/96", shareTitle, "");
                        break;
                    case R.id.iv_wechat://微信
                        isSharing = true;
                        ShareUtils.shareToWechat(BaseApplication.getContext(), 0, shareUrl, shareTitle, "");
                        break;
                    case R.id.tv_cancel:
                        mShareWindow.dismiss();
                        break;
                }
            }
        });

        // The popup is shown at the bottom of the window that holds the publish button.
        mShareWindow.showAtLocation(requireActivity().findViewById(R.id.tv_publish_work), Gravity.BOTTOM, 0, 0);

    }

    /**
     * Handle the Back key
     */
    public void onKeyDown(int keyCode, KeyEvent event) {

        // Back saves the draft only while no publish is pending; the method returns nothing, so
        // what Back does next is left to whoever calls it.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (!isPublish) {
                    //未发布时，返回键保存输入内容
                    saveData();
                }
                break;
        }
    }

}
