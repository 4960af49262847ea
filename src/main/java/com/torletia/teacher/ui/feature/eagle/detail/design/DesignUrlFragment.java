/*
 * Shows a lesson design document inside a WebView and offers a share popup from the download
 * button. The arguments supply the document address and download details. initView then picks
 * either the WebView or the empty placeholder, and setWebView hands the address to an external web
 * viewer page. The lifecycle callbacks share the isSharing, isResume and isShareSuccess flags:
 * onStart schedules a short check, onPause and onResume flip isResume, and onResume reports a
 * recorded success with a toast.
 */
package com.torletia.teacher.ui.feature.eagle.detail.design;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.torletia.base.base.BaseFragment;
import com.torletia.base.log.LogUtils;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.widget.share.SharePopup;

import app.media.service.AudioUtils;

public class DesignUrlFragment extends BaseFragment {
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Download details read from the arguments in initView; in the shown code they are only
     * logged.
     */
    String downloadName;
    String downloadTitle;
    String downloadUrl;
    @BindView(R.id.bt_download)
    Button btDownload;
    private String designUrl;
    private String path = "http://static.example/lesson/201809/61e51d43733a048c.doc";
    SharePopup mShareWindow;
    /**
     * When true at onStart, it starts the delayed share-success check; onStart and onResume both
     * reset it to false.
     */
    private boolean isSharing;
    /**
     * Once the delayed check sets it, nothing here resets it, so every later onResume shows the
     * success toast.
     */
    private boolean   isShareSuccess;
    private AgentWeb mAgentWeb;
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_designurl;
    }


    @Override
    public void initPresenter() {


    }

    @Override
    protected void initView() {
        // Without arguments neither view's visibility is changed, so the layout's own defaults
        // stay in effect.
        if(getArguments()!=null){

            designUrl = getArguments().getString("designUrl");
            downloadName = getArguments().getString("downloadName");
            downloadTitle = getArguments().getString("downloadTitle");
            downloadUrl = getArguments().getString("downloadUrl");
            LogUtils.logFormat("传过来的Url design = "+designUrl+downloadName+downloadTitle+downloadUrl);
            // An address that AudioUtils.isEmpty accepts shows the WebView and starts loading;
            // otherwise the WebView is hidden and the rl_empty placeholder shown.
            if(!AudioUtils.isEmpty(designUrl)){
                webView.setVisibility(View.VISIBLE);
                rlEmpty.setVisibility(View.GONE);
                setWebView(designUrl);
            }else {
                webView.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void initData() {

    }



    @Override
    protected void onInvisible() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated view fields and the bt_download click handler to the view the base
        // class inflated.
        ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onDestroyView() {
        // Destroying the WebView releases its page before the base class tears down the view; the
        // null check skips a field that was never bound or is already cleared.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroyView();
    }

    private void setWebView(String path) {


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //重定向使得webView在本地打开预览
                view.loadUrl(url);
                // Returning true after loading the link here keeps every navigation inside this
                // WebView instead of letting the system pick a handler.
                return true;
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        // Makes the WebView honour the page's viewport meta tag when laying out its width.
        webView.getSettings().setUseWideViewPort(true);
        // Uri.encode percent-escapes the address so it travels as one src value, e.g. "a b&c"
        // becomes "a%20b%26c", and its own & or spaces cannot split the query.
        webView.loadUrl("https://view.officeapps.live.com/op/view.aspx?src=" + Uri.encode(path));
    }


    private void setFilePath(String filePath) {


    }

    @Override
    public void onPause() {
        super.onPause();
        isResume=false;
    }
    /**
     * True between onResume and onPause; the delayed check in onStart reads it to tell whether the
     * fragment came back to the foreground in time.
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
            // The Handler posts to the looper of the thread running onStart; if onResume has not
            // run 200 ms later, the share is recorded as successful.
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
        // Each click builds a new popup that replaces mShareWindow, shown at the bottom of the
        // button's window with no offset; the cancel listener dismisses whichever popup is
        // current.
        mShareWindow = new SharePopup(requireActivity(), new ShareCancelListener());
        mShareWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
    /**
     * Listener handed to SharePopup; only the view with id tv_cancel dismisses the current popup,
     * and other clicks are ignored here.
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
