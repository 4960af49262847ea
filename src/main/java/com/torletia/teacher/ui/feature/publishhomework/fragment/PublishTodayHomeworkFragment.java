/*
 * Drives a screen where a teacher writes up to four kinds of today's homework for one class,
 * publishes it, and can then share the result. Text typed into the four EditTexts is mirrored by
 * TextWatchers into the shared `contents` list, and grid taps fill `classIds` and the stored
 * `CLASS_ID`. The publish click checks both, then sends them through the presenter, with
 * `isPublish` blocking repeat requests until `returnPublishWorkNew` answers. Unsent text is kept
 * as drafts in PrefsHelper by `saveData` and read back in `initView`. After a share is launched,
 * `onStart`, `onPause` and `onResume` together decide whether to report it as successful.
 */
package com.torletia.teacher.ui.feature.publishhomework.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.torletia.teacher.widget.share.SharePopup;

import app.media.service.AudioUtils;
import app.media.service.DialogUtils;
import app.media.service.PrefsHelper;
import app.media.service.util.share.ShareUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Presenter and model come from BaseFragment; `initPresenter` wires them to this view before any
 * request is made.
 */
@Deprecated
public class PublishTodayHomeworkFragment extends BaseFragment<PublishWorkPresenter, PublishWorkModel> implements PublishWorkContract.View {
    @BindView(R.id.et_chant)
    EditText etChant;
    @BindView(R.id.et_readAloud)
    EditText etReadAloud;
    @BindView(R.id.et_recite)
    EditText etRecite;
    @BindView(R.id.et_write)
    EditText etWrite;
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_publish_work)
    TextView tv_publish_work;
    /**
     * Null until `returnTeacherClassBean` runs, so `clearContent` and the grid listener depend on
     * the class list having loaded.
     */
    ClassAdapter classAdapter;
    /**
     * True only while a publish request is in flight: it is set before the request and cleared on
     * both success and failure in `returnPublishWorkNew`.
     */
    boolean isPublish = false;
    boolean isSelect;
    /**
     * Read from the `READ_TYPE` argument and sent unchanged in PublishWork1; stays 0 when there
     * are no arguments.
     */
    int type;
    String token;
    /**
     * Fixed slots, one per EditText: 0 read aloud, 1 recite, 2 chant, 3 write. Empty strings mark
     * blank slots, so the list always has four entries.
     */
    List<String> contents = new ArrayList<>(Arrays.asList("", "", "", ""));
    /**
     * May collect duplicates from repeated grid taps; the publish click collapses it to the single
     * stored `CLASS_ID` before sending.
     */
    List<Integer> classIds = new ArrayList<>();
    private List<TeacherClassBean.ClassInfoDtoList> mClassInfoDtoList = new ArrayList<>();
    /**
     * 学生班级id
     */
    String mDefaultClassId;
    /**
     * Both dates are set to today's date in `initView`, so a publish always covers a single day.
     */
    String startDate;
    String endDate;
    private SharePopup mShareWindow;
    private Handler handler;

    /**
     * Setting each EditText to "" fires its TextWatcher, which also resets the matching `contents`
     * slot, so the list needs no separate clearing.
     */
    private void clearContent() {
        etChant.setText("");
        etReadAloud.setText("");
        etRecite.setText("");
        etWrite.setText("");

        classIds.clear();
        // Position -1 leaves no grid item highlighted.
        classAdapter.setPosition(-1);
        classAdapter.notifyDataSetChanged();

        clearData();
        // Blanking the remembered class means `returnTeacherClassBean` will not preselect it next
        // time.
        PrefsHelper.putString2(requireActivity(), "CLASS_ID" + EventKeys.MANAGE_CLASS_ID_KEY, "");
    }

    /**
     * These four keys must match the ones `saveData` writes and `initView` reads, or drafts will
     * not round-trip.
     */
    private void clearData() {
        //注意加Tag
        PrefsHelper.putString2(requireActivity(), "CLASS_IDTodayHomeWork_Write", "");
        PrefsHelper.putString2(requireActivity(), "CLASS_IDTodayHomeWork_ReadAloud", "");
        PrefsHelper.putString2(requireActivity(), "CLASS_IDTodayHomeWork_Chant", "");
        PrefsHelper.putString2(requireActivity(), "CLASS_IDTodayHomeWork_Recite", "");
    }

    @SingleClick
    @OnClick({R.id.tv_publish_work})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_publish_work:
                // An empty `classIds` means no class is selected: either none was tapped, or the
                // last tap deselected and cleared the list.
                if (classIds.size() == 0) {
                    DialogUtils.showConfirmDialog(requireContext(), "请选择班级");
                    return;
                }

                // The stored id must be numeric, because `Integer.valueOf` parses it. Example:
                // taps on classes 12, 15 and 15 leave `classIds` as [12, 15, 15] and `CLASS_ID` as
                // "15", so the request carries [15].
                String currentClassId = PrefsHelper.getString(requireActivity(), "CLASS_ID");

                if (classIds.size() > 0) {
                    classIds.clear();
                    classIds.add(Integer.valueOf(currentClassId));
                }

                LogUtils.logFormat("发布任务-classIds = " + classIds);
                LogUtils.logFormat("数组数据 = " + contents);

                // Publishing needs at least one field with text; `contents` is not checked here
                // because the watchers keep it equal to the fields.
                if (AudioUtils.isEmpty(etChant.getText().toString()) &&
                        AudioUtils.isEmpty(etReadAloud.getText().toString()) &&
                        AudioUtils.isEmpty(etRecite.getText().toString()) &&
                        AudioUtils.isEmpty(etWrite.getText().toString())) {
                    DialogUtils.showConfirmDialog(requireContext(), "请发布至少一个作业");
                    return;
                }

                if (isPublish) {
                    LogUtils.logFormat("已经发布过了，避免重复点击");
                } else {
                    isPublish = true;
                    // The result arrives asynchronously in `returnPublishWorkNew`, which is the
                    // only place `isPublish` is cleared.
                    mPresenter.publishWorkRequestNew(new PublishWork1(token, classIds, contents, type, startDate, endDate));
                }
                break;
        }
    }

    @Override
    public void returnAuto(BaseResponse<Boolean> response) {
        LogUtils.logFormat("返回设置自动发布的数据" + response.toString());
    }

    @Override
    public void returnDefaultTime(DefaultTime data) {

    }

    @Override
    public void returnIsAuto(BaseResponse<Boolean> response) {

    }

    @Override
    public void returnPublishWork(BaseResponse response) {

    }

    /**
     * Set by the delayed check in `onStart` when the user has not come back, and consumed by
     * `onResume`.
     */
    private boolean isShareSuccess;
    /**
     * True from a share-button tap until the next `onStart` or `onResume`.
     */
    private boolean isSharing;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_todayhomework;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {

        // Without arguments, `type` keeps its default 0.
        if (getArguments() != null) {
            type = getArguments().getInt("READ_TYPE");
        }

        token = PrefsHelper.getString(requireActivity(), "TOKEN");
        // Drafts are stored by `saveData` when the user leaves with the back key.
        String write = PrefsHelper.getString(requireActivity(), "CLASS_IDTodayHomeWork_Write");
        String readAloud = PrefsHelper.getString(requireActivity(), "CLASS_IDTodayHomeWork_ReadAloud");
        String recite = PrefsHelper.getString(requireActivity(), "CLASS_IDTodayHomeWork_Recite");
        String chant = PrefsHelper.getString(requireActivity(), "CLASS_IDTodayHomeWork_Chant");

        // Restoring a draft updates both the field and its `contents` slot, since the watchers are
        // only attached further down and do not see these `setText` calls.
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

        // The answer goes to `returnTeacherClassBean`, which creates `classAdapter` and restores
        // the previous selection.
        mPresenter.getTeacherClassRequest(new TokenBean(token));

        // The label is today's date followed by its weekday name, both built from
        // `DateUtils.dateFormat`.
        tv_date.setText(DateUtils.formatTime(DateUtils.dateFormat, System.currentTimeMillis()) + DateUtils.getWeekdayName(DateUtils.formatTime(DateUtils.dateFormat, System.currentTimeMillis()), DateUtils.dateFormat));
        startDate = DateUtils.formatTime(DateUtils.dateFormat, System.currentTimeMillis());
        endDate = DateUtils.formatTime(DateUtils.dateFormat, System.currentTimeMillis());

        // 班级选择
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the latest tapped class is remembered in the stored ids, even though
                // `classIds` keeps growing.
                classAdapter.setPosition(position);
                //只取最后一次点击的position
                mDefaultClassId = mClassInfoDtoList.get(position).classId;
                PrefsHelper.putString2(requireActivity(), "CLASS_ID", mDefaultClassId);
                PrefsHelper.putString2(requireActivity(), "CLASS_ID" + EventKeys.MANAGE_CLASS_ID_KEY, mDefaultClassId);

                // The id is added first and the list is emptied if the adapter reports the item as
                // not selected, so a deselecting tap leaves `classIds` empty and clears the
                // remembered class.
                classIds.add(Integer.parseInt(mDefaultClassId));
                if (!classAdapter.isSelect) {
                    classIds.clear();
                    PrefsHelper.putString2(requireActivity(), "CLASS_ID" + EventKeys.MANAGE_CLASS_ID_KEY, "");
                }

            }
        });

        etWrite.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both branches store the current text, so the slot always matches the field; the
                // same pattern repeats for the other three fields with their own indexes.
                if (s.length() > 0) {
                    contents.set(3, s + "");
                } else {
                    contents.set(3, "");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etReadAloud.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    contents.set(0, s + "");
                } else {
                    contents.set(0, "");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etRecite.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    contents.set(1, s + "");
                } else {
                    contents.set(1, "");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etChant.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    contents.set(2, s + "");
                } else {
                    contents.set(2, "");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    // 已发布时直接关闭页面
    public void isSave() {
        // Finishes the activity only while a publish request is pending; otherwise nothing
        // happens.
        if (isPublish) {
            requireActivity().finish();
            LogUtils.logFormat("返回键处理事件 0");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the `@BindView` fields and the publish click handler through
        // `PublishTodayHomeworkFragment_ViewBinding`.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void returnPublishWorkNew(BaseResponse response) {
        // On success, `data` is converted to JSON and parsed back into Share.ShareData, whatever
        // form Gson produced for it, to pick out the share fields.
        if (response.isSuccess()) {
            LogUtils.logFormat("返回的发布作业数据为" + response.toString());
            ToastUtils.showShort(response.rspMsg);
            // 请求成功，弹出分享弹框
            Gson gson = new Gson();
            Share.ShareData shareData = gson.fromJson(gson.toJson(response.data), Share.ShareData.class);

            shareContent = shareData.getShareContent();
            shareTitle = shareData.getShareTitle();
            shareUrl = shareData.getShareUrl();

            LogUtils.logFormat("返回值: " + shareContent + shareTitle + shareUrl);

            // Clearing the form and drafts before showing the popup means a later back press saves
            // empty drafts.
            clearContent();
            showPop();
            // Cleared on both paths so the user can publish again.
            isPublish = false;
        } else {
            isPublish = false;
            DialogUtils.showConfirmDialog(requireContext(), response.rspMsg);
        }
    }

    /**
     * Filled from the publish response and reused by the share buttons and by `setShareSuccess` in
     * `onResume`.
     */
    String shareContent, shareUrl, shareTitle;

    private void showPop() {
        // Each share button sets `isSharing` before leaving the app, so the lifecycle callbacks
        // can tell a return from a share apart from other restarts.
        mShareWindow = new SharePopup(requireActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        mShareWindow.dismiss();
                        break;
                    case R.id.iv_wechat:
                        isSharing = true;
                        ShareUtils.shareToWechat(BaseApplication.getContext(), 0, shareUrl,
                                shareTitle, "");
                        break;
                    case R.id.iv_qq:
                        isSharing = true;
                        ShareUtils.shareToQq(requireActivity(), 0, shareUrl,
                                "https://pp.myapp.com/ma_icon/0/icon_54058461_1594034708/96",
                                shareTitle, "");
                        break;
                }
            }
        });
        // The popup is anchored to the publish button's window and aligned to the bottom of the
        // screen.
        mShareWindow.showAtLocation(requireActivity().findViewById(R.id.tv_publish_work), Gravity.BOTTOM, 0, 0);
    }


    @Override
    public void returnTeacherClassBean(TeacherClassBean allClass) {
        LogUtils.logFormat("老师班级-allClass = " + allClass);
        mClassInfoDtoList = allClass.data.classInfoDtoList;
        classAdapter = new ClassAdapter(requireActivity(), mClassInfoDtoList);
        gridView.setAdapter(classAdapter);
        // The class remembered under the manage key is preselected and added to `classIds`, so a
        // user can publish again without tapping the grid.
        String classId1 = PrefsHelper.getString(requireActivity(), "CLASS_ID" + EventKeys.MANAGE_CLASS_ID_KEY);
        for (int i = 0; i < allClass.data.classInfoDtoList.size(); i++) {
            String classId = mClassInfoDtoList.get(i).classId;

            // If no class matches, nothing is selected and publishing will ask for a class.
            if (classId1.equals(classId)) {
                classAdapter.setPosition(i);
                classIds.add(Integer.parseInt(classId));
                PrefsHelper.putString2(requireActivity(), "CLASS_ID", classId);
            }
        }
    }

    /**
     * Writes the current field text under the keys that `initView` reads back on the next visit.
     */
    public void saveData() {
        PrefsHelper.putString2(requireActivity(), "CLASS_IDTodayHomeWork_Write", etWrite.getText().toString());
        PrefsHelper.putString2(requireActivity(), "CLASS_IDTodayHomeWork_ReadAloud", etReadAloud.getText().toString());
        PrefsHelper.putString2(requireActivity(), "CLASS_IDTodayHomeWork_Recite", etRecite.getText().toString());
        PrefsHelper.putString2(requireActivity(), "CLASS_IDTodayHomeWork_Chant", etChant.getText().toString());
    }

    @Override
    public void returnShareSuccess(BaseResponse data) {

    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        DialogUtils.showConfirmDialog(requireContext(), msg);
    }

    /**
     * A back press while a request is pending finishes without saving; otherwise the fields are
     * saved as drafts first.
     */
    public void onKeyDown(int keyCode, KeyEvent event) {
        //返回点击的是返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isPublish) {
                requireActivity().finish();
            } else {
                // 保存数据
                saveData();
                requireActivity().finish();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Read by the 200 ms check posted in `onStart` to see whether the screen came back to the
        // foreground.
        isResume = false;
    }

    private boolean isResume;

    @Override
    public void onResume() {
        super.onResume();
        // Any return to the foreground ends the current share attempt.
        isSharing = false;

        isResume = true;

        // Reports a share flagged by the `onStart` check to the server once, then clears the flag
        // so later resumes do not repeat it.
        if (isShareSuccess) {
            ToastUtils.showShort("分享成功");
            mPresenter.setShareSuccess(new ShareBean(token, shareUrl, shareTitle, shareContent, "2", "发布今日作业"));
            isShareSuccess = false;
        }
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs only for the first start after a share button was tapped. If `onResume` has not run
        // within 200 ms, the share counts as successful and is reported on the next `onResume`. If
        // it has run, nothing is reported.
        if (isSharing) {
            isSharing = false;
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
}
