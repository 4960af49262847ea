/*
 * Shows one student's reading share and lets the teacher grade it, mark it as recommended and
 * write a comment of up to 500 characters. initView reads the share's fields from Intent extras
 * and stored preferences, fills the views, and decides which of the text, voice and photo blocks
 * to show. Tapping a grade row sets level and calls isSubmit, which enables the submit button.
 * Submit builds a GetReadShareBean and hands it to the presenter, whose answer comes back through
 * commentSubmit. Voice playback goes through the shared MusicPlayer singleton, with a frame
 * animation that stops when the clip completes.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.readshare.review;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.baserx.RxBus;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.commonwidget.LoadingDialog;
import com.torletia.base.log.DateUtils;
import com.torletia.base.log.LogUtils;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.app.EventKeys;
import com.torletia.teacher.bean.GetReadShareBean;
import com.torletia.teacher.bean.ReadShareInfo;
import com.torletia.teacher.ui.main.activity.DragPhotoActivity;

import app.media.service.AudioUtils;
import app.media.service.DialogUtils;
import app.media.service.MusicPlayer;
import app.media.service.PrefsHelper;

import java.io.Serializable;
import java.util.List;

/**
 * Acts as the contract's View: the presenter calls back into commentSubmit, returnReadShareInfo
 * and the loading hooks below.
 */
