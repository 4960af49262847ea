/*
 * Shows one reading contest's detail page and opens its evaluation results. initView reads the
 * contest stored in DataCache under url_type, plus the cached classId, and asks the presenter for
 * the detail. returnActivityDetail then fills the banner, titles and two WebViews and records
 * bookId and resultType. Clicks on back and on btn_test pass a single-click check in
 * onViewClickedAdvice before onViewClickedBody acts on them. The test button hands activityId,
 * activityName, bookId and resultType to NewEvaluationResultActivity through DataCache.
 */
package com.torletia.teacher.ui.feature.readingcontest.detail;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.base.DataCache;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.utils.glide.GlideImageLoader;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.aop.SingleClickAspect;
import com.torletia.teacher.bean.ReadingContestBean;
import com.torletia.teacher.bean.model.ActivityDetailBean;
import com.torletia.teacher.bean.model.BookDetail;
import com.torletia.teacher.ui.feature.readingcontest.result.EvaluationResultActivity;
import com.torletia.teacher.ui.feature.readingcontest.result.NewEvaluationResultActivity;

import app.banner.BannerViewHolder;
import app.media.service.PrefsHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;
import java.util.Calendar;
import java.util.List;

/**
 * 活动详情
 */
public class NewReadingContestDetailActivity extends BaseActivity<NewReadingContestDetailPresenter, NewReadingContestDetailModel>
        implements NewReadingContestDetailContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.btn_test)
    Button btnTest;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_sub_title)
    TextView tv_sub_title;
    @BindView(R.id.tv_detail_title)
    TextView tv_detail_title;
    @BindView(R.id.tv_detail_content)
    TextView tv_detail_content;
    @BindView(R.id.tv_rule_title)
    TextView tv_rule_title;
    @BindView(R.id.tv_rule_content)
    TextView tv_rule_content;
    @BindView(R.id.web_detail_title)
    WebView web_detail_title;
    @BindView(R.id.web_rule_content)
    WebView web_rule_content;
    /**
     * DataCache key that initView reads to get the selected contest; it is public and static, so
     * any caller can store the contest under the same key.
     */
    public static String url_type = "url_type";
    private int activityId;
    private String activityName;
    private int bookId;
    private int resultType;
    private ReadingContestBean.DataList data;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_reading_contest_detail;
    }

    @Override
    public void initView() {
        tvTitle.setText("活动详情");
        // classId may be null when nothing was cached under that key; it is passed to the request
        // unchanged.
        String classId = DataCache.getInstance().get("classId", null);
        ReadingContestBean.DataList data = DataCache.getInstance().get(url_type, null);
        this.data = data;
        // Without a cached contest no request is made, so activityId stays 0 and btn_test would
        // still hand on "0".
        if (this.data != null) {
            activityId = this.data.activityId;
            activityName = this.data.activityName;
            mPresenter.activityDetailRequest(PrefsHelper.getToken(), String.valueOf(activityId), classId);
        }

    }

    /**
     * Each string becomes a full-size FIT_XY ImageView with corner radius 10. Auto looping is off,
     * so the covers change only when the user swipes. Registering the activity as a lifecycle
     * observer lets the banner follow this activity's lifecycle.
     */
    private void initBanner(List<String> imageResources) {
        banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new BannerAdapter<String, BannerViewHolder>(imageResources) {
                    @Override
                    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                        ImageView imageView = new ImageView(parent.getContext());
                        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        return new BannerViewHolder(imageView);
                    }

                    @Override
                    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
                        GlideImageLoader.displayRounded(holder.imageView, 10, data);
                    }
                })
                .isAutoLoop(false)
                .setIndicator(new CircleIndicator(this))//指示器
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)//指示器的位置
                .start();
    }

    /**
     * stop in onStop and destroy here are called on the banner whether or not initBanner has
     * configured it.
     */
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
     * These three View callbacks are empty, so a failed request, which makes the presenter call
     * stopLoading, leaves the page unchanged with no message.
     */
    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Static state for the click check: the join-point description is built once in the static
     * block, and the SingleClick annotation is looked up on the first click and then reused.
     */
    private static JoinPoint.StaticPart onViewClickedJoinPoint;
    private static Annotation onViewClickedAnnotation;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NewReadingContestDetailActivity.java", NewReadingContestDetailActivity.class);
        // The signature strings match onViewClicked's declaration, so renaming that method or
        // changing its parameters means changing these strings as well.
        onViewClickedJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onViewClicked", "com.torletia.teacher.ui.feature.readingcontest.detail.NewReadingContestDetailActivity", "android.view.View", "view", "", "void"), 120);
    }

    @OnClick({R.id.ll_back, R.id.btn_test})
    @SingleClick
    public void onViewClicked(View view) {
        // Every bound click arrives here. The method builds a join point for this call, gets the
        // aspect instance and passes them with the annotation to onViewClickedAdvice, which
        // decides whether onViewClickedBody runs.
        try {
            JoinPoint joinPoint = Factory.makeJP(onViewClickedJoinPoint, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = onViewClickedAnnotation;
            // The reflective lookup runs only while the cached annotation is null, normally just
            // on the first click.
            if (annotation == null) {
                annotation = NewReadingContestDetailActivity.class.getDeclaredMethod("onViewClicked", View.class).getAnnotation(SingleClick.class);
                onViewClickedAnnotation = annotation;
            }
            onViewClickedAdvice(this, view, joinPoint, aspectOf, proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // rethrow lets any throwable escape unwrapped, so the caller sees the original
            // exception type.
            throw rethrow(throwable);
        }
    }

    /**
     * The values are put into DataCache before ActivityUtils.startActivity is called with
     * NewEvaluationResultActivity. bookId and resultType stay 0 until the detail response has
     * arrived.
     */
    private static final void onViewClickedBody(NewReadingContestDetailActivity activityReadingContestDetailActivity, View view, JoinPoint joinPoint) {
        // Ids other than btn_test and ll_back fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.btn_test: {
                // activityId is stored as a String (e.g. 15 becomes "15"), while BOOK_ID and
                // RESULT_TYPE are stored as ints, so the reading side must fetch matching types.
                DataCache.getInstance().put(EvaluationResultActivity.activityId_type, activityReadingContestDetailActivity.activityId + "");
                DataCache.getInstance().put("ACTIVITY_NAME", activityReadingContestDetailActivity.activityName);
                DataCache.getInstance().put("BOOK_ID", activityReadingContestDetailActivity.bookId);
                DataCache.getInstance().put("RESULT_TYPE", activityReadingContestDetailActivity.resultType);
                ActivityUtils.startActivity(NewEvaluationResultActivity.class);
                break;
            }
            case R.id.ll_back: {
                activityReadingContestDetailActivity.finish();
                break;
            }
        }
    }

    /**
     * Ignores a click on the same view that comes within the configured interval of the previous one.
     */
    private static final void onViewClickedAdvice(NewReadingContestDetailActivity activityReadingContestDetailActivity, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint, SingleClick singleClick) {
        View view2 = null;
        Object[] args = proceedingJoinPoint.getArgs();
        // The last View among the arguments is used; onViewClicked has a single View parameter, so
        // that is the clicked view.
        for (Object obj : args) {
            if (obj instanceof View) {
                view2 = (View) obj;
            }
        }
        if (view2 != null) {
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            // Example with value() 500: after a btn_test click at 1000 ms, another btn_test click
            // at 1300 is dropped and one at 1500 passes. An ll_back click at 1300 passes because
            // its id differs. lastTime and lastId live on the aspect instance, not on this
            // activity.
            if (timeInMillis - singleClickAspect.getLastTime() >= singleClick.value() || view2.getId() != singleClickAspect.getLastId()) {
                singleClickAspect.setLastTime(timeInMillis);
                singleClickAspect.setLastId(view2.getId());
                onViewClickedBody(activityReadingContestDetailActivity, view, proceedingJoinPoint);
                return;
            }
            // A dropped click is only logged; if no View argument was found, nothing runs and
            // nothing is logged.
            Log.i("SingleClick", "发生快速点击");
        }
    }

    @Override
    public void returnActivityDetail(BaseResponse<ActivityDetailBean> response) {
        // On an unsuccessful response nothing changes: bookId, resultType, the banner and the
        // button state keep their current values.
        if (response.isSuccess()) {
            List<String> bookCover = response.data.getBookCover();
            // Only the first book's id is kept. A contest with no books leaves bookId at 0.
            if (!response.data.getBookListDetail().isEmpty()) {
                bookId = ((BookDetail) response.data.getBookListDetail().get(0)).getId();
            }
            resultType = response.data.getResultType();
            initBanner(bookCover);
            tv_sub_title.setText(response.data.getTitle());//副标题
            tv_detail_title.setText(response.data.getDetailTitle());//活动详情标题
            tv_rule_title.setText(response.data.getRuleTitle());//参赛规则标题
            // Both HTML strings are loaded without a base URL, so relative links or images inside
            // them have nothing to resolve against.
            web_detail_title.loadData(response.data.getDetailContent(),"text/html; charset=UTF-8",null);//活动详情内容
            web_rule_content.loadData(response.data.getRuleContent(),"text/html; charset=UTF-8",null);//参赛规则内容
            // A value of 0 disables btn_test; any other value leaves its enabled state as it was,
            // and nothing here enables it again.
            if (response.data.getQualifications() == 0) {
                btnTest.setEnabled(false);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
