/*
 * Shows one book's details, lets the user choose a start and an end time, publishes the book and
 * then offers sharing. initView reads the token and book id and requests the detail.
 * returnBookDetail fills the views, locks or unlocks the time fields by releaseType, and renders
 * the introduction HTML through setWebview. Picked dates arrive through mRxManager events. The
 * publish button checks both times before calling publishBook, and a successful publish requests
 * the share data that opens the share popup. The flags isSharing, isResume and isShareSuccess work
 * across onRestart, onStart and onResume to detect a return from sharing and report it.
 */
package com.torletia.teacher.ui.feature.hotpush.publishbook;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.commonwidget.LoadingDialog;
import com.torletia.base.log.DateUtils;
import com.torletia.base.log.LogUtils;
import com.torletia.base.log.ToastUtils;
import com.torletia.base.utils.glide.GlideImageLoader;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.BookDetailShare;
import com.torletia.teacher.bean.GetBookDetailBean;
import com.torletia.teacher.bean.GetPublishBean;
import com.torletia.teacher.bean.PublishBook;
import com.torletia.teacher.bean.PublishTask;
import com.torletia.teacher.bean.ShareBean;
import com.torletia.teacher.widget.share.DatePickerPopup;
import com.torletia.teacher.widget.share.SharePopup;

