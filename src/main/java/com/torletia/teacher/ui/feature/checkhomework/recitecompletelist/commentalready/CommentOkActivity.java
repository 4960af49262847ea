/*
 * Shows a teacher's already-submitted comment on one student's recitation, plays the student's
 * recording through the shared AudioPlayer, and plays the teacher's voice comment through the
 * separate MusicPlayer singleton. AudioPlayer calls back through PlaybackListener: onChange swaps
 * in another commented item, onPublish moves the seek bar, onPlayerStart and onPlayerPause flip
 * the play icon, and onChangeStatus enables or disables the previous and next arrows. Before
 * either player starts, the click handler stops or pauses the other, so the two never sound
 * together. RxBus events "end_play1" and "end_play1_success" reset the two voice animations when
 * the teacher's audio ends or is stopped. The share flow uses three flags across onStart and
 * onResume to decide when to report a finished share to the presenter.
 */
package com.torletia.teacher.ui.feature.checkhomework.recitecompletelist.commentalready;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.base.base.BaseActivity;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxBus;
import com.torletia.base.commonwidget.LoadingDialog;
import com.torletia.base.log.DateUtils;
import com.torletia.base.log.InputUtils;
import com.torletia.base.log.LogUtils;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.ReciteCompleteList;
import com.torletia.teacher.bean.ShareBean;
import com.torletia.teacher.ui.feature.checkhomework.comment.CommentContract;
import com.torletia.teacher.ui.feature.checkhomework.comment.CommentModel;
import com.torletia.teacher.ui.feature.checkhomework.comment.CommentPresenter;
import com.torletia.teacher.ui.feature.checkhomework.recitecompletelist.fragment.CommentOkFragment;
import com.torletia.teacher.widget.share.SharePopup;

import app.audio.AudioPlayer;
import app.audio.PlaybackListener;
import app.media.service.AudioUtils;
import app.media.service.MusicPlayer;
import app.media.service.PrefsHelper;
import app.media.service.util.share.ShareUtils;

import java.util.Locale;

/**
 * 老师点评已点评成功
 */
public class CommentOkActivity extends BaseActivity<CommentPresenter, CommentModel> implements CommentContract.View, PlaybackListener {

    /**
     * Log tag string; the logging in this class goes through LogUtils and Log with other tags.
     */
    private static final String TAG = "CommentActivity";
    
