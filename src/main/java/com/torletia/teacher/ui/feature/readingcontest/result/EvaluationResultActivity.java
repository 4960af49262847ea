/*
 * Shows the result of one reading activity for the current class: a banner of images, the average
 * score, completed and not-completed counts, and a per-student list, or an empty view when that
 * list is empty. initView reads the activity id stored in DataCache by the detail screen, sends
 * the request through the presenter, and sets up the list and pull-to-refresh. The answer arrives
 * in returnEvaluationResult, which converts the response data into EvaluationResult and fills the
 * views, or shows the server message in a dialog on failure. The banner is tied to this activity's
 * lifecycle once and is also stopped in onStop and destroyed in onDestroy.
 */
package com.torletia.teacher.ui.feature.readingcontest.result;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.base.DataCache;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.activity.EvaluationResult;
import com.torletia.teacher.bean.activity.GetEvaluationResultBean;
import com.torletia.teacher.ui.feature.readingcontest.adapter.EvaluationStudentAdapter;
import com.torletia.teacher.ui.mvp.contract.EvaluationContract;
import com.torletia.teacher.ui.mvp.model.EvaluationModel;
import com.torletia.teacher.ui.mvp.persenter.EvaluationPresenter;

import app.banner.glide.ImageBannerAdapter;
import app.media.service.DialogUtils;
import app.media.service.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

public class EvaluationResultActivity extends BaseActivity<EvaluationPresenter, EvaluationModel> implements EvaluationContract.View {
    /**
     * DataCache key shared with the detail screen; its value is the activity id as a String.
     */
    public static String activityId_type = "activityId_type";
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_avg_score)
    TextView tvAvgScore;
    @BindView(R.id.tv_complete_student)
    TextView tvCompleteStudent;
    @BindView(R.id.tv_unComplete_student)
    TextView tvUnCompleteStudent;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    private EvaluationStudentAdapter evaluationStudentAdapter;
    private List<EvaluationResult.EvaluationStudentListMultiEntity> evaluationStudentLists = new ArrayList<>();
    /**
     * Empty string when nothing was cached, since initView reads the key with "" as the default.
     */
    String activityId;
    /**
     * Each refresh calls initBanner again, so this flag keeps the lifecycle observer from being
     * added more than once.
     */
    private boolean bannerObserverAdded;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reading_contest_result_collapse;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("测评结果");
        activityId = (String) DataCache.getInstance().get(activityId_type, "");
        getEvaluationResult();
        initAdapter();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getEvaluationResult();
                // The refresh indicator is closed right after the request is sent, not when the
                // result comes back.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // There is no paging, so load more ends at once without a request.
                refreshLayout.finishLoadMore();
            }
        });
        intiStateView();
    }

    private void intiStateView() {
        // On API 19 and later the translucent-status flag is added to the window's attribute
        // object.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            //透明状态栏
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
    }

    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts on an empty list; each successful result swaps in the new list
        // through setNewInstance.
        evaluationStudentAdapter = new EvaluationStudentAdapter(evaluationStudentLists);
        rvList.setHasFixedSize(true);
        rvList.setAdapter(evaluationStudentAdapter);
    }

    private void initBanner(List<String> imgUrlList) {
        //设置lifecycle对象
        if (!bannerObserverAdded) {
            banner.addBannerLifecycleObserver(this);
            bannerObserverAdded = true;
        }
        // Every call builds a new ImageBannerAdapter with auto loop off and a centered circle
        // indicator, so a refresh replaces the banner's images.
        banner.setAdapter(new ImageBannerAdapter(imgUrlList))
                .isAutoLoop(false)
                .setIndicator(new CircleIndicator(this))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        banner.destroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        banner.stop();
    }

    /**
     * 请求测评结果详情
     */
    private void getEvaluationResult() {
        // Token and class id come from preferences and the activity id from DataCache.
        mPresenter.requestEvaluationResult(new GetEvaluationResultBean(PrefsHelper.getToken(), activityId, PrefsHelper.getClassId()));
    }

    @Override
    public void returnActivityInfo(BaseResponse baseResponse) {

    }

    @Override
    public void returnEvaluationResult(BaseResponse baseResponse) {
        LogUtils.logInfo("返回的测评结果: " + baseResponse.data);
        if (baseResponse.isSuccess()) {
            // data arrives as an untyped object, so it is written to JSON and read back as
            // EvaluationResult to get typed fields.
            EvaluationResult evaluationResult = GsonUtils.fromJson(GsonUtils.toJson(baseResponse.data), EvaluationResult.class);
            List<EvaluationResult.EvaluationStudentListMultiEntity> evaluationStudentList = evaluationResult.getList();
            List<String> imgUrlList = evaluationResult.getImgUrlList();
            initBanner(imgUrlList);
            // Joining each value with an empty string builds a String, so setText shows the number
            // as text.
            tvAvgScore.setText(evaluationResult.getAverageScore() + "");
            tvCompleteStudent.setText(evaluationResult.getCarryOut() + "");
            tvUnCompleteStudent.setText(evaluationResult.getUndone() + "");
            // A null or empty student list hides the list and shows the empty view; the adapter
            // keeps its previous rows while hidden.
            if (evaluationStudentList != null && evaluationStudentList.size() > 0) {
                rvList.setVisibility(View.VISIBLE);
                rlEmpty.setVisibility(View.GONE);
                evaluationStudentAdapter.setNewInstance(evaluationStudentList);
            } else {
                rvList.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.VISIBLE);
            }

        } else {
            // On failure only the dialog appears; the score, counts, banner and list keep their
            // earlier values.
            DialogUtils.showConfirmDialog(mContext, baseResponse.rspMsg);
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

    }

    @OnClick({R.id.ll_back})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            default:
        }
    }

}