public class ReviewActivity extends BaseActivity<ReviewPresenter, ReviewModel> implements ReviewContract.View{

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content_title)
    TextView tvContentTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_book_title)
    TextView tvBookTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_voice_length)
    TextView tvVoiceLength;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.rl_voice)
    RelativeLayout rlVoice;
    @BindView(R.id.voice_layout)
    RelativeLayout voiceLayout;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.iv_anim)
    ImageView ivAnim;
    @BindView(R.id.rl_edit)
    RelativeLayout rlEdit;
    @BindView(R.id.ll_01)
    LinearLayout ll01;
    @BindView(R.id.ll_02)
    LinearLayout ll02;
    @BindView(R.id.ll_03)
    LinearLayout ll03;
    @BindView(R.id.ll_04)
    LinearLayout ll04;
    @BindView(R.id.iv_01)
    ImageView ivImg01;
    @BindView(R.id.iv_02)
    ImageView ivImg02;
    @BindView(R.id.iv_03)
    ImageView ivImg03;
    @BindView(R.id.iv_04)
    ImageView ivImg04;
    @BindView(R.id.ll_support)
    LinearLayout llSupport;
    @BindView(R.id.tv_zan_name)
    TextView tvZanName;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.et_read)
    EditText etRead;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    @BindView(R.id.sv)
    ScrollView scrollView;

    //控制动画播放
    AnimationDrawable animationDrawable;
    /**
     * A relative path; the fixed file host prefix is added only when the clip is played.
     */
    String voiceUrl;
    String voiceLength;
    String contentTitle;
    String publishDate;
    String startTime;
    String endTime;
    String bookName;
    String imageUrl;
    String content;
    String username;
    /**
     * Relative image paths; the whole list goes to DragPhotoActivity along with the tapped index.
     */
    List<String> shareImagesUrl;
    String supportUserName;
    /**
     * Null until a grade row is tapped, then "4" for the first row down to "1" for the fourth;
     * isSubmit keys off it.
     */
    String level;
    /**
     * Read from preferences under "TOKEN" and sent with the submitted comment.
     */
    String token;
    /**
     * Replaced in initView by the stored per-share value, then kept in step with the checkbox.
     */
    String isRecommend="0";//是否推荐
    /**
     * -1 when the extra is absent; also the suffix of the per-share preference keys.
     */
    int shareId;//点评需要的id
    /**
     * Created lazily on the first touch of the comment field.
     */
    private Handler handler;
    /**
     * Posted after a touch so the scroll runs once the window has resized for the keyboard,
     * bringing the bottom of the edit area into view.
     */
    private Runnable runnable=new Runnable() {
        @Override
        public void run() {
            scrollView.smoothScrollTo(0,rlEdit.getBottom());
        }
    };

    /**
     * 返回是否可以上下滚动
     * @param editText
     * @return
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;
        // Content that exactly fits leaves nothing to scroll.
        if(scrollDifference == 0) {
            return false;
        }

        // With 300 px of content in a 200 px view the difference is 100, so at scrollY 0 this
        // returns true because 0 < 99. When content is shorter than the view, say a difference of
        // -50, both tests fail at scrollY 0 and it returns false.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_review;
    }

    @Override
    public void initPresenter() {
        // Links presenter, view and model; this must happen before any mPresenter call such as
        // commentSubmit.
        mPresenter.setVM(this,mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("点评");

        token = PrefsHelper.getString(this, "TOKEN");
        // A missing extra gives -1, which then also becomes part of the preference keys below.
        shareId = getIntent().getIntExtra("shareContentId", -1);
        LogUtils.logFormat("传过来的shareId = "+shareId);

        //内容主干
        contentTitle = getIntent().getStringExtra("contentTitle");
        tvContentTitle.setText(contentTitle);
        // The stored recommend state is keyed by EventKeys.recommend plus shareId. The checkbox
        // listener is attached only at the end of initView, so this setChecked does not go through
        // it; isRecommend already holds the stored value.
        isRecommend = PrefsHelper.getString(mContext, EventKeys.recommend+shareId);
        if (isRecommend.equals("1")){
            checkbox.setChecked(true);
        }else {
            checkbox.setChecked(false);
        }

        //发布时间
        publishDate = getIntent().getStringExtra("publishDate");
        // Reformats the raw publish date with DateUtils' dateTimeFormat.
        tvTime.setText(DateUtils.normalizeDate(publishDate, DateUtils.dateTimeFormat));

        //访问持续时间
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        // Both times are shown exactly as passed in, with no date reformatting.
        tvDate.setText("开始时间 : " + startTime + " 至 " + "结束时间 : " +endTime);

        //设置书名
        bookName = getIntent().getStringExtra("bookName");

        //设置imageUrl
        imageUrl = getIntent().getStringExtra("imageUrl");
        // The cover path is appended to the same file host prefix used for photos and voice.
        Glide.with(this).load("https://files.example/" + imageUrl).into(ivCover);

        //设置书籍名
        tvBookTitle.setText("《"+bookName+"》");

        //设置分享的内容
        content = getIntent().getStringExtra("shareContent");

        //语音时长、语音url
        voiceLength = getIntent().getStringExtra("voiceLength");
        voiceUrl = getIntent().getStringExtra("voiceUrl");

        //设置名字
        username = getIntent().getStringExtra("username");
        tvName.setText(username);

        //设置图片集合
        shareImagesUrl = (List<String>) getIntent().getSerializableExtra("shareImagesUrl");
        LogUtils.logFormat("传过来的shareImagesUrl = "+shareImagesUrl);

        //点赞人名字
        supportUserName = PrefsHelper.getString(this,EventKeys.zanName + shareId);
        // The liker row appears only when a name was stored for this share under zanName plus
        // shareId.
        if (!AudioUtils.isEmpty(supportUserName)) {
            llSupport.setVisibility(View.VISIBLE);
            tvZanName.setText(supportUserName);
        } else {
            llSupport.setVisibility(View.GONE);
        }

        //设置左右显示
        if (shareImagesUrl.size() == 0) {
            // This first pass sets photo visibility by list size; the content chain below may
            // override it.
            llPhoto.setVisibility(View.GONE);
        } else {
            llPhoto.setVisibility(View.VISIBLE);
        }

        // For one to three images, thumbnails fill from left to right. Unused slots are made
        // INVISIBLE rather than GONE, so the filled ones keep their places, and they are also
        // disabled.
        if (shareImagesUrl.size() == 1) {
            Glide.with(this).load("https://files.example/"+shareImagesUrl.get(0)).into(ivLeft);
            ivMiddle.setEnabled(false);
            ivRight.setEnabled(false);
            ivLeft.setVisibility(View.VISIBLE);
            ivMiddle.setVisibility(View.INVISIBLE);
            ivRight.setVisibility(View.INVISIBLE);

        } else if (shareImagesUrl.size() == 2) {
            Glide.with(this).load("https://files.example/"+shareImagesUrl.get(0)).into(ivLeft);
            Glide.with(this).load("https://files.example/"+shareImagesUrl.get(1)).into(ivMiddle);
            ivRight.setEnabled(false);
            ivLeft.setVisibility(View.VISIBLE);
            ivMiddle.setVisibility(View.VISIBLE);
            ivRight.setVisibility(View.INVISIBLE);

        } else if (shareImagesUrl.size() == 3) {
            Glide.with(this).load("https://files.example/"+shareImagesUrl.get(0)).into(ivLeft);
            Glide.with(this).load("https://files.example/"+shareImagesUrl.get(1)).into(ivMiddle);
            Glide.with(this).load("https://files.example/"+shareImagesUrl.get(2)).into(ivRight);
            ivLeft.setVisibility(View.VISIBLE);
            ivMiddle.setVisibility(View.VISIBLE);
            ivRight.setVisibility(View.VISIBLE);

        }

        //判断有无语音，图片，文字
        //1.如果语音、文字、图片存在并且均不为空
        if (!AudioUtils.isEmpty(content) && !AudioUtils.isEmpty(voiceUrl) && shareImagesUrl.size() > 0) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
            voiceLayout.setVisibility(View.VISIBLE);
            tvVoiceLength.setText(voiceLength);
            llPhoto.setVisibility(View.VISIBLE);

        }
        //2.如果语音不存在
        //如果图片和文字均存在
        else if (!AudioUtils.isEmpty(content) && shareImagesUrl.size() > 0) {
            tvContent.setText(content);
            tvContent.setVisibility(View.VISIBLE);
            voiceLayout.setVisibility(View.GONE);
            llPhoto.setVisibility(View.VISIBLE);

        }
        //3.如果图片不存在
        //如果文字和语音均存在
        else if (!AudioUtils.isEmpty(content) && !AudioUtils.isEmpty(voiceUrl)) {
            tvContent.setText(content);
            tvContent.setVisibility(View.VISIBLE);
            voiceLayout.setVisibility(View.VISIBLE);
            tvVoiceLength.setText(voiceLength);
            llPhoto.setVisibility(View.GONE);

        }
        //4.如果文字不存在
        //如果图片和语音均存在
        else if (!AudioUtils.isEmpty(voiceUrl) && shareImagesUrl.size() > 0) {
            tvContent.setVisibility(View.GONE);
            voiceLayout.setVisibility(View.VISIBLE);
            tvVoiceLength.setText(voiceLength);
            llPhoto.setVisibility(View.VISIBLE);

        }
        //5.如果图片文字不存在
        //如果语音存在
        else if (!AudioUtils.isEmpty(voiceUrl)) {
            tvContent.setVisibility(View.GONE);
            voiceLayout.setVisibility(View.VISIBLE);
            tvVoiceLength.setText(voiceLength);
            tvVoiceLength.setText(voiceLength);
            llPhoto.setVisibility(View.GONE);

        }
        //6.如果文字存在
        else if (!AudioUtils.isEmpty(content)) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
            llPhoto.setVisibility(View.GONE);
            voiceLayout.setVisibility(View.GONE);
        }
        //7.图片、文字、语音均不存在:默认图片放在llPhoto中
        else {
            tvContent.setVisibility(View.GONE);
            voiceLayout.setVisibility(View.GONE);
            // When nothing is present, the photo row is still left visible.
            llPhoto.setVisibility(View.VISIBLE);
        }

        etRead.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updates the counter, for example "37/500". isSubmit depends only on level, so
                // typing alone never enables submit. The dialog appears on every change once the
                // length is at or above 500.
                tvCount.setText(s.length() + "/500");
                isSubmit();
                if (s.length() >= 500) {
                    DialogUtils.showConfirmDialog(mContext, "评论字数已经达到最大");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etRead.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Adjust-resize shrinks the window above the keyboard. Removing the pending
                // callback before posting leaves only one scroll queued when touches repeat, and
                // it runs 200 ms after the latest one.
                ReviewActivity.this.getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                if (handler == null) {
                    handler=new Handler();
                }
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable,200);
                if(etRead.getId() == R.id.et_read) {
                    //只有当他能够上下滚动的时候,我们才需要告诉父控件我们触摸了
                    if(canVerticalScroll(etRead)) {
                        // When the field can scroll its own text, the parent ScrollView is kept
                        // from stealing the drag. ACTION_UP hands interception back.
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if(event.getAction() == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch for focus, cursor and
                // keyboard.
                return false;
            }
        });

        // View.setOnScrollChangeListener exists only from API 23, hence the version check. The
        // listener only logs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    LogUtils.logFormat("onScrollChange参数为"+v+", "+scrollX+", "+scrollY+", "+oldScrollX+", "+oldScrollY);

                }
            });
        }

        //设置checkbox点击
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LogUtils.logFormat("选中or未选中 = " +isChecked);
                // The flag is kept in memory only; it is sent on submit and not written back to
                // preferences here.
                if (isChecked) {
                    isRecommend = "1";
                } else {
                    isRecommend = "0";
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued scroll so the runnable cannot run against views after destruction.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        // The player is a shared singleton, so it is stopped and released only if it is playing at
        // the moment.
        if (MusicPlayer.getInstance().isPlaying()){
            MusicPlayer.getInstance().stop();
            MusicPlayer.getInstance().release();
        }
    }

    @SingleClick
    @OnClick({R.id.ll_back, R.id.rl_voice,
             R.id.iv_left, R.id.iv_middle, R.id.iv_right,
            R.id.ll_01, R.id.ll_02, R.id.ll_03, R.id.ll_04, R.id.bt_submit})
    public void onViewClicked(View view) {
        // One handler serves every bound click target and dispatches on the view id.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;

            case R.id.rl_voice:
                // Acts as a toggle: while playing, a tap stops both audio and animation. Otherwise
                // the animation starts first and then the full URL is built from the prefix plus
                // voiceUrl.
                if (MusicPlayer.getInstance().isPlaying()) {
                    MusicPlayer.getInstance().stop();
                    stopAnim();
                } else {
                    startAnim();
                    MusicPlayer.getInstance().playUrl(mContext,"https://files.example/"+voiceUrl);
                }
                break;

            case R.id.iv_left:
                // Indices 0 to 2 match the order in which initView loaded the thumbnails.
                getBig(ivLeft, 0, shareImagesUrl);
                break;
            case R.id.iv_middle:
                getBig(ivMiddle, 1, shareImagesUrl);
                break;
            case R.id.iv_right:
                getBig(ivRight, 2, shareImagesUrl);
                break;

            case R.id.ll_01:
                // The rows map from top "4" to bottom "1". Each tap marks one icon selected,
                // clears the other three, and rechecks the submit button.
                level = "4";
                ivImg01.setImageResource(R.drawable.readshare_select_normal);
                ivImg02.setImageResource(R.drawable.readshare_select_no);
                ivImg03.setImageResource(R.drawable.readshare_select_no);
                ivImg04.setImageResource(R.drawable.readshare_select_no);
                isSubmit();
                break;
            case R.id.ll_02:
                level = "3";
                ivImg01.setImageResource(R.drawable.readshare_select_no);
                ivImg02.setImageResource(R.drawable.readshare_select_normal);
                ivImg03.setImageResource(R.drawable.readshare_select_no);
                ivImg04.setImageResource(R.drawable.readshare_select_no);
                isSubmit();
                break;
            case R.id.ll_03:
                level = "2";
                ivImg01.setImageResource(R.drawable.readshare_select_no);
                ivImg02.setImageResource(R.drawable.readshare_select_no);
                ivImg03.setImageResource(R.drawable.readshare_select_normal);
                ivImg04.setImageResource(R.drawable.readshare_select_no);
                isSubmit();
                break;
            case R.id.ll_04:
                level = "1";
                ivImg01.setImageResource(R.drawable.readshare_select_no);
                ivImg02.setImageResource(R.drawable.readshare_select_no);
                ivImg03.setImageResource(R.drawable.readshare_select_no);
                ivImg04.setImageResource(R.drawable.readshare_select_normal);
                isSubmit();

                break;
            case R.id.bt_submit:
                LogUtils.logFormat("上传参数为"+level+", "+isRecommend+", "+etRead.getText().toString()+"。");

                // Sends the current level, recommend flag and comment text, which may be empty.
                // The result arrives in commentSubmit.
                mPresenter.commentSubmit(new GetReadShareBean(token,shareId,level,isRecommend,etRead.getText().toString()));
                break;
            default:
                break;
        }
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void stopLoading() {
        // Closes the shared LoadingDialog; showLoading opens nothing here.
        LoadingDialog.dismiss();
    }

    @Override
    public void showLoading(String title) {

    }

    /**
     * Passes the tapped thumbnail's screen position and size, the full URL list and the start
     * index, so DragPhotoActivity can begin from where the thumbnail sits.
     * overridePendingTransition(0, 0) turns off the default window animation.
     */
    public void getBig(ImageView imageView, int nu, List<String> urls) {
        Intent intent = new Intent(mContext, DragPhotoActivity.class);
        //得到该imageview的坐标
        int[] location = new int[2];
        imageView.getLocationOnScreen(location);
        intent.putExtra("left", location[0]);
        intent.putExtra("top", location[1]);
        intent.putExtra("height", imageView.getHeight());
        intent.putExtra("width", imageView.getWidth());
        // The list came from getSerializableExtra, so it already travels as a Serializable.
        intent.putExtra("urls", (Serializable) urls);
        intent.putExtra("position", nu);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        mContext.startActivity(intent);
        overridePendingTransition(0, 0);
    }

    @Override
    public void returnReadShareInfo(ReadShareInfo readShareInfo) {
        // Only logs the share info; nothing on screen changes.
        LogUtils.logFormat("点评readShareInfo = "+readShareInfo);
    }

    @Override
    public void commentSubmit(BaseResponse baseResponse) {
        LogUtils.logFormat("提交结果 = "+ baseResponse.toString());
        // On success it shows the server message as a toast, posts "review_success" with true on
        // RxBus for any subscribers, and closes the screen. On failure the message appears in a
        // dialog and the screen stays open so the teacher can resubmit.
        if (baseResponse.isSuccess()) {
            ToastUtils.showShort(baseResponse.getMessage());
            RxBus.getDefault().post("review_success",true);
            ReviewActivity.this.finish();
        } else {
            DialogUtils.showConfirmDialog(mContext, baseResponse.getMessage());
        }
    }

    /**
     * 启动帧动画
     */
    public void startAnim() {
        // The animation drawable is set again on each start because stopAnim replaces it with a
        // static image. The completion listener is re-registered each time, replacing the one set
        // before.
        ivAnim.setImageResource(R.drawable.voice_frame_anim);
        animationDrawable = (AnimationDrawable) ivAnim.getDrawable();
        animationDrawable.start();
        //当音频结束后停止动画
        MusicPlayer.getInstance().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopAnim();
            }
        });
    }

    private void stopAnim() {
        // animationDrawable is null until the first startAnim, so a stop before any play does
        // nothing.
        if (animationDrawable != null) {
            animationDrawable.stop();
            ivAnim.setImageResource(R.drawable.voice_three);
        }
    }

    /**
     * 处理等级、提交：
     */
    private void isSubmit() {
        // level is never cleared, so once a grade has been picked the button stays enabled for the
        // rest of the screen's life.
        if (!AudioUtils.isEmpty(level)) {
            btSubmit.setEnabled(true);
            btSubmit.setBackgroundResource(R.drawable.shape_default_btn_app_style);
        } else {
            btSubmit.setEnabled(false);
            btSubmit.setBackgroundResource(R.drawable.shape_default_btn_app_style);
        }
    }


}
