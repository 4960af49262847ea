/*
 * Lets the user pick one recitation item from a paged search list filtered by form, grade and
 * keyword, then posts the pick over RxBus under "choose_poetry_result" and closes. Grades and
 * search results arrive through the presenter in returnGrades and returnSearchMaterial.
 * setGradeGroup shows the row of three grades that holds gradeId on the radio buttons, and the
 * full grade list opens in a drop-down popup. The two click listeners and this activity share
 * currentPage, formId, gradeId, mGrades and selectorRecitation. Every new search must set
 * currentPage to 1 first, because the response replaces the list only on page 1 and appends
 * otherwise.
 */
package com.torletia.teacher.ui.feature.publishhomework.reciting;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.baserx.RxBus;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.GradeBean;
import com.torletia.teacher.bean.RecitationBean;
import com.torletia.teacher.ui.adapter.GradeAdapter;
import com.torletia.teacher.widget.dialog.ConfirmDialog;
import com.torletia.teacher.widget.share.PoetryChoosePopup;

import app.media.service.DialogUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChoosePoetryActivity extends BaseActivity<ChoosePoetryPresenter, ChoosePoetryModel> implements ChoosePoetryContract.View {
    @BindView(R.id.ll_back)
    LinearLayout llBack;

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.ll_bar)
    LinearLayout ll_bar;
    /**
     * Result list adapter; page 1 replaces its data and later pages are appended to it.
     */
    private ChoosePoetryAdapter adapter;
    /**
     * Set by RecitationItemClickListener when a "choose" button is tapped; while it is null, the
     * confirm button shows a prompt instead of finishing.
     */
    RecitationBean selectorRecitation;
    PoetryChoosePopup mChooseClassWindow;
    RecyclerView rv_grades;
    /**
     * Stays null until the first successful grade response; GradeItemClickListener writes the
     * adapter's list back here.
     */
    List<GradeBean> mGrades;
    private GradeAdapter gradeAdapter;

    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.rb_grade1)
    RadioButton rb_grade1;

    @BindView(R.id.rb_grade2)
    RadioButton rb_grade2;
    @BindView(R.id.rb_grade3)
    RadioButton rb_grade3;

    /**
     * 1-based page index sent with each search; returnSearchMaterial reads it to decide between
     * replacing and appending, so it must be set before the request.
     */
    int currentPage = 1;
    /**
     * Taken from the "formId" extra (0 if absent); a keyboard search resets it to 0.
     */
    int formId;
    /**
     * Current grade filter, taken from the "grade" extra (0 if absent); it also decides which
     * radio button and popup cell are marked.
     */
    int gradeId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_poetry;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }


    @Override
    public void initView() {
        et_input.setHint("按标题或作者搜索");
        LogUtils.logFormat("ChoosePoetryActivity grade:" + getIntent().getIntExtra("grade", 0));

        mChooseClassWindow = new PoetryChoosePopup(this);
        // Load-more stays off until a pull-to-refresh turns it on.
        refreshLayout.setEnableLoadMore(false);
        formId = getIntent().getIntExtra("formId", 0);
        gradeId = getIntent().getIntExtra("grade", 0);
        initAdapter();
        // The grade request and the first page search are sent one after the other; each response
        // is handled separately.
        getGrades(null);
        searchMaterial(formId, gradeId, null);
        et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false leaves other
                // actions to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A typed search drops the form filter, keeps the grade and restarts at page
                    // 1.
                    formId = 0;
                    currentPage = 1;
                    searchMaterial(formId, gradeId, v.getText().toString());
                    // 隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(ChoosePoetryActivity.this.INPUT_METHOD_SERVICE);
                    // peekDecorView can return null before the window has a decor view, hence the
                    // guard.
                    View view = getWindow().peekDecorView();
                    if (view != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * With a null maxGrade the map stays empty; every call here passes null.
     */
    private void getGrades(Integer maxGrade) {
        Map<String, Object> map = new HashMap<>();
        if (maxGrade != null) {
            map.put("maxGrade", maxGrade);
        }
        mPresenter.gradesRequest(map);
    }


    /**
     * Splits mGrades into rows of three and stops at the first row that contains gradeId. That
     * row's names go on the radio buttons and its grade numbers go in their tags for
     * onViewClicked, and the button at the matching index is checked. Example: with grades 1 to 6
     * and gradeId 5, the rows are [1,2,3] and [4,5,6]; the match is at i=1, so rb_grade2 is
     * checked. If no grade matches, the buttons are left unchanged.
     */
    final void setGradeGroup() {
        List<List<GradeBean>> list1 = splitList(mGrades, 3);
        for (List<GradeBean> grades : list1) {
            for (int i = 0; i < grades.size(); i++) {
                if (gradeId == grades.get(i).getGrade()) {
                    rb_grade1.setText(grades.get(0).getName());
                    rb_grade2.setText(grades.get(1).getName());
                    rb_grade3.setText(grades.get(2).getName());

                    rb_grade1.setTag(grades.get(0).getGrade());
                    rb_grade2.setTag(grades.get(1).getGrade());
                    rb_grade3.setTag(grades.get(2).getGrade());

                    switch (i) {
                        case 0:
                            rb_grade1.setChecked(true);
                            break;
                        case 1:
                            rb_grade2.setChecked(true);
                            break;
                        case 2:
                            rb_grade3.setChecked(true);
                            break;
                    }
                    return;
                }
            }
        }
    }

    /**
     * 将一个list按每组n个拆分,最后一组可能不足n个
     */
    private List<List<GradeBean>> splitList(List<GradeBean> source, int n) {
        // Example: with 7 items and n=3, groupCount = (7+2)/3 = 3, giving [0,3), [3,6) and [6,7).
        // Each group is a subList view over source. An empty source gives an empty result.
        int size = source.size();
        //组数(向上取整)
        int groupCount = (size + n - 1) / n;
        List<List<GradeBean>> result = new ArrayList<>(groupCount);
        int i = 0;
        while (i < groupCount) {
            int start = i * n;
            i++;
            int end = i * n;
            if (end >= size) {
                end = size;
            }
            result.add(source.subList(start, end));
        }
        return result;
    }

    /**
     * The caller must set currentPage beforehand; the keyword is sent only when it is non-empty.
     */
    final void searchMaterial(int formId, int grade, String keyword) {
        Map<String, Object> map = new HashMap<>();
        map.put("formId", formId);
        map.put("grade", grade);
        // The page size of 10 matches the value returnSearchMaterial compares against to spot the
        // last page.
        map.put("pageSize", Integer.parseInt("10"));
        map.put("currentPage", currentPage);
        if (!TextUtils.isEmpty(keyword)) {
            map.put("condition", keyword);
        }
        mPresenter.searchMaterialRequest(map);
    }

    private void initAdapter() {
        //创建RecyclerView布局(垂直排列效果)
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ChoosePoetryAdapter(R.layout.item_choose_poetry);
        //设置RecyclerView的itemView的布局(每个item的大小固定)
        rvList.setHasFixedSize(true);
        //添加适配器
        rvList.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_empty);

        // Both buttons go to one listener, which tells them apart by view id.
        adapter.addChildClickViewIds(R.id.tv_choose, R.id.tv_detail);
        adapter.setOnItemChildClickListener(new RecitationItemClickListener(this));
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh reloads the grades and page 1 with no keyword, so text in the search
                // box is not applied.
                currentPage = 1;
                refreshLayout.setEnableLoadMore(true);
                getGrades(null);
                searchMaterial(formId, gradeId, null);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and its result is appended.
                currentPage++;
                refreshLayout.setEnableLoadMore(true);
                searchMaterial(formId, gradeId, null);
            }
        });
    }

    @OnClick({R.id.ll_back, R.id.tv_grade_all, R.id.rb_grade1, R.id.rb_grade2, R.id.rb_grade3, R.id.tv_definite})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_grade_all:
                // The popup needs the grade list, so taps are ignored until the grades have
                // loaded.
                if (mGrades == null) {
                    break;
                }
                mChooseClassWindow.showAsDropDown(ll_bar);
                initPopu(mChooseClassWindow);
                break;
            case R.id.rb_grade1:
            case R.id.rb_grade2:
            case R.id.rb_grade3:
                // The tag holds the grade set by setGradeGroup; an untagged button gives grade 0.
                // Marking the match in mGrades keeps the popup in step.
                gradeId = view.getTag() == null ? 0 : (int) view.getTag();
                for (int i = 0; mGrades != null && i < mGrades.size(); i++) {
                    mGrades.get(i).setSelector(false);
                    if (gradeId == mGrades.get(i).getGrade()) {
                        mGrades.get(i).setSelector(true);
                    }
                }
                currentPage = 1;
                // Unlike a refresh, this search keeps the typed keyword.
                searchMaterial(formId, gradeId, et_input.getText().toString());
                break;
            case R.id.tv_definite:
                // With nothing chosen, a confirm-only dialog appears and the screen stays open.
                if (selectorRecitation == null) {
                    ConfirmDialog dialog = new ConfirmDialog(mContext);
                    dialog.setMessage("请选择");
                    dialog.setConfirm(getString(R.string.common_confirm));
                    dialog.setCancel(null);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setListener(DismissDialogListener.INSTANCE);
                    dialog.show();

                    return;
                }
                // The chosen bean goes to subscribers of "choose_poetry_result" before the screen
                // closes.
                RxBus.getDefault().post("choose_poetry_result", selectorRecitation);
                finish();
                break;
        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Builds a new three-column grid adapter each time the popup opens. This only sets the flag on
     * the grade matching gradeId; other flags are cleared by the click handlers.
     */
    private void initPopu(PoetryChoosePopup upPopWindow1) {
        rv_grades = upPopWindow1.gradeList;
        //创建RecyclerView布局(表格效果)
        rv_grades.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
        gradeAdapter = new GradeAdapter(R.layout.item_choose_grades);
        rv_grades.setHasFixedSize(true);
        rv_grades.setAdapter(gradeAdapter);
        for (int i = 0; i < mGrades.size(); i++) {
            if (gradeId == mGrades.get(i).getGrade()) {
                mGrades.get(i).setSelector(true);
            }
        }
        gradeAdapter.setNewInstance(mGrades);
        gradeAdapter.addChildClickViewIds(R.id.tv_grade);
        gradeAdapter.setOnItemChildClickListener(new GradeItemClickListener(this));
        gradeAdapter.notifyDataSetChanged();
    }

    @Override
    public void returnGrades(BaseResponse response) {
        if (response.isSuccess()) {
            Type type = new TypeToken<List<GradeBean>>() {
            }.getType();
            // The response data is converted to JSON and back to get a typed GradeBean list.
            mGrades = GsonUtils.fromJson(GsonUtils.toJson(response.data), type);
            // Runs after every successful load, including the one from a refresh.
            setGradeGroup();
        } else {
            DialogUtils.showConfirmDialog(mContext, response.rspMsg);
        }
    }

    @Override
    public void returnSearchMaterial(BaseResponse response) {
        if (response.isSuccess()) {

            Type type = new TypeToken<List<RecitationBean>>() {
            }.getType();
            List<RecitationBean> list = GsonUtils.fromJson(GsonUtils.toJson(response.data), type);
            // Both indicators are stopped, since either a refresh or a load-more may have started
            // the request.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (currentPage == 1) {
                // An empty first page also disables load-more.
                adapter.setNewInstance(list);
                if (list == null || list.size() == 0) {
                    refreshLayout.setEnableLoadMore(false);
                }
            } else {
                adapter.addData(list);
            }
            // An empty page ends paging on page 1 and on later pages alike.
            if (list == null || list.size() == 0) {
                refreshLayout.setNoMoreData(true);
                return;
            }
            // A short page is the last one. Example: with 23 results, pages hold 10, 10 and 3
            // items, and page 3 sets no-more-data.
            if (list.size() < Integer.parseInt("10")) {
                refreshLayout.setNoMoreData(true);
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            DialogUtils.showConfirmDialog(mContext, response.rspMsg);
        }
    }

    @Override
    public void showErrorTip(String msg) {
        // Errors only stop the indicators; no message is shown here.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
