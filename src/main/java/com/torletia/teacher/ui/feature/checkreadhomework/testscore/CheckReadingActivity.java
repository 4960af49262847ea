/*
 * Lists the reading tasks of one class at a time in a paged IRecyclerView, with class tabs built
 * either from the intent or from a class request. Selecting a tab sets classId and refreshes;
 * refresh and load-more set the paging flags, then getData asks the presenter, and
 * returnCheckReading or showErrorTip reads those flags back. Removal and end-date changes start
 * from RxManager events: the event's row is stored in removing or changing, a request follows, and
 * its response reads the stored row back.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.testscore;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.google.android.material.tabs.TabLayout;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.log.LogUtils;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.app.EventKeys;
import com.torletia.teacher.bean.AllClass;
import com.torletia.teacher.bean.ChangeDateBean;
import com.torletia.teacher.bean.CheckReading;
import com.torletia.teacher.bean.GetAllReadingBean;
import com.torletia.teacher.bean.GetTaskBean;
import com.torletia.teacher.bean.RemoveTran;
import com.torletia.teacher.bean.TeacherClassBean;
import com.torletia.teacher.bean.TokenBean;
import com.torletia.teacher.bean.TranBean;
import com.torletia.teacher.ui.feature.checkreadhomework.CheckReadingAdapter;
import com.torletia.teacher.ui.feature.checkreadhomework.CheckReadingContract;
import com.torletia.teacher.ui.feature.checkreadhomework.CheckReadingModel;
import com.torletia.teacher.ui.feature.checkreadhomework.CheckReadingPresenter;

import app.media.service.DialogUtils;
import app.media.service.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Hub of the published reading tasks of one class, chosen by a tab per class. The intent's "type"
 * picks what a task opens (see CheckReadingAdapter): 0 进度详情 (also delete a task and change its
 * end date), 1 测评分数, 2 错题账本, 3 笔记详情. Type 0 gets the classes as "mClassInfoDtoList";
 * the others load them.
 */
public class CheckReadingActivity extends BaseActivity<CheckReadingPresenter, CheckReadingModel> implements CheckReadingContract.View, OnRefreshListener, OnLoadMoreListener {

    /**
     * Indexed by type for the screen title; a type outside 0 to 3 shows the first title, so type 7
     * reads 阅读进度.
     */
    private static final String[] TITLES = {"阅读进度", "测评分数", "错题账本", "读书笔记"};

    private IRecyclerView irecyclerView;
    private RelativeLayout rlEmpty;
    private TabLayout tabLayout;
    private CheckReadingAdapter adapter;
    /**
     * Holds the class id of each tab at that tab's position, so a tab's position picks its id; an
     * id that is not a decimal integer makes the tab selection throw.
     */
    private final List<String> classIds = new ArrayList<>();
    private String mToken;
    private int type;
    private int classId;
    private int currentPage = 1;
    /**
     * refresh picks replacing over appending the list; loadingMore marks a load-more in flight, so
     * only its failure steps the page back.
     */
    private boolean refresh = true;
    private boolean loadingMore;
    /**
     * The row whose removal or date change is under way.
     */
    private RemoveTran removing;
    /**
     * The row of a pending date change; its helper is used to write the new end date into that
     * row.
     */
    private TranBean changing;

    @Override
    public int getLayoutId() {
        return R.layout.activity_checkreading;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        mToken = PrefsHelper.getString(mContext, "TOKEN");
        type = getIntent().getIntExtra("type", 0);
        ((TextView) findViewById(R.id.tv_title)).setText(TITLES[type >= 0 && type < TITLES.length ? type : 0]);
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        rlEmpty = findViewById(R.id.rl_empty);
        irecyclerView = findViewById(R.id.irecyclerView);
        adapter = new CheckReadingAdapter(R.layout.item_checkreading, new ArrayList<>(), type);
        irecyclerView.setLayoutManager(new LinearLayoutManager(this));
        irecyclerView.setAdapter(adapter);
        irecyclerView.setOnRefreshListener(this);
        irecyclerView.setOnLoadMoreListener(this);
        tabLayout = findViewById(R.id.tab_layout);
        // Registered before any tab is added, since adding the first tab to the empty TabLayout
        // selects it and that selection must reach this listener to load the first class.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                classId = Integer.parseInt(classIds.get(tab.getPosition()));
                onRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        mRxManager.on(EventKeys.removeBook, (RemoveTran tran) -> {
            // Stored for returnJudge and returnRemove; a second event before the first reply
            // replaces it, and both replies then use the newer row.
            removing = tran;
            mPresenter.judgeRequest(new GetTaskBean(mToken, tran.readId));
        });
        mRxManager.on("choose_time", (Object o) -> {
            // Events carrying anything but a TranBean are ignored.
            if (o instanceof TranBean) {
                changing = (TranBean) o;
                mPresenter.changeTimeRequest(new ChangeDateBean(mToken, changing.readId, changing.date));
            }
        });
        List<TeacherClassBean.ClassInfoDtoList> classes = (List<TeacherClassBean.ClassInfoDtoList>) getIntent().getSerializableExtra("mClassInfoDtoList");
        // An empty list is treated like a missing one, so the classes are then fetched from the
        // server.
        if (classes != null && !classes.isEmpty()) {
            for (TeacherClassBean.ClassInfoDtoList c : classes) {
                addClassTab(c.classId, c.className);
            }
        } else {
            mPresenter.AllClassRequest(new TokenBean(mToken));
        }
    }

