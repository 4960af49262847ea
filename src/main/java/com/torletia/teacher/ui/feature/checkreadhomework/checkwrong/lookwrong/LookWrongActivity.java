/*
 * Pages through one student's wrong answers, one question per page, with a counter and a progress
 * bar. initView builds the request from the intent's student id and hard level plus the book and
 * read ids stored in preferences. The presenter answers through returnWrongTopicList, which
 * installs the pager adapter and a page listener. After that, mViewPager and data are shared: the
 * previous and next buttons move the pager, and the page listener keeps the counter, the progress
 * bar and the button states in step. Before that response mViewPager is null, and only the two
 * close buttons do anything.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.checkwrong.lookwrong;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.rollviewpager.RollPagerView;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.log.LogUtils;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.app.EventKeys;
import com.torletia.teacher.bean.GetBookDetialBean;
import com.torletia.teacher.bean.WrongTestListBean;
import com.torletia.teacher.ui.feature.checkreadhomework.testscore.looktopic.LookTopicAdapter;


import app.media.service.PrefsHelper;

public class LookWrongActivity extends BaseActivity<LookWrongPresenter, LookWrongModel> implements LookWrongContract.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.roll_checkwrong)
    RollPagerView roll_checkwrong;
    @BindView(R.id.bt_latest)
    Button bt_latest;
    @BindView(R.id.bt_next)
    Button bt_next;
    @BindView(R.id.bt_back)
    Button bt_back;
    @BindView(R.id.tv_topic_index)
    TextView tv_index;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;

    /**
     * Set by returnWrongTopicList; the button and page handlers use questionList.size() as the
     * page count.
     */
    private WrongTestListBean.WrongTestList data;
    private int mBookId;
    private String mToken;
    private int hard;
    private int studentId;
    /**
     * Null until returnWrongTopicList installs the adapter, which is why both paging buttons check
     * it.
     */
    private ViewPager mViewPager;
    private LookTopicAdapter lookTopicAdapter;
    private int mType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_looktopic;
    }

    @Override
    public void showLoading(String s) {

    }

    @Override
    public void showErrorTip(String s) {
        ToastUtils.showShort(s);
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("查看错题");
        mToken = PrefsHelper.getString(mContext, "TOKEN");
        //学生id
        studentId = getIntent().getIntExtra("studentId", 0);
        //书籍id
        int bookId = PrefsHelper.getInt(mContext, "BOOKID");
        String mReadId = PrefsHelper.getString(mContext, "READID");
        // hard falls back to -1 when the intent lacks it, while studentId falls back to 0.
        hard = getIntent().getIntExtra("HARD", -1);
        // Book and read ids come from preferences, not from the intent.
        GetBookDetialBean bean = new GetBookDetialBean(mToken, bookId, mReadId, studentId, hard);
        mPresenter.wrongTopicListRequest(bean);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding searches the window's decor view, so the content view must already be set when
        // this runs.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_back, R.id.bt_latest, R.id.bt_next, R.id.bt_back})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
            case R.id.bt_back:
                finish();
                break;
            case R.id.bt_next:
                if (null != mViewPager) {
                    // Moving the pager also triggers onPageSelected, which updates the progress
                    // bar and buttons as well. Example: with 5 questions on index 3, next goes to
                    // index 4, the counter reads 5/5, and because 4 equals 5 - 1, bt_next is
                    // hidden and bt_back is shown.
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, false);
                    tv_index.setText(mViewPager.getCurrentItem() + 1 + "/" + data.questionList.size());
                    if (mViewPager.getCurrentItem() == (data.questionList.size() - 1)) {
                        bt_next.setVisibility(View.GONE);
                        bt_back.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.bt_latest:
                if (null != mViewPager) {
                    // The guard keeps the pager from going before page 0; once it is there,
                    // bt_latest turns gray.
                    if (mViewPager.getCurrentItem() != 0) {
                        mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1, false);
                        tv_index.setText(mViewPager.getCurrentItem() + 1 + "/" + data.questionList.size());
                    }
                    if (mViewPager.getCurrentItem() == 0) {
                        bt_latest.setBackgroundResource(R.drawable.shape_default_gray_style);
                    }
                }
                break;
        }
    }

    @Override
    public void returnWrongTestList(WrongTestListBean wrongTestListBean) {
        LogUtils.logInfo("查看错题-wrongTestListBean = " + wrongTestListBean);
    }

    @Override
    public void returnWrongTopicList(WrongTestListBean wrongTestListBean) {
        LogUtils.logInfo("查看错题-wrongTestListBean = " + wrongTestListBean);
        data = wrongTestListBean.data;
        tv_index.setText("1/" + data.questionList.size());
        pbProgress.setMax(data.questionList.size());
        pbProgress.setProgress(1);
        if (data.questionList.size() > 0) {
            if (data.questionList.size() == 1) {
                bt_next.setVisibility(View.GONE);
                bt_back.setVisibility(View.VISIBLE);
            } else {
                bt_next.setVisibility(View.VISIBLE);
                bt_back.setVisibility(View.GONE);
            }
        }
        lookTopicAdapter = new LookTopicAdapter(mContext, data, mType, EventKeys.modeOne);
        roll_checkwrong.setHintView(null);
        roll_checkwrong.setAdapter(lookTopicAdapter);
        // The pager inside RollPagerView is fetched after setAdapter, and the button handlers
        // drive it directly.
        mViewPager = roll_checkwrong.getViewPager();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.logFormat("onPageSelected position = " + position);
                tv_index.setText((position + 1) + "/" + data.questionList.size());
                // The progress counts from 1 to match the maximum set to the question count.
                pbProgress.setProgress(position + 1);
                if (position == (data.questionList.size() - 1)) {
                    bt_next.setVisibility(View.GONE);
                    bt_back.setVisibility(View.VISIBLE);
                } else if (position == 0) {
                    bt_next.setVisibility(View.VISIBLE);
                    bt_back.setVisibility(View.GONE);
                    bt_next.setBackgroundResource(R.drawable.shape_default_orange_style);
                    bt_latest.setBackgroundResource(R.drawable.shape_default_gray_style);
                } else {
                    bt_next.setVisibility(View.VISIBLE);
                    bt_back.setVisibility(View.GONE);
                    bt_latest.setBackgroundResource(R.drawable.shape_default_btn_app_style);
                    bt_latest.setTextColor(getResources().getColor(R.color.white));
                    bt_next.setBackgroundResource(R.drawable.shape_default_orange_style);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
