/*
 * Shows, for the stored class, which students logged in and which did not, as two grids, each
 * replaced by a text when its list is empty. initView reads class id and token from preferences
 * and type from the arguments and subscribes to a refresh event. onResume and that event both call
 * getData, and the presenter's answer reaches returnStudentLogin.
 */
package com.torletia.teacher.ui.feature.studentlogin.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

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

public class YesterdayLoginFragment extends BaseFragment<StudentLoginPresenter, StudentLoginModel> implements StudentLoginContract.View {

    @BindView(R.id.gd_login_no)
    MyGridView gdLoginNo;
    @BindView(R.id.tv_unloginStudent)
    TextView tvUnloginStudent;
    @BindView(R.id.gd_login_ok)
    MyGridView gdLoginOk;
    @BindView(R.id.tv_loginStudent)
    TextView tvLoginStudent;
    /**
     * Comes from the TYPE argument; with no arguments it stays at the int default 0.
     */
    int type;
    String classId;
    String token;
    /**
     * The most recent Data block from the presenter, overwritten on each answer even when null.
     */
    StudentLogin.Data data;

    /**
     * Runs on the refresh_StudentLogin event; the value is ignored, the class id is reread from
     * preferences and the request sent again.
     */
    private void refreshClassId(Object eventClassResumeName) throws Throwable {
        classId = PrefsHelper.getString(requireActivity(), "CLASS_ID");
        getData();
    }

    /**
     * Builds the request from the token, class id and type held now, which are null and 0 before
     * initView.
     */
    private void getData() {
        mPresenter.studentLogin(new StudentLoginBean(token, classId, type));
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this fragment as its view together with the model.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        classId = PrefsHelper.getString(requireActivity(), "CLASS_ID");
        token = PrefsHelper.getString(requireActivity(), "TOKEN");
        if (getArguments() != null) {
            type = getArguments().getInt("TYPE");
        }
        // The same event name as the other login fragment, so one post refreshes every fragment
        // subscribed to it.
        mRxManager.on("refresh_StudentLogin", (value -> refreshClassId(value)));
    }


    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutResource() {
        // This fragment uses the fragment_student_login layout, which must contain the four bound
        // view ids.
        return R.layout.fragment_student_login;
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
        // The answer must be non-null; a null data block leaves both grids and texts as they were.
        this.data = data.data;
        if (this.data != null) {
            // Non-empty list: grid shown and text hidden; a null or empty list hides the grid and
            // shows the text, so three logged-in names fill gdLoginOk.
            if (data.data.getLoginStudentNames() != null && data.data.getLoginStudentNames().size() > 0) {
                gdLoginOk.setVisibility(View.VISIBLE);
                tvLoginStudent.setVisibility(View.GONE);
                // A fresh adapter on each answer means the grid reflects only the newest list.
                CheckReadingDetailAdapter adapter = new CheckReadingDetailAdapter(requireActivity(), data.data.getLoginStudentNames());
                gdLoginOk.setAdapter(adapter);
            } else {
                gdLoginOk.setVisibility(View.GONE);
                tvLoginStudent.setVisibility(View.VISIBLE);
            }

            // The not-logged-in list follows the same rule, independently of the first, so one
            // grid can show while the other shows its text.
            if (data.data.getNotLoginStudentNames() != null && data.data.getNotLoginStudentNames().size() > 0) {
                gdLoginNo.setVisibility(View.VISIBLE);
                tvUnloginStudent.setVisibility(View.GONE);
                CheckReadingDetailAdapter adapter = new CheckReadingDetailAdapter(requireActivity(), data.data.getNotLoginStudentNames());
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
        // Fetches again on every resume, so returning to the fragment reloads both lists.
        getData();
    }
}
