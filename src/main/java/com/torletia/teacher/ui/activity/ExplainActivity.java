/*
 * Shows a page of HTML fetched from the server. initView requests service "2003" through
 * ApiClient, runs the call on an I/O thread and handles the result on the main thread. On a
 * successful response the data field is loaded into the WebView as HTML with JavaScript enabled,
 * and links clicked inside the page open in the same WebView. The hardware back key first steps
 * back through that WebView's history and closes the activity only when there is none, while the
 * on-screen back row closes it at once.
 */
package com.torletia.teacher.ui.activity;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.R;
import com.torletia.teacher.app.AppApplication;

import app.network.ApiClient;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ExplainActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    @Override
    public int getLayoutId() {
        return R.layout.activity_explain;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        ll_back.setOnClickListener(this::onBackClicked);
        // On error the message is shown as a long toast and the WebView stays empty.
        ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .transform(ApiClient.getCacheControl(), AppApplication.getRequestParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showLong(message);
                    }

                    @Override
                    protected void _onNext(BaseResponse baseResponse) {
                        // A response that is not successful is dropped without any message; data
                        // is cast to String, so a payload of another type throws here.
                        if (baseResponse.isSuccess()) {
                            WebSettings webSettings = webview.getSettings();
                            webSettings.setAllowFileAccess(true);
                            webSettings.setBuiltInZoomControls(true);
                            webview.loadDataWithBaseURL(null, (String) baseResponse.data, "text/html", "utf-8", null);
                            webview.getSettings().setSupportZoom(false);
                            webview.getSettings().setJavaScriptEnabled(true);
                            webview.setWebChromeClient(new WebChromeClient());
                            // Returning true after loadUrl keeps every clicked link inside this
                            // WebView, which builds the history that onKeyDown walks back through.
                            webview.setWebViewClient(new WebViewClient() {
                                @Override
                                public boolean shouldOverrideUrlLoading(WebView view, String url) { //WebView加载前的url
                                    view.loadUrl(url); //在当前WebView中加载url
                                    return true; //由当前WebView处理，不交给系统浏览器
                                }
                            });
                        }
                    }
                });
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the WebView has history, the back key goes back one page instead of closing; with
        // no history, the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {  //表示按返回键时的操作
            webview.goBack();   //后退
            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }

}
