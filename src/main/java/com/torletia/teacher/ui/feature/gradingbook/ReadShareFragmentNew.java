/*
 * Shows a paged list of shared reading notes for one book and one class, and lets the teacher pin,
 * recommend, like and share single notes. Row actions arrive as RxBus events carrying the row's
 * share and view holder. Each handler stores that holder and the share id in fields and sends a
 * presenter request, and the matching return callback later updates that same row from those
 * fields. Paging runs through currentPage and isLoadMore, which decide whether returnShareList
 * replaces or appends rows. Share detection spans onStart and onResume through isSharing, isResume
 * and isShareSuccess.
 */
package com.torletia.teacher.ui.feature.gradingbook;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.torletia.base.base.BaseFragment;
import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxBus;
import com.torletia.base.log.LogUtils;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.app.EventKeys;
import com.torletia.teacher.bean.AllClass;
import com.torletia.teacher.bean.BookDetailBean;
import com.torletia.teacher.bean.GetRecommendBean;
import com.torletia.teacher.bean.GetSetUpBean;
import com.torletia.teacher.bean.GetShareListBean;
import com.torletia.teacher.bean.PublishBean;
import com.torletia.teacher.bean.ShareBean;
import com.torletia.teacher.bean.ShareListBean;
import com.torletia.teacher.bean.SupportBean;
import com.torletia.teacher.bean.TranBean;
import com.torletia.teacher.ui.adapter.NoteDetailAdapter;
import com.torletia.teacher.ui.feature.gradingbook.bookdetailnew.BookDetailContract;
import com.torletia.teacher.ui.feature.gradingbook.bookdetailnew.BookDetailModel;
import com.torletia.teacher.ui.feature.gradingbook.bookdetailnew.BookDetailPresenter;
import com.torletia.teacher.widget.share.SharePopup;