    @BindView(R.id.iv_play_pause)
    ImageView ivPlayPause;
    @BindView(R.id.iv_pre)
    ImageView ivPre;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.tv_studentName)
    TextView tvStudentName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.et_read)
    EditText et_read;
    @BindView(R.id.iv_anim)
    ImageView ivAnim;
    /**
     * Both voiceLayout and rlVoice bind the same view id, so either field refers to the normal
     * voice bubble.
     */
    @BindView(R.id.rl_voice)
    RelativeLayout voiceLayout;
    @BindView(R.id.rl_voice)
    RelativeLayout rlVoice;
    @BindView(R.id.voice_length)
    TextView voiceLength;
    @BindView(R.id.iv_anim_success)
    ImageView ivAnimSuccess;
    /**
     * Both voiceLayoutSuccess and rlVoiceSuccess bind the same view id for the bubble used when
     * the comment has no text.
     */
    @BindView(R.id.rl_voice_success)
    RelativeLayout voiceLayoutSuccess;
    @BindView(R.id.rl_voice_success)
    RelativeLayout rlVoiceSuccess;
    @BindView(R.id.voice_length_success)
    TextView voiceLengthSuccess;
    @BindView(R.id.ll_commentLayout)
    LinearLayout llCommentLayout;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.sb_progress)
    SeekBar sbProgress;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.tv_totalTime)
    TextView tvTotalTime;
    @BindView(R.id.bt_share)
    Button bt_share;

    /**
     * Set in initView to the MusicPlayer singleton, the same instance the click handler reaches
     * through MusicPlayer.getInstance().
     */
    private MusicPlayer mMediaPlayUtil;
    private String path = "";
    private String mVoiceData;
    private AnimationDrawable animationDrawable;
    private AnimationDrawable animationDrawableSuccess;
    private String mSoundData = null;

    /**
     * Index of the current item in CommentOkFragment.datas. It comes from the "position" extra,
     * defaults to -1, and is updated by onChangeStatus.
     */
    private int playPosition = 0;
    String voiceUrl;
    SharePopup mShareWindow;
    /**
     * True from the moment a share target is tapped until the next onStart or onResume; onStart
     * uses it to start the share-success check.
     */
    private boolean isSharing;
    /**
     * Set to true in onResume and false in onPause; the delayed check in onStart reads it to see
     * whether the activity came back to the foreground within 200 ms.
     */
    private boolean isResume;
    /**
     * Set by the delayed check in onStart, consumed and cleared by the next onResume, which then
     * reports the share.
     */
    private boolean isShareSuccess;

    /**
     * 分享内容
     */
    String shareContent;
    String shareTitle;
    String shareUrl;
    String token;
    /**
     * Text, duration and relative audio path of the teacher's comment, refreshed by onChangeImpl
     * for every item shown.
     */
    String teacherComment;
    String teacherVoiceLength;
    String teacherVoiceUrl;
    
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_already;
    }

    /**
     * The nav-arrow state must be set from the intent position before onChangeImpl fills the
     * screen from AudioPlayer's current item. Registering as a listener afterwards keeps later
     * callbacks in sync with what is shown.
     */
    @Override
    public void initView() {
        tvTitle.setText("老师点评");
        mMediaPlayUtil = MusicPlayer.getInstance();
        playPosition = getIntent().getIntExtra("position", -1);
        voiceUrl = getIntent().getStringExtra("voiceUrl");
        setStartStatus();
        onChangeImpl(AudioPlayer.getInstance().getCurrentCommentedItem());
        AudioPlayer.getInstance().addListener((CommentOkActivity) this);
        
        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()
                + "/mifengyuedu" + getPackageName() + "/Record";

        token = PrefsHelper.getString(this, "TOKEN");
        shareContent = getIntent().getStringExtra("shareContent");
        shareTitle = getIntent().getStringExtra("shareTitle");
        shareUrl = getIntent().getStringExtra("shareUrl");
        //点评内容edittext点击事件
        et_read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏软键盘
                InputUtils.hideKeyboard(v);
            }
        });
        //进度条变化
        sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Progress is in milliseconds, the same unit formatTime expects. The elapsed-time
            // label is rewritten only after a change of at least 1000 ms since the last write; for
            // example, 0 to 999 leaves it alone and 1000 updates it to "00:01".
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (seekBar == sbProgress) {
                    if (Math.abs(progress - mLastProgress) >= 1000L) {
                        tvStartTime.setText(formatTime(progress));
                        mLastProgress = progress;
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // While the thumb is held, onPublish stops overwriting the progress, so the user's
                // drag is not pulled back.
                if (seekBar == sbProgress) {
                    isDraggingProgress = true;
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A seek is sent only when the player holds a track (playing or paused); otherwise
                // there is nothing to seek, and the bar snaps back to 0.
                if (seekBar == sbProgress) {
                    isDraggingProgress = false;
                    if (AudioPlayer.getInstance().isPlaying() || AudioPlayer.getInstance().isPaused()) {
                        int progress = seekBar.getProgress();
                        AudioPlayer.getInstance().seek(progress);
                    } else {
                        seekBar.setProgress(0);
                    }
                }
            }
        });
        // Subscriptions through the base activity's mRxManager let the completion listeners and
        // the nav buttons stop the matching voice animation by posting an event.
        mRxManager.on("end_play1", o -> onEndPlay(o));
        mRxManager.on("end_play1_success", o -> onEndPlaySuccess(o));
    
    }

    /**
     * The event payload is ignored; receiving the event is enough to stop the normal bubble's
     * animation.
     */
    private void onEndPlay(Object o) {
        stopAnim();
    }

    private void onEndPlaySuccess(Object o) {
        stopAnimSuccess();
    }

    private int mLastProgress;
    private boolean isDraggingProgress = false; // 是否正在拖拽进度
    
    //重写点评数据
    @Override
    public void onChange(ReciteCompleteList.ReciteList reciteList) {
        // AudioPlayer calls this when it moves to another commented item, for example after
        // playPreviousCommented or playNextCommented.
        onChangeImpl(reciteList);
            
    }

    /**
     * Shorthand for the static formatter with the fixed "mm:ss" pattern.
     */
    private String formatTime(long progress) {
        return formatTime("mm:ss", progress);
    }

    /**
     * While the user is dragging, the thumb is left where the finger puts it and the player's
     * position updates are dropped.
     */
    @Override
    public void onPublish(int progress) {
        LogUtils.logFormat("更新播放进度progress= " + progress);
        if (!isDraggingProgress) {
            sbProgress.setProgress(progress);
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {

    }

    @Override
    public void onPlayerStart() {
        ivPlayPause.setSelected(true);
    }

    @Override
    public void onPlayerPause() {
        ivPlayPause.setSelected(false);
    }

    /**
     * A null item leaves the screen as it was. Text and voice together show the editable text plus
     * the normal bubble. Text alone hides both bubbles. Any item with empty text, including one
     * whose voice URL is also empty, hides the text box and shows the success bubble.
     */
    private void onChangeImpl(ReciteCompleteList.ReciteList reciteList) {
        if (reciteList == null) {
            return;
        }
        teacherComment = reciteList.getTeacherComment();
        teacherVoiceLength = reciteList.getTeacherVoiceLength();
        teacherVoiceUrl = reciteList.getTeacherVoiceUrl();

        if (!AudioUtils.isEmpty(teacherComment) && !AudioUtils.isEmpty(teacherVoiceUrl)) {
            //文字语音都存在
            et_read.setVisibility(View.VISIBLE);
            et_read.setEnabled(true);
            et_read.setText(teacherComment);
            voiceLayout.setVisibility(View.VISIBLE);
            voiceLayoutSuccess.setVisibility(View.GONE);
            voiceLength.setText(DateUtils.formatShortDuration(teacherVoiceLength));
        }else if(!AudioUtils.isEmpty(teacherComment)){
            //仅存在文字
            et_read.setVisibility(View.VISIBLE);
            et_read.setEnabled(true);
            et_read.setText(teacherComment);
            voiceLayout.setVisibility(View.GONE);
            voiceLayoutSuccess.setVisibility(View.GONE);
        }else {
            //仅存在语音
            et_read.setVisibility(View.GONE);
            voiceLayout.setVisibility(View.GONE);
            voiceLayoutSuccess.setVisibility(View.VISIBLE);
            voiceLengthSuccess.setText(DateUtils.formatShortDuration(teacherVoiceLength));
        }
        tvDate.setText(reciteList.getStudentReciteDate());
        tvStudentName.setText(reciteList.getStudentName() + "的朗读作业");
        LogUtils.logFormat("学生名字为 = " + reciteList.getStudentName());
        // The seek bar max is the student's recording length parsed from the item, and the current
        // value is AudioPlayer's live position, so an item that is already playing opens at the
        // right spot. Resetting mLastProgress means the next tick of 1000 ms or more refreshes the
        // elapsed label.
        sbProgress.setSecondaryProgress(0);
        sbProgress.setMax((int) DateUtils.parseQuotedDuration(reciteList.getVoiceLength()));
        sbProgress.setProgress((int) AudioPlayer.getInstance().getPosition());
        mLastProgress = 0;
        tvTotalTime.setText(formatTime(DateUtils.parseQuotedDuration(reciteList.getVoiceLength())));

        // Preparing counts as playing here, so the icon already shows the pause state while the
        // stream is still loading.
        if (AudioPlayer.getInstance().isPlaying() || AudioPlayer.getInstance().isPreparing()) {
            ivPlayPause.setSelected(true);
        } else {
            ivPlayPause.setSelected(false);
        }
    }

    /**
     * Same arrow logic as setStartStatus, applied to the index AudioPlayer reports. With datas
     * size 3, pos 0 disables only previous, pos 2 disables only next, and pos 1 enables both. With
     * size 1, pos 0 matches the first branch and disables both.
     */
    @Override
    public void onChangeStatus(int pos) {
        playPosition = pos;
        if (pos == 0 && pos == CommentOkFragment.datas.size() - 1) {
            ivPre.setImageResource(R.drawable.play_left_no);
            ivPre.setClickable(false);
            ivNext.setImageResource(R.drawable.play_right_no);
            ivNext.setClickable(false);
        } else if (pos == 0) {
            ivPre.setImageResource(R.drawable.play_left_no);
            ivPre.setClickable(false);
            ivNext.setImageResource(R.drawable.next_icon);
            ivNext.setClickable(true);
        } else if (pos == CommentOkFragment.datas.size() - 1) {
            ivPre.setImageResource(R.drawable.pre_icon);
            ivPre.setClickable(true);
            ivNext.setImageResource(R.drawable.play_right_no);
            ivNext.setClickable(false);
        } else {
            ivPre.setImageResource(R.drawable.pre_icon);
            ivPre.setClickable(true);
            ivNext.setImageResource(R.drawable.next_icon);
            ivNext.setClickable(true);
        }
    }

    /**
     * The listener is removed first, so AudioPlayer stops calling into this activity's views.
     * MusicPlayer is also released, but only if it is still playing at that point.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AudioPlayer.getInstance().removeListener(this);

        if (AudioPlayer.getInstance().isPlaying() || AudioPlayer.getInstance().isPreparing()) {
            AudioPlayer.getInstance().stop();
        }

        if (MusicPlayer.getInstance().isPlaying()) {
            MusicPlayer.getInstance().stop();
            MusicPlayer.getInstance().release();
        }
    }

    /**
     * The student's recording is paused, keeping its position for when the user returns, while the
     * teacher's voice is stopped outright.
     */
    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
        if (AudioPlayer.getInstance().isPlaying() || AudioPlayer.getInstance().isPreparing()) {
            AudioPlayer.getInstance().pause();
        }
        if (MusicPlayer.getInstance().isPlaying()) {
            MusicPlayer.getInstance().stop();
        }
    }

    /**
     * A share success flagged while the activity was away is shown as a toast and sent to the
     * presenter once; the flag is then cleared, so the report is not repeated on later resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        isSharing = false;
        isResume = true;
        if (isShareSuccess) {
            ToastUtils.showShort("分享成功");
            //说明成功分享
            mPresenter.setShareSuccess(new ShareBean(token, shareUrl, shareTitle, shareContent, "2", "老师点评-已点评"));
            isShareSuccess = false;
        }
    }

    /**
     * Runs once from initView, before any AudioPlayer callback. If the list is empty, size - 1 is
     * -1, so the default position of -1 lands in the third branch.
     */
    private void setStartStatus() {
        if (playPosition == 0 && playPosition == CommentOkFragment.datas.size() - 1) {
            ivPre.setImageResource(R.drawable.play_left_no);
            ivPre.setClickable(false);
            ivNext.setImageResource(R.drawable.play_right_no);
            ivNext.setClickable(false);
        } else if (playPosition == 0) {
            ivPre.setImageResource(R.drawable.play_left_no);
            ivPre.setClickable(false);
            ivNext.setImageResource(R.drawable.next_icon);
            ivNext.setClickable(true);
        } else if (playPosition == CommentOkFragment.datas.size() - 1) {
            ivPre.setImageResource(R.drawable.pre_icon);
            ivPre.setClickable(true);
            ivNext.setImageResource(R.drawable.play_right_no);
            ivNext.setClickable(false);
        } else {
            ivPre.setImageResource(R.drawable.pre_icon);
            ivPre.setClickable(true);
            ivNext.setImageResource(R.drawable.next_icon);
            ivNext.setClickable(true);
        }
    }

    /**
     * Each prev, next and play/pause click first stops the teacher's voice and posts both end
     * events, because it is not tracked which bubble started it. Only then does it step or toggle
     * AudioPlayer's commented list.
     */
    @OnClick({R.id.iv_pre, R.id.iv_next, R.id.rl_voice, R.id.rl_voice_success, R.id.iv_play_pause, R.id.ll_back, R.id.bt_share})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pre:
                if(MusicPlayer.getInstance().isPlaying()){
                    MusicPlayer.getInstance().stop();
                    RxBus.getInstance().post("end_play1", true);
                    RxBus.getInstance().post("end_play1_success", true);
                }
                AudioPlayer.getInstance().playPreviousCommented();
                break;

            case R.id.iv_next:
                if(MusicPlayer.getInstance().isPlaying()){
                    MusicPlayer.getInstance().stop();
                    RxBus.getInstance().post("end_play1", true);
                    RxBus.getInstance().post("end_play1_success", true);
                }
                AudioPlayer.getInstance().playNextCommented();
                break;
            case R.id.iv_play_pause:
                if(MusicPlayer.getInstance().isPlaying()){
                    MusicPlayer.getInstance().stop();
                    RxBus.getInstance().post("end_play1", true);
                    RxBus.getInstance().post("end_play1_success", true);
                }
               AudioPlayer.getInstance().toggleCommented();
                break;
                
            // Tapping the normal bubble toggles the teacher's voice. It pauses the student's
            // recording so they do not overlap, then stops a voice that is already playing, or
            // starts the animation and streams the relative path joined to the fixed base URL. The
            // completion listener posts the event that stops the animation.
            case R.id.rl_voice:
                if (AudioPlayer.getInstance().isPlaying() || AudioPlayer.getInstance().isPreparing()) {
                    AudioPlayer.getInstance().pause();
                }
                
                if (MusicPlayer.getInstance().isPlaying()) {
                    MusicPlayer.getInstance().stop();
                    RxBus.getInstance().post("end_play1", true);
                } else {
                    // The animation starts before the empty-URL check, so it runs even when no
                    // audio is requested.
                    startAnim();
                    if (!AudioUtils.isEmpty(teacherVoiceUrl)) {
                        MusicPlayer.getInstance().playUrl(getApplication(), "https://audio-bucket.example/" + teacherVoiceUrl);

                        MusicPlayer.getInstance().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                RxBus.getInstance().post("end_play1", true);
                            }
                        });
                    }
                }
                break;
            
            // Same toggle for the success bubble, except the student's recording is stopped rather
            // than paused, and the end event targets the success animation.
            case R.id.rl_voice_success:
                if (AudioPlayer.getInstance().isPlaying() || AudioPlayer.getInstance().isPreparing()) {
                    AudioPlayer.getInstance().stop();
                }
                if (MusicPlayer.getInstance().isPlaying()) {
                    MusicPlayer.getInstance().stop();
                    RxBus.getInstance().post("end_play1_success", true);
                } else {
                    LogUtils.logFormat("已点评成功之后url = https://audio-bucket.example/" + teacherVoiceUrl);
                    startAnimSuccess();
                    if (!AudioUtils.isEmpty(teacherVoiceUrl)) {
                        MusicPlayer.getInstance().playUrl(getApplication(), "https://audio-bucket.example/" + teacherVoiceUrl);
                        MusicPlayer.getInstance().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                RxBus.getInstance().post("end_play1_success", true);
                            }
                        });
                    }
                }
                break;
                
            case R.id.ll_back:
                finish();
                break;
            // A share target sets isSharing before handing off to ShareUtils, so the onStart that
            // follows the return from the other app runs the delayed success check. Cancel only
            // dismisses the popup.
            case R.id.bt_share:
                mShareWindow = new SharePopup(mContext, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.iv_wechat:
                                isSharing = true;
                                ShareUtils.share(mContext, 0, shareUrl, shareTitle, "");
                                break;
                            case R.id.iv_qq:
                                isSharing = true;
                                ShareUtils.share(mContext, 0, shareUrl, "https://pp.myapp.com/ma_icon/0/icon_54058461_1594034708/96", shareTitle, "");
                                break;
                            case R.id.tv_cancel:
                                mShareWindow.dismiss();
                                break;
                        }
                    }
                });
                mShareWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            default:
        }
    }

    /**
     * The frame animation is reloaded from the resource on each start, and the drawable is kept so
     * stopAnim can stop it later.
     */
    public void startAnim() {
        ivAnim.setImageResource(R.drawable.voice_frame_anim);
        animationDrawable = (AnimationDrawable) ivAnim.getDrawable();
        animationDrawable.start();

    }

    /**
     * Besides starting the success animation, this registers a completion listener on the shared
     * MusicPlayer that posts the success end event. The rl_voice_success click sets its own
     * listener afterwards.
     */
    public void startAnimSuccess() {
        ivAnimSuccess.setImageResource(R.drawable.voice_frame_anim);
        animationDrawableSuccess = (AnimationDrawable) ivAnimSuccess.getDrawable();
        animationDrawableSuccess.start();

        mMediaPlayUtil.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                RxBus.getInstance().post("end_play1_success", true);
            }
        });

    }


    /**
     * Does nothing before the first startAnim, because the drawable is still null; otherwise it
     * stops the animation and puts back the static voice icon.
     */
    private void stopAnim() {
        if (animationDrawable != null) {
            animationDrawable.stop();
            ivAnim.setImageResource(R.drawable.voice_three);
        }
    }

    private void stopAnimSuccess() {
        if (animationDrawableSuccess != null) {
            animationDrawableSuccess.stop();
            ivAnimSuccess.setImageResource(R.drawable.voice_three);
        }
    }
    

    /**
     * Of the view-contract callbacks, only stopLoading has an effect; the network results are
     * ignored on this screen.
     */
    @Override
    public void stopLoading() {
        LoadingDialog.dismiss();
    }

    @Override
    public void showLoading(String text) {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnRecommend(BaseResponse baseRespose) {

    }

    @Override
    public void returnReciteComment(BaseResponse baseRespose) {

    }

    @Override
    public void returnShareSuccess(BaseResponse baseBean) {

    }

    /**
     * After a share, onStart runs the check 200 ms later. If onResume has not set isResume by
     * then, isShareSuccess is set, and the next onResume reports the share. If onResume already
     * ran, nothing is flagged.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (isSharing) {
            isSharing = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(!isResume){
                        Log.i("TAG", "分享成功，留在微信");
                        isShareSuccess = true;
                    }
                }
            },200);
        }
    }

    /**
     * 毫秒转化成 xx:xx 的格式
     */
    public static String formatTime(String pattern, long millis) {
        // Minutes are not wrapped at 60, so 125000 ms gives minute 2 and second 5, which is
        // "02:05", while 3700000 ms gives "61:40". The pattern is filled by plain text replacement
        // of "mm" and "ss".
        int minute = (int) (millis / 60000L);     //分钟
        int second = (int) ((millis / 1000L) % 60);   //秒
        String minuteString = String.format(Locale.getDefault(), "%02d", minute);
        String secondString = String.format(Locale.getDefault(), "%02d", second);
        return pattern.replace("mm", minuteString).replace("ss", secondString);
    }
}
