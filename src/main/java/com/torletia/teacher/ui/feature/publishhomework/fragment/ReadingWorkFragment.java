/*
 * Lets a teacher write one of four homework texts, pick a class from a grid and publish it, then
 * offers a share popup for the result. The READ_TYPE argument sets index, which picks both the
 * slot in contents and the preference key for the saved draft (0 Chant, 1 Recite, 2 ReadAloud, 3
 * Write). initView restores the draft and requests the class list, and returnTeacherClassBean then
 * builds the adapter and reselects the class stored for this type. The publish click sends the
 * contents through the presenter, and returnPublishWorkNew clears the form and shows the popup.
 * The isSharing, isResume and isShareSuccess flags, set across onStart and onResume, decide
 * whether a share counts as done.
 */
package com.torletia.teacher.ui.feature.publishhomework.fragment;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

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

/**
 * The presenter and model types given here are the ones initPresenter links to this view through
 * setVM.
 */
public class ReadingWorkFragment extends BaseFragment<PublishWorkPresenter, PublishWorkModel> implements PublishWorkContract.View {
    ClassAdapter classAdapter;
    String endDate;
    @BindView(R.id.et_contents)
    EditText et_contents;
    @BindView(R.id.gridView)
    MyGridView gridView;
    /**
     * Stays 0 when no arguments are set, so an argument-less fragment behaves as the Chant type.
     */
    int index;
    private boolean isResume;
    /**
     * Set by the delayed check in onStart and used up by the next onResume, which reports the
     * share.
     */
    private boolean isShareSuccess;
    /**
     * Set just before handing off to QQ or WeChat so that onStart can tell a return from sharing
     * apart from an ordinary start.
     */
    private boolean isSharing;
    String mDefaultClassId;
    private SharePopup mShareWindow;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    String shareContent;
    String shareTitle;
    String shareUrl;
    String startDate;
    String token;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_publish_work)
    TextView tv_publish_work;
    private List<TeacherClassBean.ClassInfoDtoList> mClassInfoDtoList = new ArrayList<>();
    /**
     * Can hold the same id more than once, because each grid click appends to it; onViewClicked
     * collapses it to one entry before sending.
     */
    List<Integer> classIds = new ArrayList<>();
    /**
     * Blocks a second request while one is in flight; returnPublishWorkNew resets it on both
     * success and failure.
     */
    boolean isPublish = false;
    /**
     * One slot per type. This fragment writes only its own index slot, so a Recite (1) text "abc"
     * is sent as ["", "abc", "", ""].
     */
    List<String> contents = new ArrayList<>(Arrays.asList("", "", "", ""));

    /**
     * Runs after a successful publish. setText(null) fires the watcher with empty text, which
     * blanks this type's slot in contents.
     */
    private void clearContent() {
        this.et_contents.setText(null);
        this.classIds.clear();
        this.classAdapter.setPosition(-1);
        this.classAdapter.notifyDataSetChanged();
        // Saves the now empty editor, clearing only this type's saved draft.
        saveData();
        // Erases this type's stored class, so the next returnTeacherClassBean finds no match and
        // nothing is preselected.
        PrefsHelper.putString(requireActivity(), "CLASS_ID" + this.index + EventKeys.todayHomeWorkClass, "");
    }

    /**
     * Clears the saved drafts of all four types, not only this fragment's.
     */
    private void clearData() {
        PrefsHelper.putString(requireActivity(), "CLASS_IDTodayHomeWork_Write", "");
        PrefsHelper.putString(requireActivity(), "CLASS_IDTodayHomeWork_ReadAloud", "");
        PrefsHelper.putString(requireActivity(), "CLASS_IDTodayHomeWork_Chant", "");
        PrefsHelper.putString(requireActivity(), "CLASS_IDTodayHomeWork_Recite", "");
    }

    @OnClick(R.id.tv_publish_work)
    @SingleClick
    public void onViewClicked(View view) {
        // Only the publish button is bound to this handler, so any other view id is ignored.
        if (view.getId() != R.id.tv_publish_work) {
            return;
        }
        // Without a class selected, a confirm-only dialog is shown; setCancelable(false) stops
        // back or an outside tap from dismissing it.
        if (this.classIds.size() == 0) {
            ConfirmDialog confirmDialog = new ConfirmDialog(requireContext());
            confirmDialog.setMessage("请选择班级");
            confirmDialog.setConfirm(requireContext().getString(R.string.common_confirm));
            confirmDialog.setCancel(null);
            confirmDialog.setCancelable(false);
            confirmDialog.setListener(dialog -> {
            });
            confirmDialog.show();
            return;
        }
        // The request always carries one class: whatever was gathered in classIds is replaced by
        // the class stored for this type. Duplicates from repeated grid clicks collapse here.
        String string = PrefsHelper.getString(requireActivity(), "CLASS_ID" + this.index + EventKeys.todayHomeWorkClass);
        if (this.classIds.size() > 0) {
            this.classIds.clear();
            // The type key must be numeric here. Every path that fills classIds writes it from a
            // classId that has already been through Integer.parseInt.
            this.classIds.add(Integer.valueOf(string));
        }
        LogUtils.logFormat("发布任务-classIds = " + this.classIds);
        LogUtils.logFormat("数组数据 = " + this.contents);
        // An empty editor is rejected before the isPublish guard, so a rejected click never locks
        // the button.
        if (AudioUtils.isEmpty(this.et_contents.getText().toString())) {
            DialogUtils.showConfirmDialog(requireContext(), "请发布至少一个作业");
        } else if (this.isPublish) {
            LogUtils.logFormat("已经发布过了，避免重复点击");
        } else {
            this.isPublish = true;
            // Start and end dates are both today, as set in initView; 0 is passed through
            // unchanged.
            this.mPresenter.publishWorkRequestNew(new PublishWork1(this.token, this.classIds, this.contents, 0, this.startDate, this.endDate));
        }
    }

    /**
     * Wires the popup's QQ, WeChat and cancel buttons. The two share buttons set isSharing before
     * leaving the app.
     */
    private void showPop() {
        SharePopup sharePopup = new SharePopup(requireActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (id != R.id.iv_qq) {
                    if (id != R.id.iv_wechat) {
                        if (id == R.id.tv_cancel) {
                            ReadingWorkFragment.this.mShareWindow.dismiss();
                        }
                    } else {
                        Context appContext = BaseApplication.getAppContext();
                        ReadingWorkFragment readingWorkFragment = ReadingWorkFragment.this;
                        ReadingWorkFragment.this.isSharing = true;
                        ShareUtils.shareToWechat(appContext, 0, readingWorkFragment.shareUrl, readingWorkFragment.shareTitle, "");
                    }
                } else {
                    FragmentActivity requireActivity = ReadingWorkFragment.this.requireActivity();
                    ReadingWorkFragment readingWorkFragment2 = ReadingWorkFragment.this;
                    ReadingWorkFragment.this.isSharing = true;
                    ShareUtils.shareToQq(requireActivity, 0, readingWorkFragment2.shareUrl, "https://pp.myapp.com/ma_icon/0/icon_54058461_1594034708/96", readingWorkFragment2.shareTitle, "");
                }
            }
        });
        this.mShareWindow = sharePopup;
        // Gravity value 80 is Gravity.BOTTOM, so the popup is anchored to the bottom of the
        // window.
        sharePopup.showAtLocation(requireActivity().findViewById(R.id.tv_publish_work), 80, 0, 0);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home_work;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void initPresenter() {
        ((PublishWorkPresenter) this.mPresenter).setVM(this, this.mModel);
    }

    @Override
    public void initView() {
        String str = "";
        if (getArguments() != null) {
            // Read before anything else in initView, because the draft key and the contents slot
            // below depend on it.
            this.index = getArguments().getInt("READ_TYPE");
        }
        this.token = PrefsHelper.getString(requireActivity(), "TOKEN");
        int i = this.index;
        if (i == 0) {
            str = PrefsHelper.getString(requireActivity(), "CLASS_IDTodayHomeWork_Chant");
        } else if (i == 1) {
            str = PrefsHelper.getString(requireActivity(), "CLASS_IDTodayHomeWork_Recite");
        } else if (i == 2) {
            str = PrefsHelper.getString(requireActivity(), "CLASS_IDTodayHomeWork_ReadAloud");
        } else if (i == 3) {
            str = PrefsHelper.getString(requireActivity(), "CLASS_IDTodayHomeWork_Write");
        }
        // The text watcher is attached only at the end of initView, so this setText does not reach
        // it and the slot has to be filled here.
        if (!AudioUtils.isEmpty(str)) {
            this.et_contents.setText(str);
            this.contents.set(this.index, str);
        }
        // Global last-chosen class; the grid click and returnTeacherClassBean both overwrite it.
        this.mDefaultClassId = PrefsHelper.getString(requireActivity(), "CLASS_ID");
        // Asynchronous; classAdapter stays null until returnTeacherClassBean runs.
        this.mPresenter.getTeacherClassRequest(new TokenBean(this.token));
        TextView textView = this.tv_date;
        StringBuilder sb = new StringBuilder();
        sb.append(DateUtils.formatTime(DateUtils.dateFormat, System.currentTimeMillis()));
        // Shows today's date followed by its weekday name, both formatted with the same
        // dateFormat.
        sb.append(DateUtils.getWeekdayName(DateUtils.formatTime(DateUtils.dateFormat, System.currentTimeMillis()), DateUtils.dateFormat));
        textView.setText(sb.toString());
        this.startDate = DateUtils.formatTime(DateUtils.dateFormat, System.currentTimeMillis());
        this.endDate = DateUtils.formatTime(DateUtils.dateFormat, System.currentTimeMillis());
        this.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                // ClassAdapter.isSelect is read after setPosition. When it is false the click
                // counts as a deselect, and the code below empties classIds and erases this type's
                // stored class.
                ReadingWorkFragment.this.classAdapter.setPosition(i);
                ReadingWorkFragment readingWorkFragment = ReadingWorkFragment.this;
                readingWorkFragment.mDefaultClassId = ((TeacherClassBean.ClassInfoDtoList) readingWorkFragment.mClassInfoDtoList.get(i)).classId;
                PrefsHelper.putString(ReadingWorkFragment.this.requireActivity(), "CLASS_ID", ReadingWorkFragment.this.mDefaultClassId);
                PrefsHelper.putString(ReadingWorkFragment.this.requireActivity(), "CLASS_NAME", ((TeacherClassBean.ClassInfoDtoList) ReadingWorkFragment.this.mClassInfoDtoList.get(i)).className);
                // Tells RxBus subscribers of "refresh_classData" that the global CLASS_ID and
                // CLASS_NAME just changed.
                RxBus.getInstance().post("refresh_classData", true);
                PrefsHelper.putString(ReadingWorkFragment.this.requireActivity(), "CLASS_ID" + ReadingWorkFragment.this.index + EventKeys.todayHomeWorkClass, ReadingWorkFragment.this.mDefaultClassId);
                ReadingWorkFragment readingWorkFragment2 = ReadingWorkFragment.this;
                // Integer.parseInt throws NumberFormatException if a classId is not numeric.
                readingWorkFragment2.classIds.add(Integer.valueOf(Integer.parseInt(readingWorkFragment2.mDefaultClassId)));
                if (!ClassAdapter.isSelect) {
                    ReadingWorkFragment.this.classIds.clear();
                    PrefsHelper.putString(ReadingWorkFragment.this.requireActivity(), "CLASS_ID" + ReadingWorkFragment.this.index + EventKeys.todayHomeWorkClass, "");
                }
            }
        });
        this.et_contents.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Keeps this type's slot mirrored to the editor on every edit, so the request
                // always carries the current text.
                if (charSequence.length() > 0) {
                    List<String> list = ReadingWorkFragment.this.contents;
                    ReadingWorkFragment readingWorkFragment = ReadingWorkFragment.this;
                    list.set(readingWorkFragment.index, charSequence + "");
                    return;
                }
                List<String> list2 = ReadingWorkFragment.this.contents;
                ReadingWorkFragment readingWorkFragment2 = ReadingWorkFragment.this;
                list2.set(readingWorkFragment2.index, "");
            }
        });
    }

    /**
     * Only logs when a publish is in flight; nothing is saved here.
     */
    public void isSave() {
        if (this.isPublish) {
            LogUtils.logFormat("返回键处理事件 0");
        }
    }

    @Override
    protected void onInvisible() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        // Saves the draft both when the fragment is hidden and when it is shown again.
        saveData();
    }

    public void onKeyDown(int i, KeyEvent keyEvent) {
        // Key code 4 is KeyEvent.KEYCODE_BACK. The draft is saved on back unless a publish request
        // is pending.
        if (i == 4 && !this.isPublish) {
            saveData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        this.isResume = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears isSharing here too, so a later onStart that is not a return from sharing starts
        // no check.
        this.isSharing = false;
        this.isResume = true;
        // Reports the share to the server with type "2", then clears the flag so the report is
        // sent once.
        if (this.isShareSuccess) {
            ToastUtils.showShort("分享成功");
            this.mPresenter.setShareSuccess(new ShareBean(this.token, this.shareUrl, this.shareTitle, this.shareContent, "2", "发布今日作业"));
            this.isShareSuccess = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.isSharing) {
            this.isSharing = false;
            // If the fragment is not resumed shortly after starting, the share is counted as successful
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!ReadingWorkFragment.this.isResume) {
                        LogUtils.logFormat("分享成功，留在微信");
                        ReadingWorkFragment.this.isShareSuccess = true;
                    }
                }
            }, 200);
        }
    }

    @Override
    public void returnAuto(BaseResponse<Boolean> baseResponse) {
        LogUtils.logFormat("返回设置自动发布的数据" + baseResponse.toString());
    }

    @Override
    public void returnDefaultTime(DefaultTime defaultTime) {
    }

    @Override
    public void returnIsAuto(BaseResponse<Boolean> baseResponse) {
    }

    @Override
    public void returnPublishWork(BaseResponse baseResponse) {
    }

    @Override
    public void returnPublishWorkNew(BaseResponse baseResponse) {
        // On success the share fields are filled before clearContent and showPop, because the
        // popup's buttons read shareUrl and shareTitle.
        if (baseResponse.isSuccess()) {
            LogUtils.logFormat("返回的发布作业数据为" + baseResponse.toString());
            DialogUtils.showConfirmDialog(requireContext(), baseResponse.rspMsg);
            Gson gson = new Gson();
            // data arrives untyped, so it is turned back into JSON and parsed as Share.ShareData
            // to get typed fields.
            Share.ShareData shareData = gson.fromJson(gson.toJson(baseResponse.data), Share.ShareData.class);
            this.shareContent = shareData.getShareContent();
            this.shareTitle = shareData.getShareTitle();
            this.shareUrl = shareData.getShareUrl();
            LogUtils.logFormat("返回值: " + this.shareContent + this.shareTitle + this.shareUrl);
            clearContent();
            showPop();
            this.isPublish = false;
            return;
        }
        // On failure the form is kept and the guard is released so the teacher can try again.
        this.isPublish = false;
        DialogUtils.showConfirmDialog(requireContext(), baseResponse.rspMsg);
    }

    @Override
    public void returnShareSuccess(BaseResponse baseResponse) {
    }

    @Override
    public void returnTeacherClassBean(TeacherClassBean teacherClassBean) {
        LogUtils.logFormat("老师班级-allClass = " + teacherClassBean);
        this.mClassInfoDtoList = teacherClassBean.data.classInfoDtoList;
        // A new adapter replaces any earlier one each time the class list arrives.
        ClassAdapter classAdapter2 = new ClassAdapter(requireActivity(), this.mClassInfoDtoList);
        this.classAdapter = classAdapter2;
        this.gridView.setAdapter(classAdapter2);
        // Reselects the class stored for this type. An empty stored value matches no classId, so
        // nothing is selected.
        String string = PrefsHelper.getString(requireActivity(), "CLASS_ID" + this.index + EventKeys.todayHomeWorkClass);
        for (int i = 0; i < teacherClassBean.data.classInfoDtoList.size(); i++) {
            String str = this.mClassInfoDtoList.get(i).classId;
            if (string.equals(str)) {
                this.classAdapter.setPosition(i);
                // If the list holds the same classId twice, both matches are appended here.
                this.classIds.add(Integer.valueOf(Integer.parseInt(str)));
                PrefsHelper.putString(requireActivity(), "CLASS_ID", str);
            }
        }
    }

    /**
     * Uses the same index-to-key mapping as initView; an index outside 0 to 3 writes nothing.
     */
    public void saveData() {
        EditText editText = this.et_contents;
        // et_contents is null once the binding is unbound, so a call after the view is destroyed
        // is skipped instead of failing.
        if (editText != null) {
            String obj = editText.getText().toString();
            int i = this.index;
            if (i == 0) {
                PrefsHelper.putString(requireActivity(), "CLASS_IDTodayHomeWork_Chant", obj);
            } else if (i == 1) {
                PrefsHelper.putString(requireActivity(), "CLASS_IDTodayHomeWork_Recite", obj);
            } else if (i == 2) {
                PrefsHelper.putString(requireActivity(), "CLASS_IDTodayHomeWork_ReadAloud", obj);
            } else if (i == 3) {
                PrefsHelper.putString(requireActivity(), "CLASS_IDTodayHomeWork_Write", obj);
            }
        }
    }

    /**
     * Errors from the presenter are shown in a confirm dialog.
     */
    @Override
    public void showErrorTip(String str) {
        DialogUtils.showConfirmDialog(requireContext(), str);
    }

    @Override
    public void showLoading(String str) {
    }

    @Override
    public void stopLoading() {
    }
}
