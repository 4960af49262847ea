/*
 * Shows which students of the stored class have and have not logged in, as two grids with a text
 * shown in place of any empty grid. initView reads the class id and token from preferences and the
 * type from the arguments, then subscribes to a refresh event. onResume and that event each call
 * getData, and the presenter answers through returnStudentLogin, which fills or hides each grid.
 */
package com.torletia.teacher.ui.feature.studentlogin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.media.service.PrefsHelper;

import com.torletia.base.base.BaseFragment;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.AllClass;
import com.torletia.teacher.bean.StudentLogin;
import com.torletia.teacher.bean.StudentLoginBean;
import com.torletia.teacher.ui.adapter.CheckReadingDetailAdapter;
import com.torletia.teacher.ui.feature.studentlogin.StudentLoginContract;
import com.torletia.teacher.ui.feature.studentlogin.StudentLoginModel;
import com.torletia.teacher.ui.feature.studentlogin.StudentLoginPresenter;
import com.torletia.teacher.widget.MyGridView;

public class TodayLoginFragment extends BaseFragment<StudentLoginPresenter, StudentLoginModel> implements StudentLoginContract.View {

    @BindView(R.id.gd_login_no)
    MyGridView gdLoginNo;
    @BindView(R.id.tv_unloginStudent)
    TextView tvUnloginStudent;
    @BindView(R.id.gd_login_ok)
    MyGridView gdLoginOk;
    @BindView(R.id.tv_loginStudent)
    TextView tvLoginStudent;
    /**
     * Read from the TYPE argument in initView; it stays 0 when the fragment has no arguments.
     */
    int type;
    String classId;
    String token;
    /**
     * Holds the last Data block received, replaced on each answer, null included.
     */
    StudentLogin.Data data;

    /**
     * Handles the refresh_StudentLogin event: the event value is ignored, and the class id is read
     * again from preferences before a new request, so an id saved after initView is used.
     */
    private void refreshClassId(Object eventClassResumeName) throws Throwable {
        classId = PrefsHelper.getString(requireActivity(), "CLASS_ID");
        getData();
    }

    /**
     * Sends the current token, class id and type; until initView sets them they are null and 0.
     */
    private void getData() {
        mPresenter.studentLogin(new StudentLoginBean(token, classId, type));
    }

    @Override
    public void initPresenter() {
        // Hands the presenter this fragment and the model, so its answers come back through the
        // View methods below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        classId = PrefsHelper.getString(requireActivity(), "CLASS_ID");
        token = PrefsHelper.getString(requireActivity(), "TOKEN");
        if (getArguments() != null) {
            type = getArguments().getInt("TYPE");
        }
        // Each post of refresh_StudentLogin through mRxManager rereads the class id and requests
        // again.
        mRxManager.on("refresh_StudentLogin", (value -> refreshClassId(value)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the inflated view, so the grids and texts exist when
        // returnStudentLogin uses them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_student_login_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
    public void returnAllClass(AllClass data) {

    }


    @Override
    protected void onInvisible() {

    }


    @Override
    public void returnStudentLogin(StudentLogin data) {
        // If the answer has no data block, nothing on screen changes; the answer itself must be
        // non-null, since its field is read first.
        this.data = data.data;
        if (this.data != null) {
            // A grid is shown only for a non-null, non-empty list; otherwise it is hidden and its
            // text shows instead, so zero logged-in students brings up tvLoginStudent.
            if (data.data.getLoginStudentNames() != null && data.data.getLoginStudentNames().size() > 0) {
                gdLoginOk.setVisibility(View.VISIBLE);
                tvLoginStudent.setVisibility(View.GONE);
                // A new adapter is built on every answer, so the grid always shows the latest list
                // and not an earlier one.
                CheckReadingDetailAdapter adapter = new CheckReadingDetailAdapter(requireActivity(), data.data.getLoginStudentNames());
                // Focus is turned off on the grid before its adapter is set.
                gdLoginOk.setFocusable(false);
                gdLoginOk.setAdapter(adapter);
            } else {
                gdLoginOk.setVisibility(View.GONE);
                tvLoginStudent.setVisibility(View.VISIBLE);
            }

            if (data.data.getNotLoginStudentNames() != null && data.data.getNotLoginStudentNames().size() > 0) {
                gdLoginNo.setVisibility(View.VISIBLE);
                tvUnloginStudent.setVisibility(View.GONE);
                CheckReadingDetailAdapter adapter = new CheckReadingDetailAdapter(requireActivity(), data.data.getNotLoginStudentNames());
                gdLoginNo.setFocusable(false);
                gdLoginNo.setAdapter(adapter);
            } else {
                gdLoginNo.setVisibility(View.GONE);
                tvUnloginStudent.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests again on every resume, so the lists are fetched anew each time the fragment
        // comes back.
        getData();
    }
}
