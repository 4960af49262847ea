/*
 * Shows a document file through a viewer page bundled in the app's assets and offers the same
 * share popup as the design screen. initView reads the file address and download details from the
 * arguments, then either loads the viewer or shows the empty placeholder. setWebView configures
 * the WebView, encodes the address with Base64Codec and passes it to the viewer as its file
 * parameter. The lifecycle callbacks share the isSharing, isResume and isShareSuccess flags to
 * notice a fragment that stays away more than 200 ms after onStart and to toast on return.
 */
package com.torletia.teacher.ui.feature.eagle.detail.ppt;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torletia.base.base.BaseFragment;
import com.torletia.base.log.LogUtils;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.base.util.Base64Codec;
import com.torletia.teacher.widget.share.SharePopup;

import app.media.service.AudioUtils;

import java.io.UnsupportedEncodingException;

public class PptUrlFragment extends BaseFragment {

    @BindView(R.id.webView)
    WebView mWebView;
    String pptUrl;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.bt_download)
    Button btDownload;
    /**
     * Download details taken from the arguments; in the shown code they are only logged.
     */
    String downloadName;
    String downloadTitle;
    String downloadUrl;
    SharePopup mShareWindow;
    private boolean isSharing;
    private boolean   isShareSuccess;
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ppturl;
    }

    @Override
    public void initPresenter() {


    }

    @Override
    protected void initView() {

  
        // Without arguments neither view's visibility changes, so the layout defaults remain.
        if(getArguments()!=null){

            pptUrl = getArguments().getString("pptUrl");
            downloadName = getArguments().getString("downloadName");
            downloadTitle = getArguments().getString("downloadTitle");
            downloadUrl = getArguments().getString("downloadUrl");
            LogUtils.logFormat("传过来的Url数据 = "+pptUrl+downloadName+downloadTitle+downloadUrl);
            // An address that AudioUtils.isEmpty accepts shows the WebView and loads the viewer;
            // otherwise the rl_empty placeholder replaces it.
            if(!AudioUtils.isEmpty(pptUrl)){
                mWebView.setVisibility(View.VISIBLE);
                rlEmpty.setVisibility(View.GONE);
            setWebView(pptUrl);
            }else {
                mWebView.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields and the bt_download click handler to the view inflated by the
        // base class.
        ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onDestroyView() {
        // Destroys the WebView before the base teardown; the null check covers a field never bound
        // or already cleared.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroyView();
    }

    private void setWebView(String url) {

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //重定向使得webView在本地打开预览
                // Only web pages open here; a file page would run with the viewer's file access.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    // Other schemes are not loaded, yet true is still returned, so such links do
                    // nothing instead of going to another app.
                    view.loadUrl(url);
                }
                return true;
            }
        });
        WebSettings webSettings = mWebView.getSettings();
        // 不保存密码
        webSettings.setSavePassword(false);
        // 支持JS
        webSettings.setJavaScriptEnabled(true);
        // 允许访问文件
        webSettings.setAllowFileAccessFromFileURLs(true);
        // 允许通过文件URL加载的Javascript访问来自其他源的内容
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        // 设置支持缩放
        webSettings.setBuiltInZoomControls(true);

        // A plain WebChromeClient makes the page's JavaScript dialogs such as alert get handled
        // rather than ignored.
        mWebView.setWebChromeClient(new WebChromeClient());
        // An empty address skips encoding, and the viewer receives an empty file value.
        if (!"".equals(url)) {
            byte[] b = null;
            try {
                // UTF-8 is always supported in Java, so the catch should not run; if it did, b
                // stays null and the raw address is passed unencoded.
                b = url.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e1) {
                e1.printStackTrace();
            }
            if (b != null) {
                // The viewer receives the Base64Codec output of the address bytes, not the
                // readable URL.
                url = new String(Base64Codec.encode(b));
            }
        }
        // The file query parameter carries the encoded address to the viewer page under
        // android_asset.
        mWebView.loadUrl("file:///android_asset/pdfjs/web/viewer.html?file=" + url);
    }
    @Override
    protected void initData() {

    }

    @Override
    public void onPause() {
        super.onPause();
        isResume=false;
    }
    /**
     * True between onResume and onPause; the delayed check started in onStart reads it.
     */
    private boolean isResume;

    @Override
    public void onResume() {
        super.onResume();
        isSharing=false;
        isResume=true;
        if(isShareSuccess){
            ToastUtils.showShort("分享成功");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if(isSharing){
            isSharing=false;
            // If onResume has not run 200 ms after onStart, isShareSuccess is set, and the next
            // onResume toasts.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(!isResume){
                        Log.i("TAG", "分享成功，留在微信" );
                        isShareSuccess=true;
                    }
                }
            },200);

        }


    }

    @SingleClick
    @OnClick(R.id.bt_download)
    public void onViewClicked(View view) {
        // Each click creates a new popup, replaces mShareWindow and shows it at the bottom of the
        // button's window.
        mShareWindow = new SharePopup(requireActivity(),new ShareCancelListener());
        mShareWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
    @Override
    protected void onInvisible() {

    }

    /**
     * Passed to SharePopup; only a click on tv_cancel dismisses the current popup.
     */
    class ShareCancelListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_cancel) {
                //dismiss
                mShareWindow.dismiss();
            }
        }
    }
}