import app.media.service.DialogUtils;
import app.media.service.PrefsHelper;
import app.media.service.util.share.ShareUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class PublishBookNewActivity extends BaseActivity<PublishBookPresenter, PublishBookModel> implements PublishBookContract.View {
    private static final String TAG = "PublishBookActivity";
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_book_name)
    TextView tvBookName;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_isbn)
    TextView tvIsbn;
    @BindView(R.id.tv_publisher)
    TextView tvPublisher;
    @BindView(R.id.web_view)
    WebView webView;

    @BindView(R.id.tv_starttime)
    TextView tvStarttime;

    @BindView(R.id.tv_endtime)
    TextView tvEndtime;

    @BindView(R.id.bt_publish)
    Button btPublish;

    /**
     * 成功
     */
    private static final String STATUS_SUCCESS = "200";

    /**
     * 数据
     */
    String mToken;

    /**
     * 参数
     */
    String bookId;
    /**
     * Last introduction HTML handed to setWebview.
     */
    String htmlStr;
    /**
     * Set from the server's startDate when times are editable, or from a start pick; publishing
     * needs it non-null and parseable with DateUtils.dateFormat.
     */
    String startTime;
    /**
     * Set only by an end pick, so publishing is refused until the user chooses an end time.
     */
    String endTime;
    /**
     * Comes from the detail response; the value 1 locks the time fields and the publish button.
     */
    int releaseType;
    /**
     * Filled by returnBookDetailShare, then read by the popup's share calls and by the share
     * report sent in onResume.
     */
    public String shareUrl;
    public String shareContent;
    public String shareTitle;

    /**
     * Holds only the most recently created picker, because each tap on a time field builds a new
     * one.
     */
    private DatePickerPopup mDatePickerWindow;

    /**
     * 分享窗口
     */
    private SharePopup mShareWindow;
    /**
     * 是否已经从分享中返回
     */
    private boolean isShareSuccess;
    /**
     * 是否在分享中
     */
    private boolean isSharing;
    /**
     * 是否可见
     */
    private boolean isResume;
    /**
     * 是否使用了webView的onPause方法
     */
    private boolean isOnPause;


    /**
     * endTime takes the received value before the check, so only the label update depends on the
     * check passing.
     */
    private void updateEndTime(String date) throws Throwable {
        endTime = date;
        LogUtils.logFormat("结束时间" + endTime);
        long compareDateNum = 0;
        // Compares only the day part of startTime, the text before the first space, with the
        // picked value; startTime must already be set or split fails. A pick two days before the
        // start day gives -2 and shows the dialog, while the same day gives 0 and passes.
        compareDateNum = getCompareDateNum(startTime.split(" ")[0], date);
        if (compareDateNum < 0) {
            DialogUtils.showConfirmDialog(mContext, "选择时间不能早于当前时间");
            return;
        }
        // The label shows the same normalized form that the publish click sends to the server.
        String s = DateUtils.normalizeDate(endTime, DateUtils.dateFormat);
        tvEndtime.setText("结束时间: " + s);
    }

    private void updateStartTime(String date) throws Throwable {
        // The label shows the raw event string, not a normalized one as the end label does.
        startTime = date;
        LogUtils.logFormat("开始时间" + startTime);
        long compareDateNum = 0;
        compareDateNum = getCompareDateNum(startTime.split(" ")[0], date);
        if (compareDateNum < 0) {
            DialogUtils.showConfirmDialog(mContext, "选择时间不能早于当前时间");
            return;
        }
        tvStarttime.setText("开始时间: " + date);
    }

    /**
     * 计算两个日期之间相差的天数
     *
     * @param smdate 较小的时间
     * @param bdate  较大的时间
     * @return 相差天数
     */
    public static long getCompareDateNum(final String smdate, final String bdate) {
        // Both strings are parsed as yyyy-MM-dd in the default time zone, and the millisecond
        // difference is divided by 86,400,000. Integer division truncates toward zero, so bdate
        // one day after smdate gives 1 and one day before gives -1.
        long between_days = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date sm = null;
        Date bd = null;
        try {
            sm = sdf.parse(smdate);
            bd = sdf.parse(bdate);
        } catch (ParseException e) {
            // A bad date string surfaces as a NullPointerException that carries the ParseException
            // as its cause, so callers see an unchecked exception.
            throw (NullPointerException) new NullPointerException(e.getMessage()).initCause(e);
        }
        long time1 = bd.getTime();
        long time2 = sm.getTime();
        between_days = (time1 - time2) / (1000 * 3600 * 24);
        return between_days;
    }

    private void getData() {
        mPresenter.bookDetail(new GetBookDetailBean(mToken, bookId));
    }

    /**
     * 将字符串转为时间戳
     */
    public static long getDatelongMills(String dateFormat, String datetime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        Date date = null;
        try {
            date = simpleDateFormat.parse(datetime);
        } catch (ParseException e) {
            throw (NullPointerException) new NullPointerException(e.getMessage()).initCause(e);
        }
        return date.getTime();
    }

    private void getTime() {
        Date date = new Date(111111L);//获取时间
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        String time = format.format(date);
        System.out.println(time);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publishbook_new;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("图书详情");
        // The stored token goes into every request bean this screen sends.
        mToken = PrefsHelper.getString(this, "TOKEN");
        // getStringExtra returns null when the intent has no "bookId" extra, and that null is then
        // sent in the requests.
        bookId = getIntent().getStringExtra("bookId");
        getData();
        //接收时间监听
        mRxManager.on("choose_time", this::updateEndTime);
        mRxManager.on("choose_start_time", this::updateStartTime);

        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.getSettings().setSupportZoom(false);
    }

    @OnClick({R.id.ll_back, R.id.tv_starttime, R.id.tv_endtime, R.id.bt_publish})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_starttime:
                // The int passed differs between the start picker (3) and the end picker (1); the
                // chosen value comes back through the mRxManager events.
                mDatePickerWindow = new DatePickerPopup(mContext, 3);
                mDatePickerWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_endtime:
                mDatePickerWindow = new DatePickerPopup(mContext, 1);
                mDatePickerWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.bt_publish:
                Log.e(TAG, "startTime = " + startTime + " , endTime = " + endTime);
                // When the detail arrives with releaseType 1, startTime is never assigned, so this
                // branch falls to the "choose both times" dialog.
                if (startTime != null && endTime != null) {
                    long datelongMills = getDatelongMills(DateUtils.dateFormat, startTime);
                    long datelongMills1 = getDatelongMills(DateUtils.dateFormat, endTime);
                    // The end must be strictly later: with a start of 08:00 and an end of 08:00 on
                    // the same day the millis are equal and publishing is refused.
                    if (datelongMills1 <= datelongMills) {
                        DialogUtils.showConfirmDialog(mContext, "结束时间需大于开始时间");
                        return;
                    }
                    // Only the end time is normalized; startTime is sent exactly as received.
                    String s = DateUtils.normalizeDate(endTime, DateUtils.dateFormat);
                    Log.e(TAG, "结束时间-转换格式 = " + s);
                    // The server's answer comes back through returnPublishBook.
                    mPresenter.publishBook(new GetPublishBean(mToken, bookId, startTime, s));
                } else
                    DialogUtils.showConfirmDialog(mContext, "请选择开始时间与结束时间");
                break;
        }
    }

    /**
     * Fetches every img src on a background thread, widens oversized images to the page width,
     * then loads the rewritten HTML on the UI thread, also when there are no img tags or an image
     * fails.
     */
    private void setWebview(String html) {
        // The parsed document is changed in place by attr() below, so serializing it afterwards
        // includes the new styles.
        Document document = Jsoup.parse(html);
        // 获取到所有img节点
        final ArrayList<Element> imgs = document.select("img");
        // Glide's submit().get() blocks and must not run on the main thread, so the image loop
        // runs on a plain thread.
        new Thread(() -> {
            for (int i = 0; i < imgs.size(); i++) {
                try {
                    RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(this).asBitmap();
                    bitmapRequestBuilder.load(imgs.get(i).attributes().get("src"));

                    // Requests the full-size bitmap with both caches skipped, so the width
                    // measured is the image's real pixel width.
                    Bitmap bitmap = bitmapRequestBuilder.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).apply(new RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)).submit().get();
                    if (bitmap != null) {
                        int width = bitmap.getWidth();
                        // A 1500-pixel-wide image on a 1080-pixel display gets width 100% and auto
                        // height; narrower images keep their markup.
                        if (width > getScreenWidth()) {
                            // 改变属性
                            imgs.get(i).attr("style", "width: 100%; height: auto;");
                        }
                    }
                } catch (Exception e) {
                    // A failed image is skipped and the loop goes on, so the page still loads.
                    e.printStackTrace();
                }
            }
            //处理完所有图片后加载webview
            String page = document.toString();
            // WebView must be touched on the UI thread; the null base URL means relative links in
            // the HTML have no base to resolve against.
            runOnUiThread(() -> webView.loadDataWithBaseURL(null, page, "text/html", "UTF-8", null));
        }).start();
    }

    public int getScreenWidth() {
        // Returns the default display's width in pixels, the unit setWebview compares bitmap
        // widths with.
        WindowManager wm = getWindowManager();
        int screenWidth = wm.getDefaultDisplay().getWidth();
        return screenWidth;
    }

    private void showPop() {
        // A new popup and listener are built on each call. Both share targets set isSharing before
        // leaving the app, so onRestart and onStart can detect the return.
        mShareWindow = new SharePopup(mContext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_wechat: //点击微信分享
                        isSharing = true;
                        ShareUtils.shareToWechat(BaseApplication.getContext(), 0, shareUrl, shareTitle, "");
                        break;
                    case R.id.iv_qq: //点击QQ分享
                        isSharing = true;
                        ShareUtils.shareToQq(mContext, 0, shareUrl, "https://pp.myapp.com/ma_icon/0/icon_54058461_1594034708/96", shareTitle, "");
                        break;
                    case R.id.tv_cancel: //点击取消
                        mShareWindow.dismiss();
                        break;
                }
            }
        });
        // Anchored to the publish button's view at the bottom of the window.
        mShareWindow.showAtLocation(findViewById(R.id.bt_publish), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared here so the delayed check posted on return from sharing can tell whether the
        // screen has come back to the foreground.
        isResume = false;

        try {
            if (webView != null) {
                // WebView.onPause is called through reflection; isOnPause records that it ran, so
                // onResume resumes only a paused WebView.
                webView.getClass().getMethod("onPause").invoke(webView, (Object[]) null);
                isOnPause = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared here as well, so a later restart that did not come from a share tap does not
        // start the delayed check.
        isSharing = false;
        isResume = true;//设置为可见状态

        // isShareSuccess is set only by the delayed check in onRestart or onStart. Clearing it
        // after the report keeps one share from being reported twice.
        if (isShareSuccess) {
            ToastUtils.showShort("分享成功");
            mPresenter.setShareSuccess(new ShareBean(mToken,
                    shareUrl, shareTitle, shareContent, "2", "图书详情"));
            isShareSuccess = false;
        }
        try {
            if (isOnPause) {
                if (webView != null)
                    webView.getClass().getMethod("onResume").invoke(webView, (Object[]) null);
                isOnPause = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享后返回
     */
    @Override
    protected void onRestart() {
        // Android calls onRestart before onStart, so this method clears isSharing first and
        // onStart's own check finds it false for the same return.
        super.onRestart();
        //若是在分享页面，
        if (isSharing) {
            isSharing = false;
            // A Handler built without a Looper uses the main thread's. After 200 ms the share
            // counts as successful only if onResume has not run by then, and the toast and report
            // wait for the next onResume.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isResume) { //就修改该值
                        Log.i("TAG", "分享成功，留在微信");
                        isShareSuccess = true;
                    }
                }
            }, 200);
        }
    }

    /**
     * 分享后返回时延迟检查页面是否可见
     */
    @Override
    public void onStart() {
        super.onStart();
        // Runs the same delayed check when the restart path did not already clear isSharing.
        if (isSharing) {
            isSharing = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isResume) { //就修改该值
                        Log.i("TAG", "分享成功，留在微信");
                        isShareSuccess = true;
                    }
                }
            }, 200);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The page is blanked and the history cleared, then the WebView is removed from its
            // parent, because WebView.destroy must be called after the view is detached.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            // Nulling the field makes the null checks in onPause and onResume skip the destroyed
            // WebView.
            webView = null;
        }
        super.onDestroy();
    }


    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void showErrorTip(String msg) {
    }

    @Override
    public void stopLoading() {
        // Loading is only dismissed here; showLoading and showErrorTip do nothing.
        LoadingDialog.dismiss();
    }

    @Override
    public void returnBookDetail(PublishTask publishTask) {
        Log.e(TAG, "图书详情-publishTask = " + publishTask);
        // Only rspCode "200" with non-null data updates the screen; any other response leaves the
        // views unchanged.
        if (publishTask.rspCode.equals(STATUS_SUCCESS) && publishTask.data != null) {
            releaseType = publishTask.data.releaseType;
            // This branch does not assign startTime, so the publish click reports missing times.
            if (releaseType == 1) {//时间不能修改并且不能点击发布
                btPublish.setBackgroundResource(R.drawable.settlemen_public_bt_normal);
                btPublish.setClickable(false);
                tvStarttime.setClickable(false);
                tvEndtime.setClickable(false);
                tvStarttime.setText("开始时间: " + publishTask.data.startDate);
                tvEndtime.setText("结束时间: " + publishTask.data.endDate);
            } else {//可以修改时间
                btPublish.setBackgroundResource(R.drawable.settlemen_public_bt_ht);
                tvStarttime.setClickable(true);
                tvEndtime.setClickable(true);
                tvStarttime.setText("开始时间: " + publishTask.data.startDate);
                tvEndtime.setText("请选择结束时间");
                startTime = publishTask.data.startDate;
            }
            GlideImageLoader.loadImage(ivCover, publishTask.data.coverUrl, R.drawable.icon_default);
            tvBookName.setText(publishTask.data.name);
            tvAuthor.setText(publishTask.data.author);
            tvIsbn.setText(publishTask.data.isbn);
            tvPublisher.setText(publishTask.data.publisher);
            htmlStr = publishTask.data.introduction;
            // Each successful detail response starts a new image-measuring pass over the
            // introduction.
            setWebview(htmlStr);
        }
    }

    @Override
    public void returnBookDetailShare(BookDetailShare bookDetailShare) {
        Log.e(TAG, "发布分享数据-bookDetailShare = " + bookDetailShare);
        // The popup opens only when the server returned a shareUrl; an error answer has no data.
        if (bookDetailShare != null && bookDetailShare.data != null) {
            // These values are kept for the popup's share calls and for the report sent in
            // onResume.
            shareUrl = bookDetailShare.data.shareUrl;
            shareContent = bookDetailShare.data.shareContent;
            shareTitle = bookDetailShare.data.shareTitle;
            if (shareUrl != null)
                showPop();
        }
    }

    @Override
    public void returnPublishBook(PublishBook publishBook) {
        Log.e(TAG, "发布图书-publishBook = " + publishBook);
        // On success the button is disabled and the detail is reloaded. The share data is then
        // requested, and its response opens the share popup.
        if (publishBook.rspCode.equals(STATUS_SUCCESS)) {
            DialogUtils.showConfirmDialog(mContext, publishBook.rspMsg);
            btPublish.setClickable(false);
            btPublish.setBackgroundResource(R.drawable.settlemen_public_bt_normal);
            getData();
            mPresenter.getBookDetailShare(new GetBookDetailBean(mToken, bookId));
        } else {
            // On failure only the server message is shown, and the chosen times stay in place for
            // another try.
            DialogUtils.showConfirmDialog(mContext, publishBook.rspMsg);
        }
    }

    @Override
    public void returnShareSuccess(BaseResponse baseResponse) {

    }
}
