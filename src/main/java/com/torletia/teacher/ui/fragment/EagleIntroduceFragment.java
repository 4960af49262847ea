/*
 * Displays an HTML introduction passed as the "introduction" argument, or an empty view when there
 * is none. initView chooses whether to show the scroll view or the empty view, and hands non-empty
 * content to HtmlImageScaler to load into the WebView. No presenter or network request is used.
 */
package com.torletia.teacher.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torletia.base.base.BaseFragment;
import com.torletia.teacher.R;

import app.media.service.HtmlImageScaler;
import com.blankj.utilcode.util.StringUtils;

public class EagleIntroduceFragment extends BaseFragment {
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private String content;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_eagleintroduce;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            content = getArguments().getString("introduction");
        }

            // StringUtils.isEmpty treats both null and "" as empty, so a fragment created without
            // arguments also shows the empty view.
            if (!StringUtils.isEmpty(content)) {
                scrollView.setVisibility(View.VISIBLE);
                rlEmpty.setVisibility(View.GONE);

                // The HTML is passed, along with the activity context, through HtmlImageScaler
                // instead of going straight into the WebView.
                HtmlImageScaler.loadHtmlWithScaledImages(requireActivity(), content, webView);

            } else {
                scrollView.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.VISIBLE);
            }
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Binds the @BindView fields to the view that the base class returns.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
