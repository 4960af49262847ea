/*
 * Shows a paged list of reading-share notes for one class and one book, with the book name and
 * date range from the launching intent in the header. List pages come from the presenter and
 * arrive in returnReadShare, which either replaces or appends rows depending on isLoadMore. Row
 * actions reach this screen as RxBus events. Each handler saves that row's position and view
 * holder in fields before calling the presenter, and the matching return callback edits that saved
 * row directly. Sharing is judged by lifecycle: a restart after a share click starts a 200 ms
 * check, and onResume then reports success.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.readshare;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxBus;
import com.torletia.base.commonwidget.LoadingDialog;
import com.torletia.base.log.DateUtils;
import com.torletia.base.log.LogUtils;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.app.EventKeys;
import com.torletia.teacher.bean.GetReadShareBean;
import com.torletia.teacher.bean.GetRecommendBean;
import com.torletia.teacher.bean.GetSetUpBean;
import com.torletia.teacher.bean.ShareBean;
import com.torletia.teacher.bean.ShareListBean;
import com.torletia.teacher.bean.SupportBean;
import com.torletia.teacher.bean.TranBean;
import com.torletia.teacher.ui.adapter.NoteDetailAdapter;
import com.torletia.teacher.widget.share.SharePopup;

import app.media.service.MusicPlayer;
import app.media.service.PrefsHelper;
import app.media.service.util.share.ShareUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements the contract View, so every server result for this screen comes back through the
 * return methods below.
 */
