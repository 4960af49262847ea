/*
 * Runs the screen where a teacher types homework text, picks a class and publishes it, then offers
 * a WeChat or QQ share of the result. initView restores a saved draft and the token, then asks the
 * presenter for the teacher's classes and the auto-publish flag. The answers come back through
 * returnTeacherClassBean and returnIsAuto, which fill the class label, the chosen class id and the
 * switch. The chosen id is kept in mDefaultClassId, the "CLASS_ID" preference and the classIds
 * list sent on publish. After a successful publish, the share popup and the isSharing, isResume
 * and isShareSuccess flags across onStart, onPause and onResume decide whether to report a share.
 */
package com.torletia.teacher.ui.feature.workpublish;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxBus;
import com.torletia.base.log.DateUtils;
import com.torletia.base.log.LogUtils;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.app.EventKeys;
import com.torletia.teacher.bean.AllowAuto;
import com.torletia.teacher.bean.DefaultTime;
import com.torletia.teacher.bean.PublishWork;
import com.torletia.teacher.bean.Share;
import com.torletia.teacher.bean.ShareBean;
import com.torletia.teacher.bean.TeacherClassBean;
import com.torletia.teacher.bean.TokenBean;
import com.torletia.teacher.widget.dialog.ConfirmDialog;
import com.torletia.teacher.widget.dialog.ConfirmDialogListener;
import com.torletia.teacher.widget.share.ClassChoosePopup;
import com.torletia.teacher.widget.share.SharePopup;

import app.media.service.AudioUtils;
import app.media.service.PrefsHelper;
import app.media.service.util.share.ShareUtils;
import app.support.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe:发布作业
 */
