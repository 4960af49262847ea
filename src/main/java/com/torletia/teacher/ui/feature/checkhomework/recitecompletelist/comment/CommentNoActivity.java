/*
 * Shows one uncommented recitation at a time so the teacher can play it, step to the previous or
 * next one, and attach a typed and/or recorded comment before submitting it through the presenter.
 * The shared AudioPlayer plays the student's recording and reports back through the
 * PlaybackListener callbacks, which keep the seek bar, labels and prev/next arrows in step;
 * MusicPlayer separately plays the teacher's own recording. RxBus events ("record_succeed",
 * "end_play", "end_play_success") connect the record popup and playback completion to this screen.
 * On submit, a recording is re-encoded, saved and uploaded, then the comment and optionally a
 * recommendation are sent, and a successful response switches the layout to its read-only state.
 * playPosition must index CommentNoFragment.datas, which supplies both the arrow states and the
 * recite id.
 */
package com.torletia.teacher.ui.feature.checkhomework.recitecompletelist.comment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.base.base.BaseActivity;
import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxBus;
import com.torletia.base.commonwidget.LoadingDialog;
import com.torletia.base.log.DateUtils;
import com.torletia.base.log.InputUtils;
import com.torletia.base.log.LogUtils;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.app.EventKeys;
import com.torletia.teacher.bean.ReciteCommentBean;
import com.torletia.teacher.bean.ReciteCompleteList;
import com.torletia.teacher.bean.RecommendBean;
import com.torletia.teacher.bean.ShareBean;
import com.torletia.teacher.bean.VoiceData;
import com.torletia.teacher.ui.feature.checkhomework.comment.CommentContract;
import com.torletia.teacher.ui.feature.checkhomework.comment.CommentModel;
import com.torletia.teacher.ui.feature.checkhomework.comment.CommentPresenter;
import com.torletia.teacher.ui.feature.checkhomework.recitecompletelist.fragment.CommentNoFragment;
import com.torletia.teacher.widget.CenterItemDialog;
import com.torletia.teacher.widget.share.SharePopup;
import com.torletia.teacher.widget.share.VoiceRecordPopup;

import app.audio.AudioPlayer;
import app.audio.PlaybackListener;
import app.media.service.AudioUtils;
import app.media.service.MusicPlayer;
import app.media.service.PrefsHelper;
import app.media.service.OssUploader;
import app.media.service.util.share.ShareUtils;

import java.io.File;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 点评
 */