import app.media.service.PrefsHelper;
import app.media.service.util.share.ShareUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ReadShareFragmentNew extends BaseFragment<BookDetailPresenter, BookDetailModel> implements BookDetailContract.View {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private String mBookId;
    private String mClassId;
    private String commentContent;
    private NoteDetailAdapter reviewAdapter;
    /**
     * Id of the share last acted on, as a string; the recommend and like callbacks build their
     * preference keys from it, so a second tap before the first response arrives changes which
     * keys that response uses.
     */
    private String shareContentId;
    String intent_zanName;
    private int zanCount;
    private int selfCount;
    private String bookName;
    boolean isZan;
    /**
     * True from a share-button tap until the next onStart or onResume, marking that the fragment
     * is leaving for a share target.
     */
    private boolean isSharing;
    /**
     * Holds exactly the one class id from the arguments after initView and is sent with every list
     * request.
     */
    List<Integer> classIds = new ArrayList<>();
    String token;
    private SharePopup mShareWindow;
    private String zanName = "";
    private boolean softPanelIsShow = false;
    private Handler handler = new Handler();
    private int mShowLastHeight;
    private HashMap<Integer, Integer> mZanMap;
    private HashMap<Integer, Integer> mZanCountMap;
    private HashMap<Integer, String> mZannameMap;
    private ShareListBean.Share mShare;
    private List<ShareListBean.Share> shareList = new ArrayList<>();
    private View commentView;
    String shareUrl;
    String shareContent;
    String shareTitle;
    /**
     * View holder of the row from the latest pin, recommend or like event; the recommend, like and
     * comment callbacks write to this row, so their responses land on the most recently tapped
     * row.
     */
    private BaseViewHolder mHelper;
    /**
     * Page number sent with each list request; reset to 1 on refresh and on reload, incremented
     * before each load-more.
     */
    int currentPage = 1;
    /**
     * Tells returnShareList whether the pending response is an extra page to append (true) or a
     * first page that replaces the rows (false).
     */
    boolean isLoadMore = false;
    int selfSupport;
    private boolean isShareSuccess;
    private boolean isResume;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_readshare_new;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void initView() {
        mZanMap = new HashMap<>();
        mZanCountMap = new HashMap<>();
        mZannameMap = new HashMap<>();
        // This token goes into the pin, recommend and like requests, while the list and
        // share-report requests use AppApplication.getToken() instead.
        token = PrefsHelper.getString(requireActivity(), "TOKEN");
        Bundle arguments = getArguments();
        mBookId = arguments.getString("BOOKID");
        mClassId = arguments.getString("CLASS_ID");
        bookName = arguments.getString("BOOKNAME");
        LogUtils.logFormat("阅读分享-mClassId = " + mClassId + "书名 = " + bookName);
        classIds.clear();
        // CLASS_ID must be a decimal integer string, or parseInt throws NumberFormatException
        // during initView; clearing first keeps the list at one entry if initView runs again.
        classIds.add(Integer.parseInt(mClassId));
        // The adapter must exist before the first list request, because its response is delivered
        // into reviewAdapter.
        initAdapter();
        getShareList();

        mRxManager.on("share_content", (TranBean tranBean) -> showShareWindow(tranBean));
        mRxManager.on("setUp", (TranBean tranBean) -> pinShare(tranBean));
        mRxManager.on("school_recommend", (TranBean tranBean) -> recommendShare(tranBean));
        mRxManager.on("support_zan", (TranBean tranBean) -> toggleSupport(tranBean));
        mRxManager.on("review_success", (Boolean aBoolean) -> reloadAfterReview(aBoolean));

    }

    /**
     * Stores the share's text, title and url in fields because the popup's click handler and the
     * later share report in onResume both read them, then shows the popup at the bottom, anchored
     * to the tapped row's view.
     */
    private void showShareWindow(TranBean tranBean) throws Throwable {
        commentView = tranBean.view;
        shareContent = tranBean.share.shareContent.shareContent;
        LogUtils.logFormat("分享的-shareContent = " + shareContent);
        shareTitle = tranBean.share.shareContent.contentTitle;
        LogUtils.logFormat("分享的-shareTitle = " + shareTitle);
        shareUrl = tranBean.share.shareContent.shareUrl;
        LogUtils.logFormat("分享的url = " + shareUrl);

        mShareWindow = new SharePopup(requireActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_qq:
                        // Set before leaving the app so onStart can tell that this return comes
                        // from a share target.
                        isSharing = true;
                        ShareUtils.shareToQQ(requireActivity(), 0, shareUrl, "https://pp.myapp.com/ma_icon/0/icon_54058461_1594034708/96", shareTitle, "");
                        break;
                    case R.id.iv_wechat:
                        isSharing = true;
                        ShareUtils.shareToWechat(BaseApplication.getAppContext(), 0, shareUrl, shareTitle, "");
                        break;
                    // Only cancel dismisses the popup; the two share buttons leave it open.
                    case R.id.tv_cancel:
                        mShareWindow.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        mShareWindow.showAtLocation(commentView, Gravity.BOTTOM
                , 0, 0);
    }

    private void getShareList() {
        // Sends currentPage as a string together with the book id and classIds; the result arrives
        // in returnShareList.
        mPresenter.ShareListRequest(new GetShareListBean(AppApplication.getToken(), "10", currentPage + "", "2", mBookId, classIds));
    }

    /**
     * Pins the tapped share; mBookId must parse as an int. No row is changed here because
     * returnSetUp reloads the list from page one.
     */
    private void pinShare(TranBean tranBean) throws Throwable {
        mHelper = tranBean.helper;
        commentView = tranBean.view;
        int shareId = tranBean.share.shareContent.shareContentId;
        LogUtils.logFormat("置顶-readShareId = " + shareId);
        mPresenter.setUp(new GetSetUpBean(token, Integer.parseInt(mBookId), shareId));
    }

    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        reviewAdapter = new NoteDetailAdapter(R.layout.item_note_list, shareList);
        rvList.setAdapter(reviewAdapter);

        // Pull-to-refresh resets to page 1 and replaces the rows, while load-more advances the
        // page and appends; after two load-mores currentPage is 3, and one refresh brings it back
        // to 1.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoadMore = false;
                currentPage = 1;
                getShareList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                currentPage++;
                getShareList();
            }
        });
        reviewAdapter.setBookName(bookName);
    }

    /**
     * Stores the row and share id for returnSetRecommend, which flips the stored flag and the icon
     * on that row.
     */
    private void recommendShare(TranBean tranBean) throws Throwable {
        mHelper = tranBean.helper;
        int id = tranBean.share.shareContent.shareContentId;
        shareContentId = id + "";
        mPresenter.setRecommend(new GetRecommendBean(token, shareContentId));
    }

    /**
     * Records the share, its selfSupport value and its row so returnSupportResult can change the
     * like count and names on that row once the server answers.
     */
    private void toggleSupport(TranBean tranBean) throws Throwable {
        mShare = tranBean.share;
        selfSupport = mShare.selfSupport;
        int id = tranBean.share.shareContent.shareContentId;
        shareContentId = id + "";
        mHelper = tranBean.helper;
        // The same request is sent whether or not the user already supports this share.
        // returnSupportResult picks the direction from the stored flag, or from selfSupport when none is stored.
        if (selfSupport == 0) {
            isZan = true;
            mPresenter.supportRequest(new SupportBean(token, shareContentId));
        } else {
            isZan = false;
            mPresenter.supportRequest(new SupportBean(token, shareContentId));
        }
    }

    /**
     * A successful review reloads the first page; the Boolean payload is not read.
     */
    private void reloadAfterReview(Boolean aBoolean) throws Throwable {
        isLoadMore = false;
        currentPage = 1;
        getShareList();
    }

    @Override
    public void returnBookDetail(BookDetailBean bookDetailBean) {

    }

    @Override
    public void returnBookDetailNew(BookDetailBean bookDetailBean) {

    }

    @Override
    public void returnPublish(PublishBean publishBean) {

    }

    @Override
    public void returnPublishNew(BaseResponse publishBean) {

    }

    @Override
    public void returnAllClass(AllClass allClass) {

    }

    @Override
    public void returnPublishWithTime(PublishBean publishBean) {

    }

    @Override
    public void returnPublishTimeNew(BaseResponse baseResponse) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnSetRecommend(BaseResponse response) {
        LogUtils.logFormat("返回推荐结果-response = " + response);
        // The stored recommend flag for this share flips between "1" and "0" on every "200"
        // response, and the row icon follows the flag.
        if (!response.rspCode.equals("200")) {
            return;
        }
        if (PrefsHelper.getString(requireActivity(), EventKeys.recommend + shareContentId).equals("1")) {
            PrefsHelper.putString(requireActivity(), EventKeys.recommend + shareContentId, "0");
            mHelper.setImageResource(R.id.iv_recommend, R.drawable.icon_note_recommend_normal);
            mHelper.setVisible(R.id.tv_recommend_already, false);

        } else {
            PrefsHelper.putString(requireActivity(), EventKeys.recommend + shareContentId, "1");
            mHelper.setImageResource(R.id.iv_recommend, R.drawable.icon_note_recommend_select);
            mHelper.setVisible(R.id.tv_recommend_already, true);
        }
        // Posted only after a "200" response, since a failure returns before any change.
        RxBus.getInstance().post("refresh_aiDou", true);
    }

    @Override
    public void returnSetUp(BaseResponse response) {
        LogUtils.logFormat("返回置顶结果-response = " + response);
        // Only a "200" code reloads. The reload starts over from page one.
        if (response.rspCode.equals("200")) {
            isLoadMore = false;
            currentPage = 1;
            getShareList();
        }
    }

    /**
     * Picks like or unlike from the stored flag for this share, then moves the row's count by one,
     * swaps the icon, edits the liker names and saves the new flag and names. Example: no stored
     * flag and selfSupport 0 give "0", so a count of 4 becomes 5 and the flag becomes "1". The
     * response code is not checked.
     */
    @Override
    public void returnSupportResult(BaseResponse baseResponse) {
        LogUtils.logFormat("点赞返回结果" + baseResponse.toString());
        String zan = PrefsHelper.getString(requireActivity(), EventKeys.zan + shareContentId);
        if (zan == null || zan.isEmpty()) {
            zan = selfSupport == 0 ? "0" : "1";
        }
        TextView tv_zan_count = (TextView) mHelper.getView(R.id.tv_zan_count);
        // The count comes from the row's text, not from the share bean, so that text must be a
        // plain integer or Integer.valueOf throws NumberFormatException.
        int zanCount = Integer.valueOf(tv_zan_count.getText().toString());
        LogUtils.logFormat("点赞数量为(fragment) = " + zanCount + ", isZan = " + zan);
        TextView tv_zan_name = (TextView) mHelper.getView(R.id.tv_zan_name);
        String zanName = String.valueOf(tv_zan_name.getText().toString());
        if (zan.equals("1")) {
            zanCount--;
            tv_zan_count.setText(String.valueOf(zanCount));
            PrefsHelper.putString(requireActivity(), EventKeys.zan + shareContentId, "0");
            mHelper.setImageResource(R.id.iv_zan, R.drawable.icon_note_zan_normal);

            // When one or more likes remain after unliking, the current user's name is removed
            // from the names. For example, "A、B、C" with 3 likes becomes "A、C" when B unlikes.
            if (zanCount >= 1) {
                mHelper.setVisible(R.id.ll_support, true);
                // drop the current user's name from the "、"-separated list of likers
                List<String> names = new ArrayList<>(Arrays.asList(zanName.split("、")));
                // If the user's name is not in the list, the last name is dropped instead, so the
                // list still loses one entry; for example "A、B" becomes "A" when the user's name
                // is C.
                if (!names.remove(PrefsHelper.getString(requireActivity(), "USER_NAME")) && !names.isEmpty()) {
                    names.remove(names.size() - 1);
                }
                String substring = TextUtils.join("、", names);
                mHelper.setText(R.id.tv_zan_name, substring);
                intent_zanName = substring;
                PrefsHelper.putString(requireActivity(), EventKeys.zanName + shareContentId, intent_zanName);

            } else {
                // With no likes left, the liker line is hidden and an empty names string is
                // stored.
                mHelper.setVisible(R.id.ll_support, false);
                intent_zanName = "";
                PrefsHelper.putString(requireActivity(), EventKeys.zanName + shareContentId, intent_zanName);

            }
        } else {
            zanCount++;
            tv_zan_count.setText(String.valueOf(zanCount));
            PrefsHelper.putString(requireActivity(), EventKeys.zan + shareContentId, "1");
            mHelper.setImageResource(R.id.iv_zan, R.drawable.icon_note_zan_select);
            mHelper.setVisible(R.id.ll_support, true);
            // With more than one like, "、" and the user's name are appended to the names already
            // shown, so "A" at one like becomes "A、" plus the user's name at two; with exactly one
            // like, the user's name replaces the line.
            if (zanCount > 1) {
                mHelper.setText(R.id.tv_zan_name, tv_zan_name.getText().toString() + "、" + PrefsHelper.getString(requireActivity(), "USER_NAME"));
                intent_zanName = tv_zan_name.getText().toString() + "、" + PrefsHelper.getString(requireActivity(), "USER_NAME");
                PrefsHelper.putString(requireActivity(), EventKeys.zanName + shareContentId, intent_zanName);
            } else {
                mHelper.setText(R.id.tv_zan_name, PrefsHelper.getString(requireActivity(), "USER_NAME"));
                intent_zanName = PrefsHelper.getString(requireActivity(), "USER_NAME");
                PrefsHelper.putString(requireActivity(), EventKeys.zanName + shareContentId, intent_zanName);

            }
        }
        RxBus.getInstance().post("refresh_aiDou", true);
    }

    /**
     * On a "200" response, appends an entry to the tapped row's comment container showing the user
     * name, a colon and commentContent, with a 20-pixel top margin; the container is made visible
     * first in case it was hidden.
     */
    @Override
    public void returnCommentResult(BaseResponse baseResponse) {
        LogUtils.logFormat("评论结果" + baseResponse.toString());
        if (baseResponse.rspCode.equals("200")) {
            LinearLayout ll_comment_container = (LinearLayout) mHelper.getView(R.id.ll_comment_container);
            ll_comment_container.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = 20;
            View inflate = View.inflate(requireActivity(), R.layout.item_comments, null);
            TextView tv_comment_name = inflate.findViewById(R.id.tv_comment_name);
            TextView tv_comment_content = inflate.findViewById(R.id.tv_comment_content);
            tv_comment_name.setText(PrefsHelper.getString(requireActivity(), "USER_NAME") + ":");
            tv_comment_content.setText(commentContent);
            ll_comment_container.addView(inflate, layoutParams);
        }
    }

    /**
     * A load-more finishes the footer and appends, while a refresh or reload finishes the header
     * and either replaces the rows or shows the empty view.
     */
    @Override
    public void returnShareList(ShareListBean shareListBean) {
        LogUtils.logFormat("返回的阅读分享列表" + shareListBean.toString());
        List<ShareListBean.Share> shareList = shareListBean.data;
        if (isLoadMore) {
            refreshLayout.finishLoadMore();
            if (shareList != null && shareList.size() > 0) {
                // Appends after the rows already held; a null or empty page adds nothing.
                reviewAdapter.addData(this.shareList.size(), shareList);
            }
        } else {
            refreshLayout.finishRefresh();
            if (shareList != null && shareList.size() > 0) {
                rlEmpty.setVisibility(View.GONE);
                rvList.setVisibility(View.VISIBLE);
                // The field now refers to the response list, so later appends insert at that
                // list's size.
                this.shareList = shareList;
                reviewAdapter.setNewInstance(shareList);
            } else {
                // An empty first page hides the list and shows the empty view without clearing the
                // adapter's rows.
                rlEmpty.setVisibility(View.VISIBLE);
                rvList.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void returnShareSuccess(BaseResponse response) {
        LogUtils.logFormat("分享之后返回的结果为" + response.toString());
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    /**
     * Clears isSharing so a later onStart is not taken as a share return. If the check in onStart
     * flagged a success, shows a toast, reports the share with the stored url, title and content,
     * then clears the flag so the share is reported only once.
     */
    @Override
    public void onResume() {
        super.onResume();
        isSharing = false;
        isResume = true;
        if (isShareSuccess) {
            ToastUtils.showShort("分享成功");
            mPresenter.setShareSuccess(new ShareBean(AppApplication.getToken(), shareUrl, shareTitle, shareContent, "2", "图书详情"));
            isShareSuccess = false;
        }
    }

    /**
     * Consumes isSharing on the first start after a share tap and schedules a 200 ms check of
     * isResume; any success flag it sets is acted on only in onResume.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (isSharing) {
            isSharing = false;
            // not resumed shortly after starting: the user stayed in the share target app
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isResume) {
                        Log.i("TAG", "分享成功，留在微信");
                        isShareSuccess = true;
                    }
                }
            }, 200);
        }
    }

    @Override
    protected void onInvisible() {

    }
}
