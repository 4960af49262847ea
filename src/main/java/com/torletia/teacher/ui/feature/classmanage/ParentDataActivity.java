/*
 * Shows two grids of names for one class, taken from the class-management response: one for the
 * binding list and one for the unbinding list. When a list is empty, its grid is replaced by a
 * text view. On setup it reads classId and className from the intent and the token from
 * preferences, then asks the presenter for the data, which comes back through returnClassManager.
 * The loading, error and share callbacks do nothing on this screen.
 */
package com.torletia.teacher.ui.feature.classmanage;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.base.base.BaseActivity;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.ClassManager;
import com.torletia.teacher.bean.GetClassManagerBean;
import com.torletia.teacher.ui.adapter.CheckReadingDetailAdapter;
import com.torletia.teacher.widget.MyGridView;
import com.torletia.teacher.widget.share.SharePopup;

import app.media.service.PrefsHelper;

import java.util.List;

public class ParentDataActivity extends BaseActivity<ClassManagerPresenter, ClassManagerModel> implements ClassManagerContract.View {


    private static final String TAG = "ParentDataActivity";
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.gridView)
    MyGridView gridView;

    @BindView(R.id.gridView1)
    MyGridView gridView1;

    @BindView(R.id.tv_share)
    TextView tvShare;

    @BindView(R.id.tv_CompleteStudent)
    TextView tvCompleteStudent;

    @BindView(R.id.tv_unCompleteStudent)
    TextView tvUnCompleteStudent;

    ClassManager.Data data;

    private String mToken;

    @Override
    public int getLayoutId() {
        return R.layout.activity_parent_data;
    }

    private String className;
    private SharePopup mShareWindow;
    int classId;

    @Override
    public void initPresenter() {
        // getData relies on this call having given the presenter its view and model.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("家长数据");
        // A missing classId defaults to 0, which is still sent in the request.
        classId = getIntent().getIntExtra("classId", 0);
        className = getIntent().getStringExtra("className");
        // The class name replaces the fixed title set just above; a missing name gives null text,
        // which shows as empty.
        tvTitle.setText(className);
        mToken = PrefsHelper.getString(mContext, "TOKEN");

        getData();


    }

    @Override
    public void onStart() {
        super.onStart();

    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    private void getData() {
        mPresenter.getClassManagerRequest(new GetClassManagerBean(mToken, classId));

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnShareSuccess(BaseResponse response) {

    }

    @Override
    public void returnClassManager(ClassManager classManagerBean) {
        Log.e(TAG, "班级管理详情-classManager = " + classManagerBean);
        // The response must carry data; a null data here throws before either grid is updated.
        data = classManagerBean.data;
        List<String> binding = data.binding;


        // A null or empty list hides the grid and shows the text view in its place. Otherwise the
        // grid gets a new adapter over the list and the text view is hidden.
        if (binding != null && binding.size() > 0) {
            CheckReadingDetailAdapter adapter = new CheckReadingDetailAdapter(this, classManagerBean.data.binding);
            gridView.setAdapter(adapter);
            gridView.setVisibility(View.VISIBLE);
            tvCompleteStudent.setVisibility(View.GONE);
        } else {
            gridView.setVisibility(View.GONE);
            tvCompleteStudent.setVisibility(View.VISIBLE);
        }

        List<String> unbinding = classManagerBean.data.unbinding;
        // The unbinding list follows the same rule for the second grid and its text view.
        if (unbinding != null && unbinding.size() > 0) {
            gridView1.setVisibility(View.VISIBLE);
            tvUnCompleteStudent.setVisibility(View.GONE);
            CheckReadingDetailAdapter adapter = new CheckReadingDetailAdapter(this, classManagerBean.data.unbinding);
            gridView1.setAdapter(adapter);
        } else {
            gridView1.setVisibility(View.GONE);
            tvUnCompleteStudent.setVisibility(View.VISIBLE);
        }
    }

    @SingleClick
    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        // The id check limits finish to the back view, the only id bound to this handler.
        if (view.getId()==R.id.ll_back){
            finish();
        }
    }
}