public class CommentNoActivity extends BaseActivity<CommentPresenter, CommentModel> implements CommentContract.View, PlaybackListener, EasyPermissions.PermissionCallbacks {
    private static final String TAG = "CommentActivity";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.iv_pre)
    ImageView ivPre;
    @BindView(R.id.sb_progress)
    SeekBar sbProgress;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_total_time)
    TextView tvTotalTime;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.iv_play_pause)
    ImageView ivPlayPause;
    @BindView(R.id.tv_student_name)
    TextView tvStudentName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_anim)
    ImageView ivAnim;
    @BindView(R.id.iv_anim_success)
    ImageView ivAnimSuccess;
    @BindView(R.id.ll_record_layout)
    LinearLayout llRecordLayout;
    @BindView(R.id.et_read)
    EditText et_read;
    @BindView(R.id.iv_del_text)
    ImageView ivDelText;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.iv_submit)
    ImageView ivSubmit;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.ll_share_submit)
    LinearLayout llShareSubmit;
    @BindView(R.id.rl_submit_comment)
    RelativeLayout rlSubmitComment;
    @BindView(R.id.voice_layout)
    RelativeLayout voiceLayout;
    @BindView(R.id.voice_length)
    TextView voiceLength;
    @BindView(R.id.rl_voice)
    RelativeLayout rlVoice;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.ll_comment_layout)
    LinearLayout llCommentLayout;
    @BindView(R.id.ll_tip)
    LinearLayout llTip;
    @BindView(R.id.rl_voice_success)
    RelativeLayout rlVoiceSuccess;
    @BindView(R.id.voice_length_success)
    TextView voiceLengthSuccess;
    @BindView(R.id.voice_layout_success)
    RelativeLayout voiceLayoutSuccess;
    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * Frame animation on ivAnim while the unsent recording plays; it stays null until startAnim
     * first runs, which is why stopAnim and the delete handler check it.
     */
    private AnimationDrawable animationDrawable;
    /**
     * Same as animationDrawable, but for the voice bar shown after a successful submit.
     */
    private AnimationDrawable animationDrawableSuccess;
    SharePopup mShareWindow;
    private VoiceRecordPopup mVoiceRecordWindow;
    /**
     * Anchor view for the record popup. It is set to the tapped record layout before permissions
     * are checked, so voiceRecord has a view to show against, including when it runs after
     * returning from the settings screen.
     */
    private View parent;

    /**
     * Index into CommentNoFragment.datas of the item on screen. It starts from the "position"
     * extra and is updated by onChangeStatus; submit reads the recite id at this index and
     * setRecordSuccessData removes the player item at it.
     */
    private int playPosition;

    private CommentNoActivity activity;

    /**
     * Built in initView from the public Pictures directory and the package name.
     */
    private String path = "";
    /**
     * The teacher's recording from the record popup. Null means there is no recording, which
     * decides whether submit uploads audio and which submitted layout is shown.
     */
    private VoiceData voiceData;
    /**
     * During submit this holds the Base64 text of the recording, not a file path. clearLayout and
     * deleteSoundFileUnSend reset it to empty.
     */
    private String voicePath = "";
    /**
     * Progress in ms at which the start-time label was last refreshed; the label only refreshes
     * once progress moves 1000 ms or more away from it.
     */
    private int mLastProgress;
    /**
     * True while the user holds the seek bar thumb, so that onPublish does not pull the thumb back
     * to the playback position.
     */
    private boolean isDraggingProgress = false;

    /**
     * Values sent with the comment request. They are filled during submit and cleared by
     * clearLayout before moving to another item.
     */
    String teacherComment;
    String teacherVoiceUrl;
    String teacherVoiceLength;
    String token;
    /**
     * Set once the current item's comment is accepted. While it is true the text box refuses focus
     * and the keyboard; clearLayout resets it.
     */
    boolean recordSuccess = false;

    /**
     * Share text, title and link come from the launching intent and are reused for the share popup
     * and the share-success report.
     */
    String shareTitle;
    String shareContent;
    String shareUrl;

    /**
     * Recommendation state from the dialog. isRecommend is "1" or "0" as the checkbox toggles, and
     * a recommendation is only sent on submit when it is "1" and the title is not empty.
     */
    String recommendTitle;
    String isRecommend = "1";

    /**
     * The recommend dialog and its checkbox and title field; the two inner views are looked up
     * again each time the dialog opens.
     */
    CenterItemDialog centerDialog;
    CheckBox checkBox;
    EditText et_title;

    /**
     * Blocks a second submit while one is in flight. It is cleared by showErrorTip, by a failed
     * response and by setRecordSuccessData.
     */
    boolean isSubmit = false;
    /**
     * These three flags guess whether sharing succeeded: isSharing is set when a share target is
     * tapped, onStart checks 200 ms later whether onResume has run, and if not it sets
     * isShareSuccess so that the next onResume reports it.
     */
    private boolean isResume;
    private boolean isShareSuccess;
    private boolean isSharing;

    /**
     * Handles the "record_succeed" event: it stores the recording and swaps the record button for
     * the playable voice bar with its delete icon.
     */
    private void showRecordedVoice(VoiceData data) {
        voiceData = data;
        // 1. 隐藏录音中的状态
        llRecordLayout.setVisibility(View.GONE);
        // 2. 显示录制成功的状态
        voiceLayout.setVisibility(View.VISIBLE);
        ivDel.setVisibility(View.VISIBLE);
        // 设置录音时长
        voiceLength.setText(getVoiceLength(String.valueOf(voiceData.getTime())));
        LogUtils.logFormat("录音文件 2 = " + data.getVoice());
    }

    /**
     * Tells whether the text has more lines than fit. scrollRange is the laid-out text height
     * minus the visible height inside the compound padding; e.g. text 600 px tall in a 300 px box
     * with 20 px padding top and bottom gives 600 - 260 = 340. With scrollY at 0, a negative range
     * gives false and a range above 1 gives true.
     */
    private boolean canVerticalScroll(EditText editText) {
        int scrollY = editText.getScrollY();
        int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        if (scrollRange == 0) {
            return false;
        }
        return scrollY > 0 || scrollY < scrollRange - 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Runs setup in order: arrow states from the launch position, labels for the player's current
     * item, then registration as a player listener so later changes arrive through the callbacks.
     */
    @Override
    public void initView() {
        tvTitle.setText("老师点评");
        // Only the cancel and sure views of the dialog layout are routed to OnCenterItemClick.
        centerDialog = new CenterItemDialog(this, R.layout.dialog_recommend, new int[]{R.id.dialog_cancel, R.id.dialog_sure});
        // Defaults to -1 when the extra is missing. With an empty list that equals size - 1, so
        // setStartStatus disables only the next arrow; with a non-empty list both arrows are
        // enabled.
        playPosition = getIntent().getIntExtra("position", -1);
        LogUtils.logFormat("传过来的播放位置为 = " + playPosition);
        activity = this;
        setStartStatus();
        // Fills the labels at once instead of waiting for the first onChange callback; a null item
        // leaves them unchanged.
        onChangeImpl(AudioPlayer.getInstance().getCurrentUncommentedItem());
        AudioPlayer.getInstance().addListener(this);
        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/sampleapp" + getPackageName() + "/Record";
        token = PrefsHelper.getString(this, "TOKEN");
        shareContent = getIntent().getStringExtra("shareContent");
        shareTitle = getIntent().getStringExtra("shareTitle");
        shareUrl = getIntent().getStringExtra("shareUrl");
        et_read.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LogUtils.logFormat("编辑文本---前 = " + s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                LogUtils.logFormat("编辑文本---改变 = " + s.toString());
                // The counter shows the length against 500, e.g. 123 characters gives "123/500".
                // Reaching 500 only shows a toast; the text is not cut here.
                tvCount.setText(s.length() + "/" + 500);
                if (s.length() >= 500) {
                    ToastUtils.showShort("评论字数已经达到最大");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtils.logFormat("编辑文本---后 = " + s.toString());
            }
        });
        // handle progress bar
        sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (seekBar == sbProgress) {
                    // 更新时间，如果与之前差别过大的话
                    if (Math.abs(progress - mLastProgress) >= 1000) {
                        // The label only refreshes when progress has moved 1000 ms or more, e.g.
                        // 4200 after 3500 is skipped while 4500 updates it. This holds for drags
                        // and onPublish updates alike.
                        tvStartTime.setText(formatTime(progress));
                        mLastProgress = progress;
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (seekBar == sbProgress) {
                    isDraggingProgress = true;
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar == sbProgress) {
                    isDraggingProgress = false;
                    // 如果当前不是播放中，则不允许拖动播放，以防出现各种bug
                    if (AudioPlayer.getInstance().isPlaying() || AudioPlayer.getInstance().isPaused()) {
                        // 只有在播放中，才允许控制进度
                        int progress = seekBar.getProgress();
                        // 控制播放进度
                        AudioPlayer.getInstance().seek(progress);
                    } else {
                        // 还原
                        seekBar.setProgress(0);
                    }
                }
            }
        });

        // When the text can scroll, the parent is asked not to intercept so a drag scrolls the box
        // rather than the page. Every branch calls setFocus, and returning false lets the EditText
        // handle the event as well.
        et_read.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.et_read && canVerticalScroll(et_read)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        setFocus(v);
                    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        setFocus(v);
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        setFocus(v);
                    }
                } else {
                    setFocus(v);
                }
                return false;
            }
        });


        // The keyboard follows recordSuccess: it is hidden once the comment is submitted and shown
        // otherwise.
        et_read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recordSuccess) {
                    InputUtils.hideKeyboard(v);
                } else {
                    InputUtils.showKeyboard(v);
                }
            }
        });


        // The record popup posts the finished recording here; the two end events reset the voice
        // animations when playback ends or is stopped.
        mRxManager.on("record_succeed", (VoiceData data) -> showRecordedVoice(data));

        mRxManager.on("end_play", o -> onEndPlay(o));
        mRxManager.on("end_play_success", o -> onEndPlaySuccess(o));
    }

    private void onEndPlaySuccess(Object o) {
        stopAnimSuccess();
    }

    private void onEndPlay(Object o) {
        stopAnim();
    }

    /**
     * Checks storage and record-audio permission together; it is only used after returning from
     * the settings screen.
     */
    private boolean hasPermission() {
        return EasyPermissions.hasPermissions(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Coming back from the settings screen opened by onPermissionsDenied starts recording if both
     * permissions are now held, otherwise the activity closes.
     */
    @Override
    @SuppressLint("StringFormatInvalid")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE:
                if (hasPermission()) {
                    voiceRecord();
                } else {
                    com.blankj.utilcode.util.ToastUtils.showShort("权限取消");
                    finish();
                }
                break;
        }
    }

    /**
     * Shows the record popup at the bottom, anchored to parent, so parent must already be set by
     * the record-layout click. The popup reports a finished recording through the record_succeed
     * event.
     */
    void voiceRecord() {
        mVoiceRecordWindow = new VoiceRecordPopup(mContext);
        mVoiceRecordWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Both branches keep the window's soft input state hidden; only focusability and the explicit
     * keyboard call differ by recordSuccess.
     */
    private void setFocus(View v) {
        if (recordSuccess) {
            et_read.setFocusable(false);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            InputUtils.hideKeyboard(v);
        } else {
            et_read.setFocusable(true);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            InputUtils.showKeyboard(v);
        }
    }

    @Override
    public void onChange(ReciteCompleteList.ReciteList song) {
        onChangeImpl(song);
    }

    /**
     * Refreshes the labels and seek bar for a new item. The maximum and the total time come from
     * the item's voice length via DateUtils.parseQuotedDuration, and the progress comes from the
     * player's current position.
     */
    private void onChangeImpl(ReciteCompleteList.ReciteList reciteList) {
        if (reciteList == null) {
            return;
        }
        tvDate.setText(reciteList.getStudentReciteDate());
        tvStudentName.setText(reciteList.getStudentName() + "的朗读作业");
        // SeekBar clamps progress to the max in force at the call, so the new item's max is set
        // before this position is applied.
        sbProgress.setSecondaryProgress(0);
        sbProgress.setMax((int) DateUtils.parseQuotedDuration(reciteList.getVoiceLength()));
        sbProgress.setProgress((int) AudioPlayer.getInstance().getPosition());
        // Reset so that the next change of 1000 or more refreshes the start-time label.
        mLastProgress = 0;
        tvTotalTime.setText(formatTime(DateUtils.parseQuotedDuration(reciteList.getVoiceLength())));
        // The pause state shows while the player is playing or still preparing.
        if (AudioPlayer.getInstance().isPlaying() || AudioPlayer.getInstance().isPreparing()) {
            ivPlayPause.setSelected(true);
        } else {
            ivPlayPause.setSelected(false);
        }
    }


    @Override
    public void onChangeStatus(int position) {
        playPosition = position;
        if (position == 0 && position == CommentNoFragment.datas.size() - 1) {
            ivPre.setImageResource(R.drawable.play_left_no);
            ivPre.setClickable(false);
            ivNext.setImageResource(R.drawable.play_right_no);
            ivNext.setClickable(false);
        } else if (position == 0) {
            ivPre.setImageResource(R.drawable.play_left_no);
            ivPre.setClickable(false);
            ivNext.setImageResource(R.drawable.next_icon);
            ivNext.setClickable(true);
        } else if (position == CommentNoFragment.datas.size() - 1) {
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

    @Override
    public void onPause() {
        // Marks the screen as not resumed for the share check in onStart, pauses the student audio
        // and stops the teacher recording.
        super.onPause();
        isResume = false;
        if (AudioPlayer.getInstance().isPlaying() || AudioPlayer.getInstance().isPreparing()) {
            AudioPlayer.getInstance().pause();
        }
        if (MusicPlayer.getInstance().isPlaying()) {
            MusicPlayer.getInstance().stop();
        }
    }

    @SingleClick
    @OnClick({R.id.ll_back, R.id.iv_pre, R.id.iv_play_pause, R.id.iv_next, R.id.ll_recommend, R.id.rl_share, R.id.rl_submit_comment, R.id.ll_record_layout, R.id.voice_layout, R.id.iv_del, R.id.iv_del_text, R.id.rl_voice_success})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pre:
                // The end events are posted after stopping so that whichever voice animation is
                // running gets reset.
                if (MusicPlayer.getInstance().isPlaying()) {
                    MusicPlayer.getInstance().stop();
                    RxBus.getInstance().post("end_play", true);
                    RxBus.getInstance().post("end_play_success", true);
                }
                // Clears the current comment state before moving, so nothing typed or recorded
                // carries over to the next item.
                clearLayout();
                AudioPlayer.getInstance().playPreviousUncommented();
                break;
            case R.id.iv_play_pause:
                if (MusicPlayer.getInstance().isPlaying()) {
                    MusicPlayer.getInstance().stop();
                    RxBus.getInstance().post("end_play", true);
                    RxBus.getInstance().post("end_play_success", true);
                }
                AudioPlayer.getInstance().toggleUncommented();
                break;
            case R.id.iv_next:
                if (MusicPlayer.getInstance().isPlaying()) {
                    MusicPlayer.getInstance().stop();
                    RxBus.getInstance().post("end_play", true);
                    RxBus.getInstance().post("end_play_success", true);
                }
                clearLayout();
                AudioPlayer.getInstance().playNextUncommented();
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_recommend:
                // The listeners are attached each time the dialog opens. The title watcher copies
                // every edit into recommendTitle, so the value survives closing the dialog.
                centerDialog.show();
                checkBox = centerDialog.findViewById(R.id.checkbox);
                et_title = centerDialog.findViewById(R.id.et_title);
                if (!AudioUtils.isEmpty(recommendTitle)) {
                    et_title.setText(recommendTitle);
                } else {
                    et_title.setText(recommendTitle);
                }
                et_title.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence cs, int start, int before, int count) {
                        LogUtils.logFormat("推荐标题为" + recommendTitle);
                        recommendTitle = et_title.getText().toString();
                        // At 15 characters this only warns; the text is not cut here.
                        if (cs.length() >= 15) {
                            ToastUtils.showShort("标题字数限制15个字哦");
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        if (isChecked) {
                            isRecommend = "1";
                        } else {
                            isRecommend = "0";
                        }
                    }
                });
                centerDialog.setOnCenterItemClickListener(new CenterItemDialog.OnCenterItemClickListener() {
                    @Override
                    public void OnCenterItemClick(CenterItemDialog dialog, View view) {
                        switch (view.getId()) {
                            case R.id.dialog_sure:
                                // Sure closes the dialog only with a non-empty, emoji-free title
                                // and the checkbox ticked; otherwise the dialog stays open.
                                if (InputUtils.containsEmoji(et_title.getText().toString())) {
                                    ToastUtils.showShort("不能输入表情");
                                    return;
                                }
                                InputUtils.hideKeyboard(view);
                                if (!AudioUtils.isEmpty(et_title.getText().toString()) && isRecommend.equals("1")) {
                                    dialog.dismiss();
                                } else {
                                    Toast.makeText(mContext, "标题为必选项", Toast.LENGTH_SHORT).show();
                                }
                                break;
                            case R.id.dialog_cancel:
                                // Cancel restores the defaults, ticked and with an empty title, so
                                // submit then sends no recommendation.
                                InputUtils.hideKeyboard(view);
                                checkBox.setChecked(true);
                                isRecommend = "1";
                                recommendTitle = "";
                                dialog.dismiss();
                                break;
                        }
                    }
                });
                break;
            case R.id.rl_share:
                // Tapping a share target sets isSharing so that onStart can judge, on return,
                // whether sharing completed.
                mShareWindow = new SharePopup(mContext, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.iv_qq:
                                isSharing = true;
                                ShareUtils.shareToQQ(mContext, 0, shareUrl, "https://pp.myapp.com/ma_icon/0/icon_54058461_1594034708/96", shareTitle, "");
                                break;
                            case R.id.iv_wechat:
                                isSharing = true;
                                ShareUtils.shareToWechat(BaseApplication.getAppContext(), 0, shareUrl, shareTitle, "");
                                break;
                            case R.id.tv_cancel:
                                mShareWindow.dismiss();
                                break;
                        }
                    }
                });
                mShareWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;

            case R.id.voice_layout:
                // Toggles playback of the unsent recording. Student audio is paused first, and a
                // second tap stops the recording and resets the animation through end_play.
                if (AudioPlayer.getInstance().isPlaying() || AudioPlayer.getInstance().isPreparing()) {
                    AudioPlayer.getInstance().pause();
                }
                if (MusicPlayer.getInstance().isPlaying()) {
                    MusicPlayer.getInstance().stop();
                    RxBus.getInstance().post("end_play", true);
                } else {
                    startAnim();
                    MusicPlayer.getInstance().playUrl(getApplication(), voiceData.getVoice());
                    MusicPlayer.getInstance().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            RxBus.getInstance().post("end_play", true);
                        }
                    });
                }
                break;
            case R.id.rl_voice_success:
                // Plays the same recording from the submitted layout, using the end_play_success
                // event to stop its own animation.
                if (MusicPlayer.getInstance().isPlaying()) {
                    MusicPlayer.getInstance().stop();
                    RxBus.getInstance().post("end_play_success", true);
                } else {
                    startAnimSuccess();
                    MusicPlayer.getInstance().playUrl(getApplication(), voiceData.getVoice());
                    MusicPlayer.getInstance().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            RxBus.getInstance().post("end_play_success", true);
                        }
                    });
                }
                break;
            case R.id.ll_record_layout:
                // Pauses the student audio, remembers the tapped view as the popup anchor, then
                // checks permissions; recording opens once they are held.
                if (AudioPlayer.getInstance().isPlaying() || AudioPlayer.getInstance().isPreparing()) {
                    AudioPlayer.getInstance().pause();
                }
                this.parent = view;
                requestInstallPermission();
                break;
            case R.id.iv_del:
                // Deletes the local file, clears the recording fields, then restores the record
                // button and the idle voice icon.
                if (MusicPlayer.getInstance().isPlaying()) {
                    MusicPlayer.getInstance().stop();
                }
                deleteSoundFileUnSend();
                voiceLayout.setVisibility(View.GONE);
                llRecordLayout.setVisibility(View.VISIBLE);
                if (animationDrawable != null) {
                    animationDrawable.stop();
                    ivAnim.setImageResource(R.drawable.voice_three);
                }
                break;
            case R.id.rl_submit_comment:
                // Submit needs text or a recording, and text with emoji is refused before anything
                // else. A recording is Base64-encoded from its file, saved again by
                // AudioUtils.saveBase64Audio, and the saved file is uploaded under the key from
                // getVoiceFolderName; the request carries that key.
                if (InputUtils.containsEmoji(et_read.getText().toString())) {
                    ToastUtils.showShort("不能输入表情");
                    return;
                }
                if (MusicPlayer.getInstance().isPlaying()) {
                    MusicPlayer.getInstance().stop();
                    RxBus.getInstance().post("end_play", true);
                    RxBus.getInstance().post("end_play_success", true);
                }
                LogUtils.logFormat("rl_submit_comment-voiceData = " + voiceData);
                if (!AudioUtils.isEmpty(et_read.getText().toString()) || voiceData != null) {
                    if (voiceData != null) {
                        OssUploader safeOssUploader = AppApplication.getOssUploader();
                        try {
                            // If encoding throws, voicePath keeps its previous value when the save
                            // below runs.
                            voicePath = AudioUtils.encodeFileBase64(voiceData.getVoice());
                            LogUtils.logFormat("上传文件格式 0 = " + voicePath);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String voiceFile = AudioUtils.saveBase64Audio(voicePath);
                        LogUtils.logFormat("上传文件格式 1 = " + voiceFile);
                        if (voiceFile == null) {
                            // The recording could not be saved, so no comment is sent.
                            ToastUtils.showShort("录音保存失败");
                            return;
                        }
                        // getVoiceFolderName runs twice, here and for teacherVoiceUrl. Both calls
                        // format the current time to the month, so the upload key and the sent key
                        // normally match.
                        safeOssUploader.upload(getVoiceFolderName(voiceFile), voiceFile);
                        teacherVoiceLength = String.valueOf(voiceData.getTime());
                        teacherVoiceUrl = getVoiceFolderName(voiceFile);
                    }
                    // teacherComment is only overwritten when there is text; clearLayout nulls it
                    // between items.
                    if (!AudioUtils.isEmpty(et_read.getText().toString())) {
                        teacherComment = et_read.getText().toString();
                    }
                    LogUtils.logFormat("提交录音时长teacherVoiceLength = " + teacherVoiceLength);
                    // playPosition must be a valid index into CommentNoFragment.datas here.
                    String reciteId = CommentNoFragment.datas.get(playPosition).getReciteId();
                    LogUtils.logFormat("上传参数 = 1, " + teacherComment + "2, " + teacherVoiceUrl + "3, " + teacherVoiceLength);
                    // Guards against a second submit while the first is pending. It is cleared
                    // again once the request succeeds or fails.
                    if (!isSubmit) {
                        isSubmit = true;
                    } else {
                        LogUtils.logFormat("提交点评, 避免重复点击");
                        return;
                    }
                    // The comment and the recommendation go out as two separate requests, the
                    // second only when the dialog left the checkbox ticked with a title.
                    mPresenter.getReciteComment(new ReciteCommentBean(token, reciteId, teacherComment, teacherVoiceUrl, teacherVoiceLength));
                    if ("1".equals(isRecommend) && !AudioUtils.isEmpty(recommendTitle)) {
                        LogUtils.logFormat("推荐参数 = " + isRecommend + ", " + recommendTitle);
                        mPresenter.recommend(new RecommendBean(token, reciteId, isRecommend, recommendTitle));
                    } else {
                        LogUtils.logFormat("不推荐");
                    }
                } else {
                    ToastUtils.showShort("什么也没有点评，不能提交哦");
                }
                break;
            case R.id.iv_del_text:
                // Only hides the tip row; the text is left as it is.
                llTip.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Opens the record popup if EventKeys.Permissions.storagePermissions are held, otherwise
     * requests them under code 1008. Because of the annotation, EasyPermissions calls this method
     * again after a grant, and that call opens the popup.
     */
    @AfterPermissionGranted(1008)
    private void requestInstallPermission() {
        if (EasyPermissions.hasPermissions(this, EventKeys.Permissions.storagePermissions)) {
            voiceRecord();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.request_permissions), 1008, EventKeys.Permissions.storagePermissions);
        }
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
        LoadingDialog.hide();
    }

    @Override
    public void showErrorTip(String msg) {
        isSubmit = false;
    }

    @Override
    public void returnRecommend(BaseResponse baseResponse) {
        LogUtils.logFormat("返回的推荐结果" + baseResponse.toString());
        isRecommend = "1";
        checkBox.setChecked(false);
    }

    @Override
    public void returnShareSuccess(BaseResponse baseResponse) {

    }

    @Override
    public void returnReciteComment(BaseResponse baseResponse) {
        LogUtils.logFormat("返回的提交点评结果" + baseResponse.toString());
        if (baseResponse.isSuccess()) {
            ToastUtils.showShort(baseResponse.getMessage());
            setRecordSuccessData();
            RxBus.getInstance().post("record_success", true);
        } else {
            isSubmit = false;
            ToastUtils.showShort(baseResponse.getMessage());
        }
    }

    /**
     * Locks the submit button, hides the record and recommend controls, removes the item from the
     * player's uncommented list, then shows what was sent. Text with voice keeps both and hides
     * delete; text alone hides the counter; voice alone replaces the text box with the read-only
     * voice bar.
     */
    private void setRecordSuccessData() {
        ivSubmit.setImageResource(R.drawable.bt_sub_no);
        rlSubmitComment.setClickable(false);
        llRecordLayout.setVisibility(View.GONE);
        llRecommend.setVisibility(View.GONE);
        recordSuccess = true;
        isSubmit = false;
        AudioPlayer.getInstance().removeItem(playPosition);
        if (!AudioUtils.isEmpty(et_read.getText().toString()) && voiceData != null) {
            ivDel.setVisibility(View.GONE);
            et_read.setCursorVisible(false);
        } else if (!AudioUtils.isEmpty(et_read.getText().toString())) {
            tvCount.setVisibility(View.GONE);
            et_read.setCursorVisible(false);
        } else if (voiceData != null) {
            et_read.setVisibility(View.GONE);
            tvCount.setVisibility(View.GONE);
            voiceLayout.setVisibility(View.GONE);
            rlVoiceSuccess.setVisibility(View.VISIBLE);
            voiceLayoutSuccess.setVisibility(View.VISIBLE);
            voiceLengthSuccess.setText(getVoiceLength(String.valueOf(voiceData.getTime())));
        }
        LogUtils.logFormat("提交完成");
    }

    /**
     * Resets everything tied to one item before switching: comment fields, recording, recommend
     * title, the submit button, and the views back to the editable state. The recording file
     * itself is not deleted here.
     */
    private void clearLayout() {
        LogUtils.logFormat("clearLayout方法执行");
        if (teacherVoiceUrl != null) {
            teacherVoiceUrl = null;
        }
        teacherComment = null;
        if (voiceData != null) {
            voiceData = null;
        }
        if (!"".equals(voicePath)) {
            voicePath = "";
        }
        recordSuccess = false;
        ivSubmit.setImageResource(R.drawable.bt_sub_default);
        rlSubmitComment.setClickable(true);
        et_read.setVisibility(View.VISIBLE);
        llRecommend.setVisibility(View.VISIBLE);
        recommendTitle = "";
        et_read.setHint("请点评");
        et_read.setText("");
        et_read.setFocusable(true);
        et_read.setCursorVisible(true);
        voiceLayoutSuccess.setVisibility(View.GONE);
        voiceLayout.setVisibility(View.GONE);
        llRecordLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Reads voiceData first, so a recording must exist. An empty path skips both the deletion and
     * the clearing; otherwise the fields are cleared whatever File.delete returns.
     */
    public void deleteSoundFileUnSend() {
        String url = voiceData.getVoice();
        if (!"".equals(url)) {
            try {
                File file = new File(url);
                file.delete();
                if (voiceData != null) {
                    voiceData = null;
                }
                if (teacherVoiceUrl != null) {
                    teacherVoiceUrl = null;
                }
                if (!"".equals(voicePath)) {
                    voicePath = "";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Formats whole seconds with ' and " marks, e.g. "75" gives 75 / 60 = 1 and 75 % 60 = 15, so
     * 1'15"; "42" gives 42". data must parse as an integer, or NumberFormatException is thrown.
     */
    private String getVoiceLength(String data) {
        String length;
        if ((Integer.parseInt(data) / 60) > 0) {
            String ss = String.valueOf(Integer.parseInt(data) / 60 + "\'" + Integer.parseInt(data) % 60 + "\"");
            length = ss;
        } else {
            length = data + "\"";
        }
        return length;
    }

    /**
     * Loads the frame animation into the submitted-voice icon and starts it, and sets the
     * completion listener so the end of playback posts the event that stops it.
     */
    public void startAnimSuccess() {
        ivAnimSuccess.setImageResource(R.drawable.voice_frame_anim);
        animationDrawableSuccess = (AnimationDrawable) ivAnimSuccess.getDrawable();
        animationDrawableSuccess.start();
        MusicPlayer.getInstance().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                RxBus.getInstance().post("end_play_success", true);
            }
        });
    }

    /**
     * Same as startAnimSuccess, for the unsent voice bar and the end_play event.
     */
    public void startAnim() {
        ivAnim.setImageResource(R.drawable.voice_frame_anim);
        animationDrawable = (AnimationDrawable) ivAnim.getDrawable();
        animationDrawable.start();
        MusicPlayer.getInstance().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                RxBus.getInstance().post("end_play", true);
            }
        });
    }

    /**
     * Does nothing before the first startAnim; otherwise it stops the frames and shows the static
     * icon.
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
     * Applies the same arrow rules as onChangeStatus, but from the launch position.
     */
    private void setStartStatus() {
        if (playPosition == 0 && playPosition == CommentNoFragment.datas.size() - 1) {
            ivPre.setImageResource(R.drawable.play_left_no);
            ivPre.setClickable(false);
            ivNext.setImageResource(R.drawable.play_right_no);
            ivNext.setClickable(false);
        } else if (playPosition == 0) {
            ivPre.setImageResource(R.drawable.play_left_no);
            ivPre.setClickable(false);
            ivNext.setImageResource(R.drawable.next_icon);
            ivNext.setClickable(true);
        } else if (playPosition == CommentNoFragment.datas.size() - 1) {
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
     * Builds the upload key from fixed segments, the stored "MD5" preference, the current time
     * formatted with DateUtils.monthFormat, and the file's last path segment. An empty name is
     * returned as it is.
     */
    public String getVoiceFolderName(String fileName) {
        if (!AudioUtils.isEmpty(fileName)) {
            String md5 = PrefsHelper.getString(this, "MD5");
            String format = DateUtils.monthFormat;
            long timeInMillis = System.currentTimeMillis();
            fileName = "aloud/" + md5 + "/2003/" + DateUtils.formatTime(format, timeInMillis) + "/" + proceedUrl(fileName);
        }
        return fileName;
    }

    /**
     * Returns the part after the last "/", e.g. "a/b/c.mp3" gives "c.mp3"; a string without "/"
     * comes back whole.
     */
    public String proceedUrl(String url) {
        String[] data = url.split("/");
        String name = data[data.length - 1];
        return name;
    }

    @Override
    public void onPlayerStart() {
        if (mVoiceRecordWindow != null && mVoiceRecordWindow.isShowing()) {
            AudioPlayer.getInstance().stop();
            ivPlayPause.setSelected(false);
        } else {
            ivPlayPause.setSelected(true);
        }
    }

    @Override
    public void onPlayerPause() {
        ivPlayPause.setSelected(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        isSharing = false;
        isResume = true;
        if (isShareSuccess) {
            ToastUtils.showShort("分享成功");
            mPresenter.setShareSuccess(new ShareBean(token, shareUrl, shareTitle, shareContent, "2", "老师点评-未点评"));
            isShareSuccess = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isSharing) {
            isSharing = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isResume) {
                        // 分享成功，留在微信
                        Log.i("TAG", "分享成功，留在微信");
                        isShareSuccess = true;
                    }
                }
            }, 200);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        LogUtils.logInfo("onPermissionsGranted:" + requestCode + ":" + perms.size());
        if (requestCode != 1008) {
            voiceRecord();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        LogUtils.logInfo("onPermissionsDenied:" + requestCode + ":" + perms.size());
        new AppSettingsDialog.Builder(this)
                .setRationale("没有存储或录音权限，请前往应用设置打开权限哦")
                .setTitle("需要存储或录音权限")
                .build().show();
    }

    /**
     * Replaces "mm" and "ss" in pattern with zero-padded minutes and seconds, e.g. 125000 ms gives
     * m = 2 and s = 125 % 60 = 5, so "02:05". Minutes are not wrapped at 60, so 3700000 ms gives
     * "61:40".
     */
    public static String formatTime(String pattern, long milli) {
        int m = (int) (milli / 60000L);
        int s = (int) ((milli / 1000L) % 60);
        String mm = String.format(Locale.getDefault(), "%02d", m);
        String ss = String.format(Locale.getDefault(), "%02d", s);
        return pattern.replace("mm", mm).replace("ss", ss);
    }

    /**
     * Short form used by the seek bar's start and total time labels.
     */
    private String formatTime(long milli) {
        return formatTime("mm:ss", milli);
    }
}