public class NoteDetailActivity extends BaseActivity<ReadSharePresenter, ReadShareModel> implements ReadShareContract.View {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_bookName)
    TextView tvBookName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_read_share_no)
    LinearLayout llReadShareNo;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private SharePopup mShareWindow;
    private String mToken;
    /**
     * Holds only the single classId from the intent, in the list form that GetReadShareBean takes.
     */
    private List<Integer> classIds = new ArrayList<>();

    /**
     * One-based page number sent with each list request: refresh, pin success and review success
     * reset it to 1, and load more increments it.
     */
    private int currentPage = 1;
    /**
     * Set just before each request so returnReadShare knows whether to append the response (true)
     * or replace the list (false).
     */
    private boolean isLoadMore=false;
    private static final String TAG = "ReadShareActivity";
    /**
     * Backing list first handed to the adapter; on load more its size is used as the position for
     * inserting the new rows.
     */
    private List<ShareListBean.Share> shareList = new ArrayList<>();
    private NoteDetailAdapter reviewAdapter;
    private String commentContent;
    private int classId;
    private int bookId;
    private String startDate;
    private String endDate;
    private String bookName;
    String startTime;
    String endTime;
    String shareContent;
    String shareUrl;
    String shareTitle;
    /**
     * Row context of the most recent RxBus event; the return callbacks write into mHelper, so a
     * result lands on whichever row last sent an event.
     */
    private int position;
    private BaseViewHolder mHelper;
    private ShareListBean.Share mShare;
    /**
     * String id of the note last liked or recommended; it keys the per-note prefs that
     * returnSupportResult and returnSetRecommend read and write.
     */
    private String shareContentId;
    /**
     * The row's like flag at event time; 0 is read as not yet liked when no pref is stored for the
     * note.
     */
    int selfSupport;
    private View commentView;
    String intent_zanName;


    private int mShowLastHeight;
    private boolean softPanelIsShow=false;

    /**
     * Hands this view and the model to the presenter so that its requests report back to this
     * activity.
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_readshare;
    }

    @Override
    public void initView() {
        tvTitle.setText("笔记详情");
        mToken = PrefsHelper.getString(mContext, "TOKEN");
        // Missing int extras default to 0, which is then sent as the class or book id.
        classId = getIntent().getIntExtra("classId", 0);
        classIds.add(classId);
        bookId = getIntent().getIntExtra("bookId",0);
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        bookName = getIntent().getStringExtra("bookName");
        tvBookName.setText("《" + bookName + "》");
        // The day strings are computed before initAdapter, which passes them on to the adapter.
        startTime = DateUtils.toDayString(startDate);
        LogUtils.logFormat("开始时间 = " + startTime);
        endTime = DateUtils.toDayString(endDate);
        LogUtils.logFormat("结束时间 = " + endTime);
        tvDate.setText("开始时间 : " + startTime + " 至 结束时间 : " + endTime);
        // The adapter is built before the first request so that the response finds it ready to
        // fill.
        initAdapter();
        getShareList();
        // Each key routes one row action or result to a handler; setup_success and review_success
        // ignore their payload.
        mRxManager.on("setUp", (TranBean t)->{
            pinShare(t);
        });

        mRxManager.on("support_zan", (TranBean t) -> {
            handleSupport(t);
        });

        mRxManager.on("school_recommend", (TranBean t) -> {
            handleRecommend(t);
        });

        mRxManager.on("setup_success", t -> {
            onSetUpSuccess(t);
        });

        mRxManager.on("review_success", t -> {
            onReviewSuccess(t);
        });

        mRxManager.on("share_content",(TranBean t)->{
            showShareWindow(t);
        });
    }


    /**
     * 置顶笔记
     */
    private void pinShare(TranBean tranBean) {
        // Saves the row context, then asks to pin the note by its shareContentId within this book;
        // returnSetUp answers and posts setup_success, which reloads page 1.
        position = tranBean.position;
        mHelper = tranBean.helper;
        commentView = tranBean.view;
        int integer = tranBean.share.shareContent.shareContentId;
        LogUtils.logFormat("置顶-readShareId = " + integer);
        mPresenter.setUp(new GetSetUpBean(AppApplication.getToken(),bookId, integer));

    }


    /***
     *  点赞
     */
    boolean isZan = false;
    /**
     * Both branches send the same SupportBean and differ only in isZan; returnSupportResult works
     * out the like direction itself from the stored pref or selfSupport.
     */
    private void handleSupport(TranBean tranBean) {
        position = tranBean.position;
        mShare = tranBean.share;
        selfSupport = tranBean.share.selfSupport;
        shareContentId = tranBean.share.shareContent.shareContentId + "";
        mHelper = tranBean.helper;
        if (selfSupport == 0) {
            isZan = true;
            mPresenter.supportRequest(new SupportBean(AppApplication.getToken(),shareContentId));
        } else {
            isZan = false;
            mPresenter.supportRequest(new SupportBean(AppApplication.getToken(),shareContentId));
        }

    }


    /***
     *  推荐
     */
    private void handleRecommend(TranBean tranBean) {
        // Saves the row holder and id that returnSetRecommend later uses to flip the
        // recommendation state.
        position = tranBean.position;
        mHelper = tranBean.helper;
        shareContentId = tranBean.share.shareContent.shareContentId + "";
        mPresenter.setRecommend(new GetRecommendBean(AppApplication.getToken(),shareContentId));
    }


    /***
     * 查询分享列表
     */
    private void getShareList() {
        // Asks for page currentPage at 10 rows per page for the single class and book; the
        // response arrives in returnReadShare.
        mPresenter.readShareRequest(new GetReadShareBean(mToken, classIds,bookId,"10",currentPage));
    }


    /***
     *  置顶成功
     */
    private void onSetUpSuccess(Object t) {
        // Reloads from page 1 so the list reflects the pin, and posts refresh_aiDou for other
        // subscribers.
        currentPage = 1;
        isLoadMore = false;
        getShareList();
        RxBus.getInstance().post("refresh_aiDou", true);
    }

    /***
     *
     * 批注成功
     */
    private void onReviewSuccess(Object t) {
        // Same reload as after a pin, but without posting refresh_aiDou.
        currentPage = 1;
        isLoadMore = false;
        getShareList();
    }


    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        reviewAdapter = new NoteDetailAdapter(R.layout.item_note_detail_list, shareList);
        rvList.setAdapter(reviewAdapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Refresh starts again from page 1 and replaces the whole list.
                currentPage = 1;
                isLoadMore=false;
                getShareList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page to append; for example, with pages 1 and 2 shown,
                // currentPage becomes 3.
                currentPage++;
                isLoadMore=true;
                getShareList();

            }
        });


        // The adapter gets the same day strings and book name as the header.
        reviewAdapter.setStartTime(startTime);
        reviewAdapter.setEndTime(endTime);
        reviewAdapter.setBookName(bookName);

    }


    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String title) {
    }

    /**
     * Only dismisses; showLoading shows nothing, so this closes any LoadingDialog opened
     * elsewhere.
     */
    @Override
    public void stopLoading() {
        LoadingDialog.dismiss();
    }


    private Handler handler = new Handler();

    /**
     * 分享窗口功能点击
     */
    private void onShareOptionClick(View view) {
        // isSharing is set before handing off through ShareUtils so that onRestart knows the
        // return comes from a share; cancel only closes the popup.
        switch (view.getId()) {
            case R.id.iv_wechat:
                isSharing = true;
                ShareUtils.shareToWechat(BaseApplication.getAppContext(), 0, shareUrl,shareTitle, "");
                break;
            case R.id.iv_qq:
                isSharing = true;
                ShareUtils.shareToQq(mContext, 0, shareUrl, "https://pp.myapp.com/ma_icon/0/icon_54058461_1594034708/96",shareTitle, "");
                break;

            case R.id.tv_cancel:
                mShareWindow.dismiss();
                break;
        }
    }


    private boolean isSharing;
    private boolean isResume;

    /**
     * 展示分享面板
     */
    private void showShareWindow(TranBean tranBean) throws Throwable {
        // Copies the note's content, title and url into fields read by the option clicks and by
        // onResume's success report, then anchors a new popup at the bottom of the row's view.
        commentView = tranBean.view;
        shareContent = tranBean.share.shareContent.shareContent;
        shareTitle = tranBean.share.shareContent.contentTitle;
        shareUrl = tranBean.share.shareContent.shareUrl;
        mShareWindow = new SharePopup(this, v -> onShareOptionClick(v));
        mShareWindow.showAtLocation(commentView, Gravity.BOTTOM, 0, 0);
    }

    private boolean isShareSuccess;



    @Override
    public void returnShareSuccess(BaseResponse t) {
        LogUtils.logFormat("分享之后返回的结果为" + t.toString());
    }

    /**
     * The shared MusicPlayer is stopped and released only when it is playing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (MusicPlayer.getInstance().isPlaying()) {

            MusicPlayer.getInstance().stop();
            MusicPlayer.getInstance().release();

        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Read by the delayed check in onRestart; onResume sets it back to true.
        isResume = false;

        if (MusicPlayer.getInstance().isPlaying()) {

            MusicPlayer.getInstance().stop();
            MusicPlayer.getInstance().release();

        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Only a restart that follows a share click starts the check, and the flag is cleared at
        // once so a later restart does not repeat it.
        if (isSharing) {
            isSharing = false;
            // The Runnable runs on the main thread 200 ms later and reads isResume at that moment.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 200ms 后仍未回到前台，视为分享成功
                    if (!isResume) {
                        Log.i("TAG", "分享成功，留在微信");
                        isShareSuccess = true;
                    }


                }
            }, 200);

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        isSharing = false;
        isResume = true;
        // Reports only when the delayed check set isShareSuccess; the report carries the url,
        // title and content saved by showShareWindow plus the fixed "2" and page name, then the
        // flag is cleared so it is sent once.
        if (isShareSuccess) {

            ToastUtils.showShort("分享成功");
            mPresenter.setShareSuccess(new ShareBean(mToken, shareUrl, shareTitle, shareContent, "2", "笔记详情"));
            isShareSuccess = false;
        }



    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @OnClick(R.id.ll_back)
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }


    @Override
    public void returnSupportResult(BaseResponse t) {
        LogUtils.logFormat("点赞返回结果" + t.toString());
        // The direction of the like toggle comes from the stored pref, or from selfSupport when
        // none is stored: "1" means this user already liked the note. The count is parsed back
        // from the row's TextView, so that text must be a plain integer.
        String isZan = PrefsHelper.getString(this, EventKeys.zan + shareContentId);
        if (isZan == null || isZan.isEmpty()) {
            isZan = selfSupport == 0 ? "0" : "1";
        }
        TextView tvZanCount = (TextView) mHelper.getView(R.id.tv_zan_count);
        // Integer.valueOf throws NumberFormatException if the text is empty or not numeric.
        int support_count = Integer.valueOf(tvZanCount.getText().toString());
        LogUtils.logFormat("点赞数量为(activity) = " + support_count + ", isZan = " + isZan);
        TextView tvZanName = (TextView) mHelper.getView(R.id.tv_zan_name);
        String zanNames = String.valueOf(tvZanName.getText().toString());

        // Unliking drops the current user's name, so "A、Me、B" becomes "A、B". If the count falls
        // to 0, the support row is hidden and the saved names are cleared.
        if (isZan.equals("1")) {
            support_count = support_count - 1;
            tvZanCount.setText(String.valueOf(support_count));
            // Storing the new state makes the next result for this note toggle the other way.
            PrefsHelper.putString(this, EventKeys.zan + shareContentId, "0");
            mHelper.setImageResource(R.id.iv_zan, R.drawable.icon_note_zan_normal);
            if (support_count >= 1) {
                mHelper.setVisible(R.id.ll_support, true);
                List<String> names = new ArrayList<>(Arrays.asList(zanNames.split("、")));
                // If the user's name is not in the list, the last name is dropped instead, so the
                // names still shrink by one: "A、B、C" without the user becomes "A、B".
                if (!names.remove(PrefsHelper.getString(this, "USER_NAME")) && !names.isEmpty()) {
                    names.remove(names.size() - 1);
                }
                String newZanNames = TextUtils.join("、", names);
                mHelper.setText(R.id.tv_zan_name, newZanNames);
                intent_zanName = newZanNames;
                PrefsHelper.putString(this,EventKeys.zanName+shareContentId,intent_zanName);
            } else {
                mHelper.setVisible(R.id.ll_support, false);
                intent_zanName = "";
                PrefsHelper.putString(this,EventKeys.zanName+shareContentId,intent_zanName);
            }


        } else {
            // Liking appends "、" and the user's name; for example, text "A" with count 1 becomes
            // "A、Me" with count 2, while a count that reaches exactly 1 shows only the user's
            // name.
            support_count = support_count + 1;
            tvZanCount.setText(String.valueOf(support_count));
            PrefsHelper.putString(this, EventKeys.zan + shareContentId, "1");
            mHelper.setImageResource(R.id.iv_zan, R.drawable.icon_note_zan_select);
            mHelper.setVisible(R.id.ll_support, true);
            if (support_count > 1) {
                mHelper.setText(R.id.tv_zan_name, tvZanName.getText().toString() + "、" + PrefsHelper.getString(this, "USER_NAME"));
                intent_zanName = tvZanName.getText().toString() + "、" + PrefsHelper.getString(this, "USER_NAME");
                PrefsHelper.putString(this,EventKeys.zanName+shareContentId,intent_zanName);
            } else {
                mHelper.setText(R.id.tv_zan_name, PrefsHelper.getString(this, "USER_NAME"));
                intent_zanName = PrefsHelper.getString(this, "USER_NAME");
                PrefsHelper.putString(this,EventKeys.zanName+shareContentId,intent_zanName);
            }
        }

        // Posted after either direction, as the pin and recommend flows also do.
        RxBus.getInstance().post("refresh_aiDou", true);
    }

    @Override
    public void returnCommentResult(BaseResponse t) {
        LogUtils.logFormat("评论结果" + t.toString());

        // Only on rspCode "200" is one comment view added to the saved row, showing the user name
        // and the commentContent field; the container is made visible in case it was hidden.
        if (t.rspCode.equals("200")) {
            LinearLayout llCommentContainer = (LinearLayout) mHelper.getView(R.id.ll_comment_container);
            llCommentContainer.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // LayoutParams margins are in pixels, so this gap is 20 px on every screen density.
            layoutParams.topMargin = 20;
            View item = View.inflate(this, R.layout.item_comments, null);
            TextView tv_comment_name = (TextView) item.findViewById(R.id.tv_comment_name);
            TextView tv_comment_content = (TextView) item.findViewById(R.id.tv_comment_content);
            tv_comment_name.setText(PrefsHelper.getString(this, "USER_NAME") + ":");
            tv_comment_content.setText(commentContent);
            llCommentContainer.addView(item, layoutParams);

        }
    }

    @Override
    public void returnSetUp(BaseResponse t) {
        LogUtils.logFormat("返回置顶结果-response = " + t);
        // setup_success is also subscribed to by this activity, so this post triggers
        // onSetUpSuccess and a reload.
        ToastUtils.showShort(t.getMessage());
        RxBus.getInstance().post("setup_success", true);
    }

    @Override
    public void returnReadShare(ShareListBean t) {

        LogUtils.logFormat("返回的阅读分享列表" + t.toString());

        List<ShareListBean.Share> readShares = t.data;

        // On load more, an empty or null page only stops the footer and leaves the rows as they
        // are.
        if(isLoadMore){
            refreshLayout.finishLoadMore();

            if (readShares != null && readShares.size() > 0) {
                int size = shareList.size();
                // Inserts after the last row currently held in shareList.
                reviewAdapter.addData(size,readShares);
            }
        }else{
            refreshLayout.finishRefresh();
            if (readShares != null && readShares.size() > 0) {
                // shareList now points at the response list, the same list given to the adapter,
                // so its size stays the insert point for later pages.
                shareList = readShares;
                reviewAdapter.setNewInstance(readShares);
                llReadShareNo.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            } else {
                // A first page with no rows shows the empty view and hides the list.
                llReadShareNo.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void returnSetRecommend(BaseResponse t) {
        LogUtils.logFormat("返回推荐结果-response = " + t);
        // On a "200" response the recommendation is toggled from the stored pref: "1" becomes "0"
        // and hides the label, anything else becomes "1" and shows it.
        if (!t.rspCode.equals("200")) {
            return;
        }
        if (PrefsHelper.getString(this, EventKeys.recommend + shareContentId).equals("1")) {
            PrefsHelper.putString(this, EventKeys.recommend + shareContentId, "0");
            mHelper.setImageResource(R.id.iv_recommend, R.drawable.icon_note_recommend_normal);
            mHelper.setVisible(R.id.tv_recommend_already,false);
        } else {
            PrefsHelper.putString(this, EventKeys.recommend + shareContentId, "1");
            mHelper.setImageResource(R.id.iv_recommend, R.drawable.icon_note_recommend_select);
            mHelper.setVisible(R.id.tv_recommend_already,true);
        }
        // Posted only after a "200" response, once the stored state and the label have flipped.
        RxBus.getInstance().post("refresh_aiDou", true);
    }
}
