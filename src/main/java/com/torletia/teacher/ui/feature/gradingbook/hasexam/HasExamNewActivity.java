/*
 * Shows the book's questions one per page in a RollPagerView, fetching up to 100 items in a single
 * request. bt_next moves forward, bt_latest moves back, and ll_back or bt_back closes the screen.
 * returnExam builds the adapter and attaches a page listener that swaps the visibility of the next
 * and back buttons and the button backgrounds. On the last page, next gives way to back, and the
 * first page grays bt_latest. mViewPager stays null until the first response, so navigation clicks
 * before then do nothing.
 */
package com.torletia.teacher.ui.feature.gradingbook.hasexam;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.rollviewpager.RollPagerView;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.BookDetailExamList;
import com.torletia.teacher.bean.GetExamBean;
import com.torletia.teacher.ui.adapter.HasExamAdapterNew;
import com.torletia.teacher.ui.mvp.contract.HasExamContract;
import com.torletia.teacher.ui.mvp.model.HasExamModel;
import com.torletia.teacher.ui.mvp.persenter.HasExamPresenter;

import com.orhanobut.logger.Logger;
import app.media.service.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 有的题目
 */
public class HasExamNewActivity extends BaseActivity<HasExamPresenter, HasExamModel> implements HasExamContract.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rp_topic)
    RollPagerView rpTopic;
    @BindView(R.id.bt_back)
    Button btBack;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.bt_latest)
    Button btLatest;

    private String bookId, bookName;
    private String mToken;
    private HasExamAdapterNew examAdapter;
    private List<BookDetailExamList.DataList> dataLists = new ArrayList<>();
    /**
     * Never changed in this class, so every request asks for page 1.
     */
    private int currentPage = 1;
    /**
     * Taken from the RollPagerView in returnExam. The click handler checks it for null.
     */
    private ViewPager mViewPager;
    /**
     * 获取题目
     */
    private void getExam() {
        try {
            // Page size "100" aims to load all questions at once. A null or non-numeric bookId
            // throws NumberFormatException, which is only logged, so no request is sent.
            GetExamBean getListBean = new GetExamBean(mToken, Integer.parseInt(bookId), currentPage, "100");
            mPresenter.getExam(getListBean);
        } catch (NumberFormatException e1) {
            LogUtils.logFormat(e1.getMessage());
        }
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("题目");
        mToken = PrefsHelper.getString(this, "TOKEN");
        //接收Intent传过来的值
        bookId = getIntent().getStringExtra("bookId");
        // bookName is only handed to the page adapter.
        bookName = getIntent().getStringExtra("bookName");
        getExam();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic;
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @SingleClick(500)
    @OnClick({R.id.ll_back, R.id.bt_back, R.id.bt_next, R.id.bt_latest})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
            // Both the header back layout and the bottom back button fall through to finish().
            case R.id.bt_back:
                finish();
                break;
            case R.id.bt_next:
                if(mViewPager!=null){
                    // Moves one page forward without animation. If that lands on the last index,
                    // next is swapped for back. For example, with 3 items, going from 1 to 2
                    // equals size-1, so bt_next hides.
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1,false);
                    if(mViewPager.getCurrentItem() == dataLists.size()-1){
                        btNext.setVisibility(View.GONE);
                        btBack.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.bt_latest:
                if(mViewPager!=null){
                    // Index 0 cannot go further back. Once the pager is at 0, bt_latest gets the
                    // gray background.
                    if(mViewPager.getCurrentItem() != 0){
                        mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1,false);
                    }
                    if(mViewPager.getCurrentItem() == 0){
                        btLatest.setBackgroundResource(R.drawable.shape_default_gray_style);
                    }
                }
                break;
        }
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void returnExam(BookDetailExamList bookDetailExamList) {
        Logger.d("获取的题目: " + bookDetailExamList);
        // The field is replaced by the response list. The page listener reads its size to find the
        // last page.
        dataLists = bookDetailExamList.data;

        Logger.d("获取的题目数量: " + dataLists.size());

        // One item shows only the back button, and more items show next. With zero items,
        // visibility is left as the layout set it.
        if (dataLists.size() > 0) {
            if(dataLists.size() == 1){
                btNext.setVisibility(View.GONE);
                btBack.setVisibility(View.VISIBLE);
            }else{
                btNext.setVisibility(View.VISIBLE);
                btBack.setVisibility(View.GONE);
            }
        }
        examAdapter = new HasExamAdapterNew(mContext, dataLists,bookName);
        // Clears the pager's hint view before the adapter is attached.
        rpTopic.setHintView(null);
        rpTopic.setAdapter(examAdapter);

        // The inner ViewPager is fetched only after setAdapter, and the navigation buttons drive
        // it.
        mViewPager = rpTopic.getViewPager();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {//滑动过程

            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.logFormat("onPageSelected position = " + position);
                // Background first: position 0 grays bt_latest, and any other position uses the
                // app style.
                if(position == 0){
                    btLatest.setBackgroundResource(R.drawable.shape_default_gray_style);
                }else{
                    btLatest.setBackgroundResource(R.drawable.shape_default_btn_app_style);
                }
                // The last-page test runs before the first-page test. So with a single item,
                // position 0 counts as last: next is hidden and back is shown.
                if(position == dataLists.size()-1){
                    btNext.setVisibility(View.GONE);
                    btBack.setVisibility(View.VISIBLE);
                }else if(position == 0){
                    btNext.setVisibility(View.VISIBLE);
                    btBack.setVisibility(View.GONE);
                    btNext.setBackgroundResource(R.drawable.shape_default_orange_style);
                    btLatest.setBackgroundResource(R.drawable.shape_default_gray_style);
                }else {
                    btNext.setVisibility(View.VISIBLE);
                    btBack.setVisibility(View.GONE);
                    btLatest.setBackgroundResource(R.drawable.shape_default_btn_app_style);
                    btNext.setBackgroundResource(R.drawable.shape_default_orange_style);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {//滑动状态改变

            }
        });
    }
}
