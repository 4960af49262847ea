/*
 * Screen for editing the text of an existing homework task. It takes the current text and task id
 * from the launching intent, asks the presenter for the teacher's classes, and lets the user pick
 * a class from a drop-down popup. On save it checks the text, then sends token, text and task id
 * through the presenter. The reply comes back in returnUpdateHomework, which on code "200" posts a
 * refresh event and closes the screen. The popup's click listener, the adapter's checked row and
 * the shown class name all share selectPosition, mClassInfoDtoList and mDefaultClassId.
 */
package com.torletia.teacher.ui.feature.checkhomework.modifyhomework;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.base.base.BaseActivity;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxBus;
import com.torletia.base.log.DateUtils;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.app.EventKeys;
import com.torletia.teacher.bean.GetModifyHomeworkBean;
import com.torletia.teacher.bean.TeacherClassBean;
import com.torletia.teacher.bean.TokenBean;
import com.torletia.teacher.widget.share.ClassChoosePopup;

import app.media.service.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

public class ModifyHomeworkActivity extends BaseActivity<ModifyHomeworkPresenter, ModifyHomeworkModel> implements ModifyHomeworkContract.View {


    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_class)
    LinearLayout llClass;
    @BindView(R.id.tv_date)
    TextView tvDate;
    private static final String TAG = "ModifyHomeworkActivity";

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Read from the "TOKEN" preference and sent only with the update request; the class request
     * takes its token from AppApplication.getToken() instead.
     */
    String mToken;

    String mDefaultClassId;


    String content;

    String reciteTaskId;

    private ClassChoosePopup mChooseClassWindow;
    /**
     * Replaced, not appended to, by returnTeacherClassBean. Until the class list arrives it stays
     * an empty list, so the popup shows no rows.
     */
    private List<TeacherClassBean.ClassInfoDtoList> mClassInfoDtoList = new ArrayList<>();
    /**
     * Index into mClassInfoDtoList of the row drawn as checked. It starts at 0, so the first class
     * is checked, which matches the first class that returnTeacherClassBean shows in tvClass.
     */
    int selectPosition = 0;
    /**
     * Filled in the same order as mClassInfoDtoList on every class-list reply.
     */
    private List<String> ids = new ArrayList<String>();
    List<String> classNames = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_homework;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }


    @Override
    public void initView() {
        mToken = PrefsHelper.getString(this, "TOKEN");
        // A missing "content" or "id" extra gives null; a null id is sent as the task id
        // unchanged.
        content = getIntent().getStringExtra("content");
        reciteTaskId = getIntent().getStringExtra("id");


        // The null check leaves the edit box empty when the intent carries no text.
        if (content != null) {
            etContent.setText(content);
        }
        mChooseClassWindow = new ClassChoosePopup(this);
        // Only a starting value; it is overwritten by the first class's id once the class list
        // arrives.
        mDefaultClassId = PrefsHelper.getClassId();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAfterTransition exists only from API 21, so older devices fall back to a
                // plain finish.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    finishAfterTransition();
                } else {
                    finish();
                }
            }
        });

        // Asynchronous; the result reaches returnTeacherClassBean through the presenter.
        mPresenter.getTeacherClassRequest(new TokenBean(AppApplication.getToken()));


        //当前日期 + 星期
        tvDate.setText(DateUtils.formatTime(DateUtils.dateFormat, System.currentTimeMillis()) + DateUtils.getWeekdayName(DateUtils.formatTime(DateUtils.dateFormat, System.currentTimeMillis()), DateUtils.dateFormat));
    }

    @Override
    public void showErrorTip(String msg) {

    }

    /**
     * Called each time the popup opens, so a new adapter is built over whatever mClassInfoDtoList
     * holds at that moment. A row click moves the check mark, updates the class id and label,
     * stores the id under the "CLASS_ID" preference key and closes the popup.
     */
    private void initPopu(ClassChoosePopup view) {
        ListView listView = view.listView;
        final ChooseClassAdapter mChooseClassAdapter = new ChooseClassAdapter(this, mClassInfoDtoList);
        listView.setAdapter(mChooseClassAdapter);
        mChooseClassAdapter.notifyDataSetChanged();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //当选择某班级，该班级单选框应该为选中状态
                selectPosition = position;
                // Redraws the rows so that getView moves the checked state to the new
                // selectPosition.
                mChooseClassAdapter.notifyDataSetChanged();
                mDefaultClassId = mClassInfoDtoList.get(position).classId;
                tvClass.setText(mClassInfoDtoList.get(position).className);
                PrefsHelper.putString(mContext, "CLASS_ID", mDefaultClassId);
                mChooseClassWindow.dismiss();
            }
        });
    }

    /**
     * One row per class, showing its name and a radio button that is checked only for
     * selectPosition; rows are recycled through a ViewHolder kept in the view's tag.
     */
    private class ChooseClassAdapter extends BaseAdapter {
        Context context;
        LayoutInflater mInflater;
        List<TeacherClassBean.ClassInfoDtoList> list;

        public ChooseClassAdapter(Context context, List<TeacherClassBean.ClassInfoDtoList> list) {
            super();
            this.context = context;
            this.list = list;
            mInflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row already holds its ViewHolder in its tag, so findViewById runs only
            // when a row is first inflated.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_class_choose, parent, false);
                holder = new ViewHolder();
                holder.name = (TextView) convertView.findViewById(R.id.tv_class);
                holder.select = (RadioButton) convertView.findViewById(R.id.ra_select);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.name.setText(list.get(position).className);
            // Removes the radio button's default indicator drawable.
            holder.select.setButtonDrawable(null);
            // The unchecked branch is needed because a recycled row may still be checked from the
            // position it showed before.
            if (selectPosition == position) {
                holder.select.setChecked(true);
            } else {
                holder.select.setChecked(false);
            }
            return convertView;
        }

        public class ViewHolder {
            TextView name;
            RadioButton select;
        }

    }

    /**点击事件，@SingleClick 过滤快速重复点击
     *
     * @param view
     */
    @OnClick({R.id.ll_class, R.id.tv_save})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_class:
                // The popup is shown first and then filled by initPopu.
                mChooseClassWindow.showAsDropDown(llClass);
                initPopu(mChooseClassWindow);
                break;
            case R.id.tv_save:
                // Only text longer than 300 characters is rejected, so exactly 300 passes; for
                // example, 301 characters shows the toast and sends nothing.
                if (etContent.getText().toString().length() > 300) {
                    ToastUtils.showShort("输入内容请控制在300字之内");
                    return;
                }
                // isEmpty checks only the length, so text made only of spaces passes and is sent.
                if (!TextUtils.isEmpty(etContent.getText().toString())) {
                    mPresenter.updateHomework(new GetModifyHomeworkBean(mToken, etContent.getText().toString(), reciteTaskId));
                } else {
                    Toast.makeText(mContext, "输入内容不能为空", Toast.LENGTH_SHORT).show();
                }

                break;
            default:
                break;
        }
    }


    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }


    @Override
    public void returnTeacherClassBean(TeacherClassBean teacherClass) {
        Log.e(TAG, "老师班级-teacherClass = " + teacherClass);

        // Keeps the reply's own list object, which later adapters read from.
        mClassInfoDtoList = teacherClass.data.classInfoDtoList;

        // Each pass sets the label and default id to element 0, so after the loop the first class
        // is shown and chosen. For example, with three classes, index 0 is written three times. An
        // empty list leaves both values unchanged.
        for (int i = 0; i < teacherClass.data.classInfoDtoList.size(); i++) {
            classNames.add(teacherClass.data.classInfoDtoList.get(i).className);
            ids.add(teacherClass.data.classInfoDtoList.get(i).classId);
            tvClass.setText(teacherClass.data.classInfoDtoList.get(0).className);
            mDefaultClassId = teacherClass.data.classInfoDtoList.get(0).classId;
        }

    }

    @Override
    public void returnUpdateHomework(BaseResponse response) {
        // The code is compared as the string "200". rspMsg is shown in both branches, but only
        // success posts refreshHomework with true and closes the screen.
        if (response.rspCode.equals("200")){
            ToastUtils.showShort(response.rspMsg);
            RxBus.getInstance().post(EventKeys.refreshHomework,true);
            finish();
        }else {
            ToastUtils.showShort(response.rspMsg);
        }
    }
}
