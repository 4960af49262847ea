/*
 * Shows a paged list of courses for a month and grade passed as arguments, using IRecyclerView's
 * pull-to-refresh and load-more footer. Both gestures set a refresh flag on the adapter's page
 * bean, adjust currentPage and call getData, which sends token, month, grade, page and a page size
 * of "10" to CourseListPresenter. The reply in returnCourseList and any failure in showErrorTip
 * read that same flag to decide whether to replace, append or roll back. The first load is started
 * from initData.
 */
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
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.torletia.base.base.BaseFragment;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.CourseList;
import com.torletia.teacher.bean.CourseListBean;
import com.torletia.teacher.ui.adapter.CourseListAdapter;
import com.torletia.teacher.ui.feature.eagle.fragment.course.CourseListContract;
import com.torletia.teacher.ui.feature.eagle.fragment.course.CourseListModel;
import com.torletia.teacher.ui.feature.eagle.fragment.course.CourseListPresenter;

import app.media.service.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

public class CourseListFragment extends BaseFragment<CourseListPresenter, CourseListModel> implements CourseListContract.View, OnRefreshListener, com.aspsine.irecyclerview.OnLoadMoreListener {
    @BindView(R.id.irecyclerView)
    IRecyclerView irecyclerView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    /**
     * Page number sent with the next request. It is 1 after a refresh and is incremented before
     * each further page is requested.
     */
    int currentPage = 1;
    String token;
    String month;
    int grade;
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
        // Without arguments, month stays null and grade 0.
        if (getArguments() != null) {
            month = getArguments().getString("month");
            grade = getArguments().getInt("grade");
        }
        token = PrefsHelper.getString(requireActivity(),"TOKEN");
        irecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        courseListAdapter = new CourseListAdapter(requireActivity(),data);
        irecyclerView.setAdapter(courseListAdapter);
        irecyclerView.setOnRefreshListener(this);
        irecyclerView.setOnLoadMoreListener(this);

    }

    @Override
    protected void initData() {
        // The first load goes through onRefresh, so it takes the refresh path: page 1, spinner
        // shown, list replaced.
        onRefresh();
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Binds this fragment's @BindView fields to the view returned by the base class.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // The footer decides whether another page may be requested. When it reports that it cannot
        // load more, the call returns before currentPage changes, so no page is skipped.
        if (!((LoadMoreFooterView) irecyclerView.getLoadMoreFooterView()).canLoadMore()) {
            return;
        }
        // Marking the page bean as not refreshing tells returnCourseList to append and tells
        // showErrorTip to roll the page back.
        courseListAdapter.getPageBean().setRefresh(false);
        irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        currentPage++;
        getData();
    }

    @Override
    public void onRefresh() {
        courseListAdapter.getPageBean().setRefresh(true);
        currentPage = 1;
        irecyclerView.setRefreshing(true);
        getData();
    }

    private void getData(){
        // The page size goes out as the string "10", together with the current page number.
        mPresenter.getCourseList(new CourseListBean(token, month, grade, currentPage, "10"));
    }

    @Override
    public void returnCourseList(CourseList courseList) {
        // A refresh replaces the list; a further page is appended, and an empty page ends it.
        if (courseListAdapter.getPageBean().isRefresh()) {
            // On refresh the spinner stops and the footer hides. An empty reply leaves the list
            // empty and shows the empty view.
            irecyclerView.setRefreshing(false);
            irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
            courseListAdapter.replaceAll(courseList.data);
            rlEmpty.setVisibility(courseList.data.isEmpty() ? View.VISIBLE : View.GONE);
        } else if (courseList.data.size() > 0) {
            irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
            courseListAdapter.addAll(courseList.data);
        } else {
            // An empty further page sets the footer to THE_END, and currentPage stays at the page
            // that came back empty.
            irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorTip(String msg) {
        // Only a failed next-page load is undone: currentPage steps back, for example from 4 to 3,
        // and the footer shows ERROR. A failed refresh changes nothing here.
        if (!courseListAdapter.getPageBean().isRefresh()) {
            currentPage--;
            irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.ERROR);
        }
    }

    @Override
    public void showLoading(String msg) {
    }
}