    /**
     * The first tab added is selected, which loads its tasks.
     */
    private void addClassTab(String id, String name) {
        classIds.add(id);
        tabLayout.addTab(tabLayout.newTab().setText(name));
    }

    private void getData() {
        // The type is sent as a string next to the class, the page and the fixed count of 10.
        mPresenter.getClassRequest(new GetAllReadingBean(mToken, classId, currentPage, 10, String.valueOf(type)));
    }

    @Override
    public void onRefresh() {
        refresh = true;
        loadingMore = false;
        currentPage = 1;
        irecyclerView.setRefreshing(true);
        getData();
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        refresh = false;
        loadingMore = true;
        irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        currentPage++;
        getData();
    }

    @Override
    public void returnAllClass(AllClass allClass) {
        // A reply without data or list adds no tabs and leaves the empty view as it is.
        if (allClass.data == null || allClass.data.classInfoDtoList == null) {
            return;
        }
        for (AllClass.ClassInfoDtoList c : allClass.data.classInfoDtoList) {
            addClassTab(c.classId, c.className);
        }
        // The empty view shows only when no tab exists at all, for example when the reply's list
        // is empty and no tabs came from the intent.
        rlEmpty.setVisibility(classIds.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void returnCheckReading(CheckReading checkReading) {
        LogUtils.logFormat("阅读任务列表 = " + checkReading);
        // A reply without data counts as an empty page.
        List<CheckReading.Data> list = checkReading.data == null ? new ArrayList<>() : checkReading.data;
        loadingMore = false;
        // A refresh replaces the rows even with an empty page; a load-more appends a non-empty
        // page, and an empty one shows THE_END.
        if (refresh) {
            irecyclerView.setRefreshing(false);
            adapter.setList(list);
            rlEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        } else if (!list.isEmpty()) {
            irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
            adapter.addData(list);
        } else {
            irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    /**
     * A task that may be removed is removed once the teacher confirms.
     */
    @Override
    public void returnJudge(BaseResponse baseResponse) {
        // When the check fails, its message is shown in a plain dialog and nothing is removed.
        if (!baseResponse.isSuccess()) {
            DialogUtils.showConfirmDialog(mContext, baseResponse.rspMsg);
            return;
        }
        DialogUtils.showConfirmDialog(mContext, "确定删除该阅读任务吗？", dialog -> {
            dialog.dismiss();
            mPresenter.removeRequest(new GetTaskBean(mToken, removing.readId));
        });
    }

    @Override
    public void returnRemove(BaseResponse baseResponse) {
        ToastUtils.showShort(baseResponse.rspMsg);
        // The stored position is checked against the current rows before removal, so a position
        // past the end, such as 5 with 3 rows, removes nothing.
        if (baseResponse.isSuccess() && removing.position >= 0 && removing.position < adapter.getData().size()) {
            adapter.removeAt(removing.position);
        }
    }

    @Override
    public void returnChangeTime(BaseResponse baseResponse) {
        ToastUtils.showShort(baseResponse.rspMsg);
        if (baseResponse.isSuccess() && changing != null) {
            // Only the part before the first space is shown; a date "A B" shows as "A".
            changing.helper.setText(R.id.tv_end_time, changing.date.split(" ")[0]);
        }
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtils.showShort(msg);
        // Only a failed load-more rolls the page back and hides the footer, so the next load-more
        // asks for the same page again; a failed refresh just shows the toast, and stopLoading
        // ends the spinner.
        if (loadingMore) {
            loadingMore = false;
            currentPage--;
            irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
        }
    }

    @Override
    public void stopLoading() {
        irecyclerView.setRefreshing(false);
    }
}
