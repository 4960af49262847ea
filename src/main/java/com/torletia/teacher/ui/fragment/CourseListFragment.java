package com.torletia.teacher.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.c_2;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.torletia.base.base.BaseFragment;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.CourseList;
import com.torletia.teacher.ui.adapter.CourseListAdapter;
import com.torletia.teacher.ui.feature.eagle.fragment.course.CourseListContract;
import com.torletia.teacher.ui.feature.eagle.fragment.course.CourseListModel;
import com.torletia.teacher.ui.feature.eagle.fragment.course.CourseListPresenter;

import app.media.service.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of courses for the "month" and "grade" arguments, with pull-to-refresh and load-more on
 * an IRecyclerView.
 */
public class CourseListFragment extends BaseFragment<CourseListPresenter, CourseListModel> implements CourseListContract.View, c_2, com.aspsine.irecyclerview.a_2 {
    @BindView(R.id.irecyclerView)
    IRecyclerView irecyclerView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    int currentPage = 1;
    String token;
    String month;
    String grade;
    CourseListAdapter courseListAdapter;
    List<CourseList.Data> data = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_courselist;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // Without arguments, month and grade stay null.
        if (getArguments() != null) {
            month = getArguments().getString("month");
            grade = getArguments().getString("grade");
        }
        token = PrefsHelper.getString(requireActivity(),"TOKEN");
        irecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // The adapter is given the field's list, so both share one list.
        courseListAdapter = new CourseListAdapter(requireActivity(),data);
        irecyclerView.setAdapter(courseListAdapter);
        irecyclerView.setOnRefreshListener(this);
        irecyclerView.setOnLoadMoreListener(this);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout. ButterKnife then fills the @BindView fields from
        // that view.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Marks the next result as an append, shows the loading footer and moves to the next page.
     */
    @Override
    public void onLoadMore(View loadMoreView) {
        courseListAdapter.getPageBean().setRefresh(false);
        irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        currentPage++;
        getData();
    }

    /**
     * Marks the next result as a replacement and restarts from page 1 while the refresh indicator
     * shows.
     */
    @Override
    public void onRefresh() {
        courseListAdapter.getPageBean().setRefresh(true);
        currentPage = 1;
        irecyclerView.setRefreshing(true);
        getData();
    }

    private void getData(){

    }

    @Override
    public void returnCourseList(CourseList courseList) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorTip(String msg) {
    }

    @Override
    public void showLoading(String msg) {
    }
}
