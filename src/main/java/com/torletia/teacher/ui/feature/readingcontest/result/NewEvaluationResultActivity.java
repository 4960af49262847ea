/*
 * Shows a class's reading-contest results: the average score, the counts of students who finished
 * and did not finish, a student list and a grid of books. initView reads the activity name,
 * activity id, book id and result type from DataCache and calls refresh. For result type 3,
 * refresh asks the presenter for one book's result; otherwise it asks for the whole evaluation
 * result. Both response callbacks turn the data into EvaluationResult, fill the header and list
 * through setStudentResult, and build or refill the book grid. isRefresh and mSelectedPos carry
 * the checked book between responses and taps.
 */
package com.torletia.teacher.ui.feature.readingcontest.result;

import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.base.DataCache;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.activity.EvaluationResult;
import com.torletia.teacher.bean.activity.GetEvaluationResultBean;
import com.torletia.teacher.ui.feature.readingcontest.adapter.EvaluationStudentAdapter;
import com.torletia.teacher.ui.mvp.contract.EvaluationContract;
import com.torletia.teacher.ui.mvp.model.EvaluationModel;
import com.torletia.teacher.ui.mvp.persenter.EvaluationPresenter;

import app.media.service.DialogUtils;
import app.media.service.PrefsHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewEvaluationResultActivity extends BaseActivity<EvaluationPresenter, EvaluationModel>
    implements EvaluationContract.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_avgScore)
    TextView tvAvgScore;
    @BindView(R.id.tv_completeStudent)
    TextView tvCompleteStudent;
    @BindView(R.id.tv_unCompleteStudent)
    TextView tvUnCompleteStudent;
    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.rv_book_search)
    RecyclerView rv_book_search;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinator_layout;
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;
    @BindView(R.id.ll_massage)
    LinearLayoutCompat ll_massage;

    /**
     * Created on the first successful response and reused after that. Later responses refill it
     * instead of replacing it.
     */
    private ChooseBooksAdapter bookListAdapter;

    String activityId;

    /**
     * This is the book that refresh requests when resultType is 3. Book taps request other books
     * without changing this field, so a pull-to-refresh goes back to this book.
     */
    int bookId;

    /**
     * DataCache key that holds the activity id. A missing entry gives an empty string, which both
     * requests then send as is.
     */
    public static String activityId_type="activityId_type";
    /**
     * The value 3 selects the per-book request. Any other value, including the default 0, loads
     * the whole evaluation result.
     */
    int resultType;

    private EvaluationStudentAdapter evaluationStudentAdapter;

    /**
     * Index of the checked book in the grid. It starts at 0 and is set either from bookId on a
     * refreshed response or by a tap.
     */
    private int mSelectedPos = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_reading_contest_result_collapse;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // All inputs come from DataCache, not from the intent. Missing values give an empty
        // activity id, book 0 and result type 0.
        tvTitle.setText(DataCache.getInstance()
            .get("ACTIVITY_NAME", "测评结果"));
        activityId = DataCache.getInstance().get(activityId_type, "");
        bookId = DataCache.getInstance().get("BOOK_ID", 0);
        resultType = DataCache.getInstance().get("RESULT_TYPE", 0);
        // The request goes out before initAdapter runs. Both callbacks use
        // evaluationStudentAdapter, so it must exist before any response is handled.
        refresh();

        initAdapter();

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Nothing is paged here; load more just stops its spinner.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                refresh();
                // The spinner stops when the request is sent, not when its response arrives.
                refreshLayout.finishRefresh();
            }
        });

        intiStateView();
    }

    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        evaluationStudentAdapter = new EvaluationStudentAdapter(null);
        rvList.setHasFixedSize(true);
        rvList.setAdapter(evaluationStudentAdapter);
    }

    private void intiStateView() {
        // The flag is OR'ed into the current window attributes, so flags already set stay in
        // place.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
    }

    private void refresh() {
        // Example: RESULT_TYPE 3 with BOOK_ID 12 requests book 12. RESULT_TYPE 1 requests the
        // evaluation result and ignores the book id.
        if (resultType == 3) {
            getActivityInfo(bookId);
        } else {
            getEvaluationResult();
        }
    }

    /**
     * 请求测评结果
     */
    private void getEvaluationResult() {
        mPresenter.requestEvaluationResult(
            new GetEvaluationResultBean(PrefsHelper.getToken(), activityId,
                PrefsHelper.getClassId()));
    }

    /**
     * 请求指定书籍的活动结果
     */
    private void getActivityInfo(int bookId) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", PrefsHelper.getToken());
        map.put("activityId", activityId);
        map.put("classId", PrefsHelper.getClassId());
        map.put("bookId", bookId);
        mPresenter.activityInfo(map);
    }

    @OnClick({R.id.ll_back, R.id.tv_title, R.id.ll_top})
    @SingleClick
    public void onViewClicked(View view) {
        // The title also forwards clicks here but matches no case, so tapping it does nothing.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_top:
                // 将 AppBarLayout 展开回顶部
                CoordinatorLayout.LayoutParams p = (CoordinatorLayout.LayoutParams) app_bar_layout
                    .getLayoutParams();
                CoordinatorLayout.Behavior behavior = p.getBehavior();
                if (behavior instanceof AppBarLayout.Behavior) {
                    AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                    // The offset is 0 when the bar is fully expanded and negative as it collapses,
                    // e.g. -200 after it has scrolled 200 px up. Setting 0 snaps it open without
                    // animation.
                    int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
                    if (topAndBottomOffset != 0) {
                        appBarLayoutBehavior.setTopAndBottomOffset(0);
                    }
                }
                break;
        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void returnEvaluationResult(BaseResponse response) {
        // Set on every response, so an empty student list shows the shared empty layout.
        evaluationStudentAdapter.setEmptyView(R.layout.layout_empty_square);
        if (response.isSuccess()) {
            // response.data is written to JSON and read back, turning its generic structure into a
            // typed EvaluationResult.
            String date = GsonUtils.toJson(response.data);
            EvaluationResult result = GsonUtils.fromJson(date, EvaluationResult.class);

            if (result.getResultType() == 3) { // 类型3时显示提示信息
                // Nothing in this class hides the prompt again, so once shown it stays visible for
                // later responses.
                ll_massage.setVisibility(View.VISIBLE);
                tv_message.setText(result.getPrompt());
            }

            List<EvaluationResult.EvaluationStudentListMultiEntity> list = result
                .getList();
            List<EvaluationResult.BookList> bookList = result
                .getBookList();
            // The header and student list change only when at least one book is returned;
            // otherwise they keep their earlier values.
            if (bookList != null && bookList.size() != 0) {
                setStudentResult(result, list);
            }

            // No item listener is attached on this path, so a grid created here ignores taps.
            if (bookListAdapter == null) {
                bookListAdapter = new ChooseBooksAdapter(
                    R.layout.item_choose_books, bookList, result.getResultType());
            } else {
                // 获取到结果后刷新界面
                bookListAdapter.setType(result.getResultType());
                bookListAdapter.setNewInstance(bookList);
            }
            rv_book_search.setLayoutManager(
                new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
            rv_book_search.setHasFixedSize(true);
            rv_book_search.setAdapter(bookListAdapter);
        } else {
            DialogUtils.showConfirmDialog(mContext, response.rspMsg,
                dialog -> finish());
        }
    }

    @Override
    public void returnActivityInfo(BaseResponse response) {
        evaluationStudentAdapter.setEmptyView(R.layout.layout_empty_square);

        if (response.isSuccess()) {
            String date = GsonUtils.toJson(response.data);
            EvaluationResult result = GsonUtils.fromJson(date, EvaluationResult.class);

            if (result.getResultType() == 3) { // 类型3时显示提示信息
                ll_massage.setVisibility(View.VISIBLE);
                tv_message.setText(result.getPrompt());
            }

            List<EvaluationResult.EvaluationStudentListMultiEntity> list = result
                .getList();
            List<EvaluationResult.BookList> bookList = result.getBookList();

            // Only a refreshed response re-marks the book. Example: bookId 12 with book ids 5, 12,
            // 30 checks the second book and sets mSelectedPos to 1. With no match, mSelectedPos
            // keeps its old value.
            if (isRefresh) {
                if (bookList != null && bookList.size() != 0) {
                    for (int i = 0; i < bookList.size(); i++) {
                        if (bookId == bookList.get(i).getId()) {
                            bookList.get(i).setCheck(true);
                            mSelectedPos = i;
                        }
                    }

                }

            }

            // Unlike returnEvaluationResult, this updates the header and list even when there are
            // no books.
            setStudentResult(result, list);

            if (bookListAdapter == null) {
                bookListAdapter = new ChooseBooksAdapter(
                    R.layout.item_choose_books, bookList, result.getResultType());

                // The listener captures the result of the response that created the adapter, so
                // its type check uses that first type.
                bookListAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        if (result.getResultType() == 3) {
                            List<EvaluationResult.BookList> dataList = (List<EvaluationResult.BookList>) adapter.getData();
                            // Tapping the already checked book does nothing. Any other tap redraws
                            // the old and new items and requests the new book.
                            if (mSelectedPos != position) {
                                dataList.get(mSelectedPos).setCheck(false);
                                adapter.notifyItemChanged(mSelectedPos);
                                mSelectedPos = position;
                                dataList.get(mSelectedPos).setCheck(true);
                                adapter.notifyItemChanged(mSelectedPos);

                                getActivityInfo(dataList.get(position).getId());

                            }
                        }
                    }
                });
                rv_book_search.setLayoutManager(
                    new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
                rv_book_search.setHasFixedSize(true);
                rv_book_search.setAdapter(bookListAdapter);

            } else if (isRefresh) {
                // 获取到结果后刷新界面
                bookListAdapter.setType(result.getResultType());
                // After a tap isRefresh is false, so that response leaves the grid and its check
                // marks as the tap set them.
                bookListAdapter.setNewInstance(bookList);
            }
            isRefresh = false;
        } else {
            DialogUtils.showConfirmDialog(mContext, response.rspMsg,
                dialog -> finish());
        }
    }

    /**
     * True at start and after each pull-to-refresh. returnActivityInfo reads it and then clears
     * it.
     */
    private boolean isRefresh = true;

    /**
     * 设置测评结果
     */
    private void setStudentResult(
        EvaluationResult result,
        List<EvaluationResult.EvaluationStudentListMultiEntity> list) {
        // Two decimals, e.g. 85.456 becomes 85.46. The decimal separator follows the default
        // locale.
        tvAvgScore.setText(String.format("%.2f", result.getAverageScore()));
        // Appending "" makes the counts strings, because an int passed directly to setText would
        // be read as a resource id.
        tvCompleteStudent.setText(result.getCarryOut() + "");
        tvUnCompleteStudent.setText(result.getUndone() + "");
        // Change animations are turned off next, so the range refresh redraws rows without a
        // cross-fade.
        evaluationStudentAdapter.setNewInstance(list);
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        if (list != null) {
            evaluationStudentAdapter.notifyItemRangeChanged(0, list.size());
        }

        if (list != null) {
            // Load more is enabled whenever a list is present, though loading more finishes at
            // once.
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }
    }
}
