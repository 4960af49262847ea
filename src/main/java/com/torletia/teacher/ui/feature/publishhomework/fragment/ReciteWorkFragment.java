/*
 * Lets a teacher write one kind of daily homework, pick a class from a grid, publish it through
 * the presenter and then share the returned link. The kind comes from the "READ_TYPE" argument as
 * index 0 to 3. That index picks both the preferences key for the text draft and the slot of the
 * four-entry contents list sent on publish. initView restores the draft and requests the class
 * list, and returnTeacherClassBean fills the grid and reselects the class remembered for this
 * kind. After a successful publish the editor and the selection are cleared and a share popup
 * opens; onStart and onResume together judge whether the share finished in another app and then
 * report it.
 */
package com.torletia.teacher.ui.feature.publishhomework.fragment;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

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
import app.media.service.DialogUtils;
import app.media.service.PrefsHelper;
import app.media.service.util.share.ShareUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReciteWorkFragment extends BaseFragment<PublishWorkPresenter, PublishWorkModel> implements PublishWorkContract.View {

    /**
     * Login token read from preferences in initView and passed to the presenter requests.
     */
    String token;
    @BindView(R.id.tv_publish_work)
    TextView tv_publish_work;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Classes shown in the grid; returnTeacherClassBean replaces this list with the server's, and
     * grid positions index into it.
     */
    private List<TeacherClassBean.ClassInfoDtoList> mClassInfoDtoList = new ArrayList<>();
    /**
     * Class id last chosen, taken from the "CLASS_ID" preference at start and from grid taps after
     * that.
     */
    String mDefaultClassId;
    /**
     * Class ids sent on publish; publishing refuses to start while this is empty, and it holds one
     * id once the publish step has replaced its contents.
     */
    List<Integer> classIds = new ArrayList<>();
    ClassAdapter classAdapter;
    /**
     * Set when a publish request goes out and reset when its answer arrives, so a second tap in
     * between is only logged; isSave and onKeyDown also read it.
     */
    boolean isPublish = false;
    /**
     * Homework kind from the arguments; it selects the preference key and the contents slot, and
     * stays 0 when no arguments are given.
     */
    int index;
    @BindView(R.id.et_contents)
    EditText et_contents;
    /**
     * One text slot per kind; this fragment only writes the slot at index, and the whole list is
     * sent, so the server gets four entries with this fragment's text at its own position.
     */
    List<String> contents = new ArrayList<>(Arrays.asList("", "", "", ""));
    /**
     * Both are set to today's date in initView, so a published homework starts and ends on the
     * same day.
     */
    String startDate, endDate;
    private SharePopup mShareWindow;
    /**
     * True between onResume and onPause; the delayed check started in onStart reads it.
     */
    private boolean isResume;
    /**
     * Set when the delayed check judges a share complete; onResume reports it once and then clears
     * it.
     */
    private boolean isShareSuccess;
    String shareUrl, shareContent, shareTitle;
    /**
     * Set by a share button tap and consumed by the next onStart.
     */
    private boolean isSharing; // 判断是否处于分享状态



    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home_work;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            index = getArguments().getInt("READ_TYPE");
        }
        token = PrefsHelper.getString(requireActivity(), "TOKEN");
        String contents = "";
        // Reads this kind's saved draft; an index outside 0 to 3 leaves the draft empty.
        switch (index) {
            case 0:
                contents = PrefsHelper.getString(requireActivity(), "CLASS_IDTodayHomeWork_Chant");
                break;
            case 1:
                contents = PrefsHelper.getString(requireActivity(), "CLASS_IDTodayHomeWork_Recite");
                break;
            case 2:
                contents = PrefsHelper.getString(requireActivity(), "CLASS_IDTodayHomeWork_ReadAloud");
                break;
            case 3:
                contents = PrefsHelper.getString(requireActivity(), "CLASS_IDTodayHomeWork_Write");
                break;
        }

        // The text watcher is attached further down, so setText here does not fill the slot and it
        // is set directly.
        if (!AudioUtils.isEmpty(contents)) {
            et_contents.setText(contents);
            this.contents.set(index, contents);
        }

        mDefaultClassId = PrefsHelper.getString(requireActivity(), "CLASS_ID");
        // The answer arrives in returnTeacherClassBean, which is where classAdapter is created.
        mPresenter.getTeacherClassRequest(new TokenBean(token));

        // Shows today's date followed by its weekday name, both formatted with
        // DateUtils.dateFormat.
        tv_date.setText(DateUtils.formatTime(DateUtils.dateFormat, System.currentTimeMillis())
                + DateUtils.getWeekdayName(DateUtils.formatTime(DateUtils.dateFormat, System.currentTimeMillis()), DateUtils.dateFormat));

        startDate = DateUtils.formatTime(DateUtils.dateFormat, System.currentTimeMillis());
        endDate = DateUtils.formatTime(DateUtils.dateFormat, System.currentTimeMillis());
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap stores the class as the shared "CLASS_ID" and "CLASS_NAME", posts a
                // refresh event and remembers the class for this kind.
                classAdapter.setPosition(position);
                mDefaultClassId = mClassInfoDtoList.get(position).classId;
                PrefsHelper.putString2(requireActivity(), "CLASS_ID", mDefaultClassId);
                PrefsHelper.putString2(requireActivity(), "CLASS_NAME", mClassInfoDtoList.get(position).className);

                //选中后刷新
                RxBus.getDefault().post("refresh_classData", true);
                PrefsHelper.putString2(requireActivity(), "CLASS_ID" + index + EventKeys.todayHomeWorkClass, mDefaultClassId);

                // The id is added first; when the static ClassAdapter.isSelect is false, the list
                // and this kind's remembered id are cleared again, so the tap leaves a selection
                // only while that flag is true. parseInt throws if the class id is not numeric.
                classIds.add(Integer.parseInt(mDefaultClassId));

                if (ClassAdapter.isSelect == false) {
                    //单选
                    classIds.clear();
                    PrefsHelper.putString2(requireActivity(), "CLASS_ID" + index + EventKeys.todayHomeWorkClass, "");
                }
            }
        });

        et_contents.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors every edit into this kind's contents slot and stores "" once the text is
                // empty.
                if (s.length() > 0) {
                    ReciteWorkFragment.this.contents.set(index, s + "");
                } else {
                    ReciteWorkFragment.this.contents.set(index, "");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onInvisible() {

    }

    /**
     * Called from outside; it finishes the host activity only while a publish request is
     * outstanding.
     */
    public void isSave() {
        if (isPublish) {
            requireActivity().finish();
            LogUtils.logFormat("返回键处理事件 " + 0);
        }
    }


    @OnClick({R.id.tv_publish_work})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_publish_work://发布作业
                // Publishing needs at least one collected class id; otherwise a confirm-only
                // dialog asks for a class and nothing is sent.
                if (classIds.size() == 0) {
                    new ConfirmDialog(requireContext()).setTitle("请选择班级")
                            .setConfirmText(requireContext().getString(R.string.common_confirm))
                            .setCancelListener(null)
                            .setCancelable(false)
                            .setDismissListener(new ConfirmDialog.ConfirmDismissListener() {
                                @Override
                                public void dialogDismiss(String content) {
                                }
                            })
                            .show();
                    return;
                }

                // Reads this kind's remembered class, which grid taps and returnTeacherClassBean
                // write alongside classIds.
                String class_id = PrefsHelper.getString(requireActivity(), "CLASS_ID" + index + EventKeys.todayHomeWorkClass);

                // Whatever was collected is replaced by the single id remembered for this kind.
                // Integer.valueOf throws if that value is not numeric.
                if (classIds.size() > 0) {
                    classIds.clear();
                    classIds.add(Integer.valueOf(class_id));
                }

                LogUtils.logFormat("发布任务-classIds = " + classIds);

                LogUtils.logFormat("数组数据 = " + contents);


                // Empty editor text stops the request with a dialog, before any request is made.
                if (AudioUtils.isEmpty(et_contents.getText().toString())) {
                    DialogUtils.showConfirmDialog(requireContext(), "请发布至少一个作业");
                    return;
                }

                // isPublish blocks a second request until returnPublishWorkNew resets it.
                if (isPublish) {
                    LogUtils.logFormat("已经发布过了，避免重复点击");
                } else {
                    //发布
                    isPublish = true;
                    // The answer comes back in returnPublishWorkNew.
                    mPresenter.publishWorkRequestNew(new PublishWork1(token, classIds, contents, 0, startDate, endDate));
                }
                break;
        }
    }


    @Override
    public void returnPublishWork(BaseResponse response) {

    }


    @Override
    public void returnPublishWorkNew(BaseResponse response) {
        // isPublish is cleared on both branches, so another publish can start after any answer.
        if (response.isSuccess()) {
            LogUtils.logFormat("返回的发布作业数据为" + response.toString());
            ToastUtils.showShort(response.rspMsg);

            // response.data is serialised back to JSON and parsed as Share.ShareData to get the
            // share title, content and link that showPop and the later share report use.
            Gson gson = new Gson();
            String data = gson.toJson(response.data);
            Share.ShareData work = gson.fromJson(data, Share.ShareData.class);
            shareContent = work.getShareContent();
            shareTitle = work.getShareTitle();
            shareUrl = work.getShareUrl();
            LogUtils.logFormat("返回值: " + shareContent + shareTitle + shareUrl);

            // Clearing runs before showPop, so the popup opens over an empty form.
            clearContent();
            showPop();
            isPublish = false;
        } else {
            isPublish = false;
            DialogUtils.showConfirmDialog(requireContext(), response.rspMsg);
        }
    }

    @Override
    public void returnAuto(BaseResponse<Boolean> response) {
        LogUtils.logFormat("返回设置自动发布的数据" + response.toString());
    }


    @Override
    public void returnTeacherClassBean(TeacherClassBean bean) {
        LogUtils.logFormat("老师班级-allClass = " + bean);
        // The list and the adapter are replaced outright, which drops any earlier grid highlight.
        mClassInfoDtoList = bean.data.classInfoDtoList;
        classAdapter = new ClassAdapter(requireActivity(), mClassInfoDtoList);
        gridView.setAdapter(classAdapter);
        // 获取相应的班级id
        String classId = PrefsHelper.getString(requireActivity(), "CLASS_ID" + index + EventKeys.todayHomeWorkClass);

        // Restores this kind's remembered class. A match is also written to "CLASS_ID".
        for (int i = 0; i < bean.data.classInfoDtoList.size(); i++) {
            String id = mClassInfoDtoList.get(i).classId;
            // Each matching entry adds its id to classIds, so a class id repeated in the list is
            // added more than once.
            if (classId.equals(id)) {
                classAdapter.setPosition(i);
                classIds.add(Integer.parseInt(id));
                PrefsHelper.putString2(requireActivity(), "CLASS_ID", id);
            }
        }
    }

    @Override
    public void returnDefaultTime(DefaultTime bean) {

    }

    @Override
    public void returnIsAuto(BaseResponse<Boolean> response) {

    }


    @Override
    public void showErrorTip(String msg) {
        // Every presenter error is shown as a confirm dialog.
        DialogUtils.showConfirmDialog(requireContext(), msg);

    }

    @Override
    public void showLoading(String s) {

    }

    @Override
    public void stopLoading() {

    }

    //清空内容
    private void clearContent() {
        // setText(null) also fires the text watcher, which empties this kind's contents slot;
        // position -1 removes the grid highlight once the adapter redraws.
        et_contents.setText(null);
        classIds.clear();  //清空班级集合
        classAdapter.setPosition(-1);
        classAdapter.notifyDataSetChanged();
        // Saves the now empty editor, clearing only this kind's saved draft.
        saveData();
        PrefsHelper.putString2(requireActivity(), "CLASS_ID" + index + EventKeys.todayHomeWorkClass, "");
    }

    private void clearData() {
        PrefsHelper.putString2(requireActivity(), "CLASS_IDTodayHomeWork_Write", "");
        PrefsHelper.putString2(requireActivity(), "CLASS_IDTodayHomeWork_ReadAloud", "");
        PrefsHelper.putString2(requireActivity(), "CLASS_IDTodayHomeWork_Chant", "");
        PrefsHelper.putString2(requireActivity(), "CLASS_IDTodayHomeWork_Recite", "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the fragment ends any sharing state; a share that the delayed check
        // flagged is toasted and reported to the server once.
        isSharing = false;
        isResume = true;
        if (isShareSuccess) {
            ToastUtils.showShort("分享成功");
            mPresenter.setShareSuccess(new ShareBean(token, shareUrl, shareTitle, shareContent, "2", "发布今日作业"));
            isShareSuccess = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // After a share tap, onStart waits 200 ms; if onResume has not run by then, the share
        // counts as finished in the other app, and the next onResume reports it.
        if (isSharing) {
            isSharing = false;
            // The no-argument Handler uses the looper of the calling thread, which is the main
            // thread in onStart.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isResume) {
                        LogUtils.logFormat("分享成功，留在微信");
                        isShareSuccess = true;
                    }
                }
            },200);
        }
    }

    @Override
    public void returnShareSuccess(BaseResponse response) {

    }

    /**
     * Called from outside with key events; the back key saves the draft unless a publish request
     * is outstanding.
     */
    public void onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isPublish) {
                saveData();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Saves the draft on every visibility change, both when hidden and when shown.
        saveData();
    }

    public void saveData() {
        // Skipped once the views are unbound, because unbind sets et_contents to null.
        if (et_contents != null) {
            String content = et_contents.getText().toString();
            // Uses the same key for each index that initView reads, so a draft written here is
            // restored the next time the view is created.
            switch (index) {
                case 0:
                    PrefsHelper.putString2(requireActivity(), "CLASS_IDTodayHomeWork_Chant", content);
                    break;
                case 1:
                    PrefsHelper.putString2(requireActivity(), "CLASS_IDTodayHomeWork_Recite", content);
                    break;
                case 2:
                    PrefsHelper.putString2(requireActivity(), "CLASS_IDTodayHomeWork_ReadAloud", content);
                    break;
                case 3:
                    PrefsHelper.putString2(requireActivity(), "CLASS_IDTodayHomeWork_Write", content);
                    break;
            }
        }
    }

    private void showPop() {
        // The QQ and WeChat buttons set isSharing before handing off to the other app, which arms
        // the check in onStart; cancel only dismisses the popup.
        mShareWindow = new SharePopup(requireActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_qq: //分享qq
                        isSharing = true;
                        ShareUtils.shareToQq(requireActivity(), 0, shareUrl,
                                "https://pp.myapp.com/ma_icon/0/icon_54058461_1594034708/96",
                                shareTitle, "");
                        break;
                    case R.id.iv_wechat: //分享微信
                        isSharing = true;
                        ShareUtils.shareToWechat(BaseApplication.getContext(), 0, shareUrl, shareTitle, "");
                        break;
                    case R.id.tv_cancel:
                        mShareWindow.dismiss();
                        break;
                }
            }
        });
        // Anchored to the publish button's window and shown at its bottom edge.
        mShareWindow.showAtLocation(requireActivity().findViewById(R.id.tv_publish_work), Gravity.BOTTOM, 0, 0);
    }

}
