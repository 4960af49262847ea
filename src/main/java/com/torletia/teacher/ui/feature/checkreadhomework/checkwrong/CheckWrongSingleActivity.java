/*
 * Hosts the wrong-answer book screen. It reads class, book and reading ids from the launching
 * Intent and stores the book and reading ids in preferences. It then places one BasisTestFragment
 * in fl_container, carrying those ids and a HARD level of 1. The fragment does all loading and
 * display: this activity's contract callbacks are empty and initPresenter sets nothing up, so only
 * the back button acts here.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.checkwrong;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torletia.base.base.BaseActivity;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.CheckWrong;
import com.torletia.teacher.bean.TestScoresList;
import com.torletia.teacher.ui.feature.checkreadhomework.checkwrong.fragment.BasisTestFragment;

import app.media.service.PrefsHelper;

/**
 * 错题账本
 */
public class CheckWrongSingleActivity extends BaseActivity<CheckWrongPresenter, CheckWrongModel> implements CheckWrongContract.View {
    private static final String TAG = "TestScoreActivity";

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    String readId;
    String mToken;
    int classId;
    int bookId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_checkwrong_single;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        tvTitle.setText("错题账本");
        mToken = PrefsHelper.getString(mContext, "TOKEN");

        // When the extras are missing, classId and bookId become 0 and readId becomes null, and
        // these values pass unchanged into the preferences and the fragment arguments.
        classId = getIntent().getIntExtra("classId", 0);
        readId = getIntent().getStringExtra("readId");
        bookId = getIntent().getIntExtra("bookId", 0);

        PrefsHelper.putInt2(mContext, "BOOKID", bookId);
        PrefsHelper.putString2(mContext, "READID", readId);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager restores the existing fragment into fl_container,
        // so adding only when the container is empty keeps a second BasisTestFragment from
        // stacking on top.
        if (fragmentManager.findFragmentById(R.id.fl_container) == null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fl_container, createFragment(1));
            fragmentTransaction.commit();
        }
    }

    /**
     * Builds the fragment from the ids read in initView, so it must run after they are set; the
     * fragment reads them back under the same keys, with the level under HARD.
     */
    private Fragment createFragment(int hard) {
        Fragment fragment = new BasisTestFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("bookId", bookId);
        bundle.putInt("classId", classId);
        bundle.putString("readId", readId);
        bundle.putInt("HARD", hard);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void returnCheckWrong(CheckWrong checkWrong) {

    }

    @Override
    public void returnTestScoresList(TestScoresList testScoresList) {

    }

    @Override
    public void showLoading(String desc) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills llBack, tvTitle and flContainer from the content view and wires the back click to
        // onViewClicked.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.ll_back)
    @SingleClick
    public void onViewClicked(View view) {
        // Back is the only view bound to this method, so a click here closes the screen.
        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }
}
