/*
 * Shows an introduction text passed in as the "introduce" string argument. onCreateView binds
 * tvIntroduce with ButterKnife, and initView reads the argument and, when it is present, puts it
 * into that view. It has no presenter or data loading.
 */
package com.torletia.teacher.ui.feature.recite.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torletia.base.base.BaseFragment;
import com.torletia.teacher.R;

public class IntroduceFragment extends BaseFragment {


    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    private String content;

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_introduce;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        //接收传来的参数
        if (getArguments() != null) {
            content = getArguments().getString("introduce");
        }

        // When the argument is missing or null, the view keeps its layout text and setText is
        // skipped.
        if (content != null) {
            tvIntroduce.setText(content);
        }
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