public class WorkPublishActivity extends BaseActivity<WorkPublishPresenter, WorkPublishModel> implements WorkPublishContract.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_publish_work)
    TextView tv_publish_work;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.switch_auto)
    Switch switch_auto;
    @BindView(R.id.tv_class)
    TextView tvClass;

    /**
     * Gets one class name per class in returnTeacherClassBean, appended on each call.
     */
    List<String> classNames = new ArrayList<>();
    private ClassChoosePopup mChooseClassWindow;
    @BindView(R.id.ll_class)
    LinearLayout llClass;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Replaced wholesale by the server list in returnTeacherClassBean. The adapter built in
     * initPopu wraps whatever list is here when the popup opens.
     */
    private List<TeacherClassBean.ClassInfoDtoList> mClassInfoDtoList = new ArrayList<>();
    /**
     * Id of the currently chosen class, as text. It starts from PrefsHelper.getClassId(), becomes
     * the first class on load and the tapped class on pick. It is passed to Integer.parseInt, so
     * it must be numeric.
     */
    String mDefaultClassId;

    /**
     * Index of the checked row in the class popup. It starts at 0, which matches the first class
     * that returnTeacherClassBean makes the default.
     */
    int selectPosition = 0;
    private List<String> ids = new ArrayList<>();
    private static final String TAG = "WorkPublishActivity";

    @Override
    public void showLoading(String content) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Errors from the presenter only show as a short toast; nothing on screen changes.
        ToastUtils.showShort(msg);
    }

    /**
     * Read once in initView and sent with every request this screen makes.
     */
    String token;

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter, so its results come back through the
        // return* callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_workpublish;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks onViewClicked through
        // WorkPublishActivity_ViewBinding. Any use of those views before this point finds them
        // null.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        tvTitle.setText("发布语文作业");
        token = PrefsHelper.getString(this, "TOKEN");
        // The draft lives under "CLASS_ID" + EventKeys.saveHomeWork. It is written when leaving
        // unpublished and cleared after a successful publish, and only restored when non-empty.
        String content = PrefsHelper.getString(this, "CLASS_ID" + EventKeys.saveHomeWork);
        if (content.length() > 0)
            et_content.setText(content);

        //班级选择弹窗
        mChooseClassWindow = new ClassChoosePopup(this);
        mDefaultClassId = PrefsHelper.getClassId();

        // Both requests answer asynchronously, through returnTeacherClassBean and returnIsAuto.
        mPresenter.getTeacherClassRequest(new TokenBean(token));
        //是否允许自动发布
        mPresenter.isAutoRequest(token, PrefsHelper.getClassId());
        // Also fires when returnIsAuto calls setChecked and that changes the state. Loading a true
        // flag therefore sends allowAutoRequest(true) back to the server.
        switch_auto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                mPresenter.allowAutoRequest(new AllowAuto(token, PrefsHelper.getClassId(), b));
            }
        });
        // Shows today's date in DateUtils.dateFormat, followed by the weekday name computed from
        // that same formatted string.
        tv_date.setText(DateUtils.formatTime(DateUtils.dateFormat, System.currentTimeMillis())
                + DateUtils.getWeekdayName(DateUtils.formatTime(DateUtils.dateFormat, System.currentTimeMillis()), DateUtils.dateFormat));


    }


    private void showPop() {
        // WeChat and QQ share the stored fields and flag the share for onStart; cancel dismisses.
        mShareWindow = new SharePopup(mContext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.iv_wechat) {
                    // Set before leaving for the share app, so onStart can tell the activity is
                    // returning from a share.
                    isSharing = true;
                    ShareUtils.shareToWechat(mContext, 0, shareUrl, shareTitle, shareContent);
                } else if (v.getId() == R.id.iv_qq) {
                    isSharing = true;
                    ShareUtils.shareToQq(mContext, 0, shareUrl, "", shareTitle, shareContent);
                } else if (v.getId() == R.id.tv_cancel) {
                    mShareWindow.dismiss();
                }
            }
        });
        // Anchored at the bottom of the window, using the publish button only to reach the window.
        mShareWindow.showAtLocation(findViewById(R.id.tv_publish_work), Gravity.BOTTOM, 0, 0);
    }


    @Override
    public void returnShareSuccess(BaseResponse baseResponse) {

    }

    @Override
    public void returnAuto(BaseResponse<Boolean> baseResponse) {
        // Only logs the result of changing the auto-publish setting; the switch is not reverted on
        // failure.
        LogUtils.logFormat("返回设置自动发布的数据" + baseResponse.toString());
    }

    @Override
    public void returnIsAuto(BaseResponse<Boolean> baseResponse) {
        if (baseResponse.data) {
            switch_auto.setChecked(true);
            // Mirrors the server flag into the app-wide AppApplication.isAutoPublish as well as
            // the switch.
            AppApplication.isAutoPublish = true;
        } else {
            switch_auto.setChecked(false);
            AppApplication.isAutoPublish = false;
        }

    }

    /**
     * 选择班级弹窗
     */
    private void initPopu(ClassChoosePopup mChooseClassWindow) {


        // A new adapter is built on every open over the current mClassInfoDtoList, so it reflects
        // classes loaded since the last open.
        ListView mListView = mChooseClassWindow.listView;
        ChooseClassAdapter mChooseClassAdapter = new ChooseClassAdapter(this, mClassInfoDtoList);

        mListView.setAdapter(mChooseClassAdapter);
        Log.e(TAG, "selectPosition =" + selectPosition);
        mChooseClassAdapter.notifyDataSetChanged();
        // A tap records the row, refreshes the radio marks, stores the id under "CLASS_ID",
        // appends it to classIds, broadcasts "change_classId" on RxBus and closes the popup.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                selectPosition = i;
                mChooseClassAdapter.notifyDataSetChanged();
                mDefaultClassId = mClassInfoDtoList.get(i).classId;
                tvClass.setText(mClassInfoDtoList.get(i).className);
                PrefsHelper.putString2(mContext, "CLASS_ID", mDefaultClassId);
                // Appends rather than replaces. For example, a load seeding [12] and picks 15 then
                // 18 give [12, 15, 18] until publish collapses the list.
                classIds.add(Integer.parseInt(mDefaultClassId));
                RxBus.getDefault().post("change_classId", mDefaultClassId);

                // Qualified because the parameter shadows the field; onViewClicked passes the
                // field, so both are the same popup.
                WorkPublishActivity.this.mChooseClassWindow.dismiss();
            }
        });


    }


    /**
     * 发布作业后返回数据
     */
    @Override
    public void returnPublishWork(BaseResponse stringBaseResponse) {
        // On success, this marks the work published so back exits without a prompt, clears the
        // draft, extracts the share fields and opens the share popup. On failure it only toasts
        // the server message.
        if (stringBaseResponse.isSuccess()) {
            LogUtils.logFormat("返回的发布作业数据为" + stringBaseResponse.toString());
            RxBus.getDefault().post("workPublish_succeed", true);
            ToastUtils.showShort(stringBaseResponse.rspMsg);
            isPublish = true;
            PrefsHelper.putString2(WorkPublishActivity.this, "CLASS_ID" + EventKeys.saveHomeWork, "");

            Gson gson = new Gson();
            // The raw BaseResponse gives data no declared type. It is serialized back to JSON and
            // parsed as Share.ShareData to get typed share fields.
            String jsonData = gson.toJson(stringBaseResponse.data);
            Log.e(TAG, "jsonData =" + jsonData);

            Share.ShareData shareData = gson.fromJson(jsonData, Share.ShareData.class);
            shareContent = shareData.getShareContent();
            shareTitle = shareData.getShareTitle();
            shareUrl = shareData.getShareUrl();
            showPop();

        } else {
            isPublish = false;
            ToastUtils.showShort(stringBaseResponse.rspMsg);

        }
    }

    /**
     * Keeps a reference to the list it is given and marks only the row whose index equals the
     * activity's selectPosition.
     */
    private class ChooseClassAdapter extends BaseAdapter {
        Context context;
        List<TeacherClassBean.ClassInfoDtoList> list;
        LayoutInflater mInflater;

        public ChooseClassAdapter(Context context, List<TeacherClassBean.ClassInfoDtoList> list) {
            this.context = context;
            this.list = list;
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Rows have no id of their own, so the position serves as the id.
            return position;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // New rows get a ViewHolder stored in the tag; recycled rows reuse it instead of
            // looking the views up again.
            if (view == null) {
                view = mInflater.inflate(R.layout.item_class_choose, viewGroup, false);
                viewHolder = new ViewHolder();
                viewHolder.name = (TextView) view.findViewById(R.id.tv_class);
                viewHolder.select = (RadioButton) view.findViewById(R.id.ra_select);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            viewHolder.name.setText(list.get(i).className);
            // Drops the standard radio indicator drawable; only the checked state is set below.
            viewHolder.select.setButtonDrawable(null);
            // Both branches are needed because a recycled row may still be checked from another
            // position.
            if (selectPosition == i) {
                viewHolder.select.setChecked(true);
            } else {
                viewHolder.select.setChecked(false);
            }
            return view;
        }

        public class ViewHolder {
            TextView name;
            RadioButton select;
        }
    }

    @Override
    public void returnTeacherClassBean(TeacherClassBean teacherClassBean) {
        Log.e(TAG, "老师班级-allClass = " + teacherClassBean);
        // The loop sets the label and default id to the first class on every pass, so the first
        // class always wins. With an empty list the loop is skipped and mDefaultClassId keeps the
        // value read in initView.
        mClassInfoDtoList = teacherClassBean.data.classInfoDtoList;
        for (int i = 0; i < teacherClassBean.data.classInfoDtoList.size(); i++) {
            classNames.add(teacherClassBean.data.classInfoDtoList.get(i).className);
            ids.add(teacherClassBean.data.classInfoDtoList.get(i).classId);
            tvClass.setText(teacherClassBean.data.classInfoDtoList.get(0).className);
            mDefaultClassId = mClassInfoDtoList.get(0).classId;

        }
        PrefsHelper.putString2(mContext, "CLASS_ID", mDefaultClassId);
        // Seeds classIds so that publish has at least one id even if the teacher never opens the
        // class popup.
        classIds.add(Integer.parseInt(mDefaultClassId));
        LogUtils.logFormat("选中班级id = " + classIds);
    }

    /**
     * The ids sent with PublishWork. It grows on load and on each pick, and at publish time it is
     * reset to a single id.
     */
    List<Integer> classIds = new ArrayList<>();

    /**
     * One handler serves the back row, the publish button and the class label.
     */
    @OnClick({R.id.ll_back, R.id.tv_publish_work, R.id.tv_class})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // Once published, back just closes. Otherwise, non-empty text asks for
                // confirmation and saves it as the draft before closing.
                if (isPublish) {
                    finish();
                } else {

                if (et_content.getText().toString().length() > 0)
                {
                    final ConfirmDialog dialog = new ConfirmDialog(mContext);
                    dialog.setMessage("作业未发布，是否确认退出?");
                    dialog.setConfirm(mContext.getString(R.string.common_confirm));
                    dialog.setCancel(mContext.getString(R.string.common_cancel));
                    dialog.setCancelable(false);
                    dialog.setListener(new ConfirmDialogListener() {
                        @Override
                        public void onCancel(BaseDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            PrefsHelper.putString2(
                                    WorkPublishActivity.this, "CLASS_ID" + EventKeys.saveHomeWork, et_content.getText().
                                            toString());
                            dialog.dismiss();
                            finish();
                        }
                    });

                    dialog.show();
                } else {
                    // With empty text this stores "", so any earlier draft is cleared on exit.
                    PrefsHelper.putString2(
                            WorkPublishActivity.this, "CLASS_ID" + EventKeys.saveHomeWork, et_content.getText().
                                    toString());
                    finish();

                }

                }

                break;
            case R.id.tv_class:
                // Shows the popup first, then attaches the adapter and the tap handler to its
                // list.
                mChooseClassWindow.showAsDropDown(llClass);
                initPopu(mChooseClassWindow);
                break;
            case R.id.tv_publish_work:
                if (AudioUtils.isEmpty(et_content.getText().toString())) {
                    ToastUtils.showShort("请输入要发布的内容");
                    return;
                }
                String classId = PrefsHelper.getClassId();
                // Collapses the list to the single id from PrefsHelper.getClassId(). If the class
                // list never loaded, classIds stays empty and is sent empty.
                if (classIds.size() > 0) {
                    classIds.clear();
                    classIds.add(Integer.parseInt(classId));
                }
                Log.e(TAG, "发布任务-classIds = " + classIds);
                mPresenter.publishWorkRequest(new PublishWork(token, classIds, et_content.getText().toString()));
                break;
        }
    }

    /**
     * Back mirrors the ll_back branch of onViewClicked. Returning true consumes the key, so the
     * default back handling never finishes the activity behind the dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isPublish) {
                finish();
            } else {
                if (et_content.getText().toString().length() > 0) {
                    final ConfirmDialog dialog = new ConfirmDialog(mContext);
                    dialog.setMessage("作业未发布，是否确认退出?");
                    dialog.setConfirm(mContext.getString(R.string.common_confirm));
                    dialog.setCancel(mContext.getString(R.string.common_cancel));
                    dialog.setCancelable(false);
                    dialog.setListener(new ConfirmDialogListener() {
                        @Override
                        public void onCancel(BaseDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            PrefsHelper.putString2(
                                    WorkPublishActivity.this, "CLASS_ID" + EventKeys.saveHomeWork, et_content.getText().
                                            toString());
                            dialog.dismiss();
                            finish();
                        }
                    });

                    dialog.show();
                } else {
                    PrefsHelper.putString2(
                            WorkPublishActivity.this, "CLASS_ID" + EventKeys.saveHomeWork, et_content.getText().
                                    toString());
                    finish();
                }

            }
            return true;
        }

        // Runs for keys other than back.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Set true only by a successful returnPublishWork; it lets back exit without the draft prompt.
     */
    boolean isPublish = false;

    @Override
    public void returnDefaultTime(DefaultTime defaultTime) {

    }

    /**
     * 选择分享平台弹窗
     */
    private SharePopup mShareWindow;

    /**
     * Set when a share is launched and cleared in onStart and onResume.
     */
    private boolean isSharing;
    /**
     * Set by the delayed check in onStart and consumed on the next onResume.
     */
    private boolean isShareSuccess;
    /**
     * Tracks whether the activity is between onResume and onPause.
     */
    private boolean isResume;
    String shareContent;
    String shareTitle;
    String shareUrl;

    @Override
    protected void onResume() {
        super.onResume();
        isSharing = false;
        isResume = true;
        if (isShareSuccess) {
            ToastUtils.showShort("分享成功");
            // Reports the share to the server with the fields stored by returnPublishWork, then
            // clears the flag so it is reported once.
            mPresenter.setShareSuccess(new ShareBean(token, shareUrl, shareTitle, shareContent, "2", "发布语文作业"));
            isShareSuccess = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (isSharing) {
            isSharing = false;
            // Runs on this thread's looper 200 ms after returning from a share. It marks success
            // only if onResume has not run by then, and the toast and report follow on the next
            // onResume.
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
}
