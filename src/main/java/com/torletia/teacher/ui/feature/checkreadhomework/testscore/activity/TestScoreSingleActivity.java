/*
 * Shows the test-score screen for one reading assignment. initView reads the class, book and read
 * ids from the launching intent and the token from preferences. It writes the book and read ids
 * back to preferences, then places one BasisTestFragment built with level 1 into the container.
 * The presenter callbacks here are empty; the fragment sends the requests and draws the results,
 * while the activity only sets the title and closes on the back row.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.testscore.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.base.base.BaseActivity;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.ReviewScore;
import com.torletia.teacher.bean.TestScoresList;
import com.torletia.teacher.ui.feature.checkreadhomework.testscore.TestScoreContract;
import com.torletia.teacher.ui.feature.checkreadhomework.testscore.TestScoreModel;
import com.torletia.teacher.ui.feature.checkreadhomework.testscore.TestScorePresenter;
import com.torletia.teacher.ui.feature.checkreadhomework.testscore.fragment.BasisTestFragment;

import app.media.service.PrefsHelper;

public class TestScoreSingleActivity
    extends BaseActivity<TestScorePresenter, TestScoreModel>
    implements TestScoreContract.View {

  private static final String TAG = "TestScoreActivity";

  String mToken;
  int classId;
  int bookId;
  String readId;
  @BindView(R.id.ll_back)
  LinearLayout llBack;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.fl_container)
  FrameLayout rlContainer;

  /**
   * Copies the ids already read in initView into the fragment's arguments, so it must run after
   * they are set; "HARD" carries the level, which the fragment sends with both requests and passes
   * to its adapter.
   */
  private Fragment createFragment(int hard) {
    Fragment fragment = new BasisTestFragment();
    Bundle args = new Bundle();
    args.putInt("bookId", bookId);
    args.putInt("classId", classId);
    args.putString("readId", readId);
    args.putInt("HARD", hard);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void showLoading(String title) {

  }

  @Override
  public void stopLoading() {

  }

  @Override
  public void showErrorTip(String msgStr) {

  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_testscore_single;
  }

  @Override
  public void initPresenter() {

  }

  @Override
  public void initView() {
    tvTitle.setText("测评分数");
    mToken = PrefsHelper.getString(mContext, "TOKEN");
    // Absent extras fall back to 0 for the int ids, while readId stays null.
    classId = getIntent().getIntExtra("classId", 0);
    readId = getIntent().getStringExtra("readId");
    bookId = getIntent().getIntExtra("bookId", 0);

    Log.e(TAG, "测评分数页面: " + classId + "," + readId);

    // Written only after the intent is read, so the stored values match this launch, including 0
    // or null when an extra is missing.
    PrefsHelper.putInt2(mContext, "BOOKID", bookId);

    PrefsHelper.putString2(mContext, "READID", readId);

    FragmentManager supportFragmentManager = getSupportFragmentManager();
    // Adds the fragment only while the container is empty; after the activity is recreated the
    // fragment manager restores the earlier fragment, and adding again would stack a second copy
    // on top of it.
    if (supportFragmentManager.findFragmentById(R.id.fl_container) == null) {
      FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
      fragmentTransaction.add(R.id.fl_container, createFragment(1));
      fragmentTransaction.commit();
    }
  }

  @Override
  public void returnReviewScore(ReviewScore reviewScore) {

  }

  @Override
  public void returnTestScoresList(TestScoresList reviewScore) {

  }

  @Override
  public void returnShareSuccess(BaseResponse response) {

  }

  /**
   * Only the back row is bound to this handler, so the id check matches and the screen closes.
   */
  @OnClick(R.id.ll_back)
  @SingleClick
  public void onViewClicked(View view) {
    if (view.getId() == R.id.ll_back) {
      finish();
    }
  }
}
