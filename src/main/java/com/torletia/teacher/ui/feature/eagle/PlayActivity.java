/*
 * Shows a player screen for one audio track at a time and mirrors the shared EaglePlayer singleton
 * by registering itself as its PlayerListener. The player's callbacks update the title, the seek
 * bar, the time labels and the button states. initView reads the starting position and ids from
 * the intent and the preferences, then syncs with the player's current track. Taps and seek-bar
 * drags are sent back to the player. Each track change reports a play count through the presenter,
 * and onDestroy posts the last position over RxBus and stops playback.
 */
package com.torletia.teacher.ui.feature.eagle;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torletia.base.base.BaseActivity;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxBus;
import com.torletia.base.log.DateUtils;
import com.torletia.base.log.LogUtils;
import com.torletia.base.utils.glide.GlideImageLoader;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.EagleDetail;
import com.torletia.teacher.bean.PlayCountBean;
import com.torletia.teacher.bean.PositionBean;
import com.torletia.teacher.ui.feature.eagle.detail.EagleDetailContract;
import com.torletia.teacher.ui.feature.eagle.detail.EagleDetailModel;
import com.torletia.teacher.ui.feature.eagle.detail.EagleDetailPresenter;
import com.torletia.teacher.ui.fragment.EagleSoundListFragment;

import com.torletia.teacher.widget.dialog.LoadingDialog;
import eagle.player.EaglePlayer;
import eagle.player.PlayerListener;

import app.media.service.PrefsHelper;

public class PlayActivity extends BaseActivity<EagleDetailPresenter, EagleDetailModel> implements EagleDetailContract.View, PlayerListener {

    @BindView(R.id.iv_next)
    ImageView ivNext;

    @BindView(R.id.iv_pre)
    ImageView ivPre;

    @BindView(R.id.ll_back)
    LinearLayout llBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.seekBar)
    SeekBar sbProgress;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_total_time)
    TextView tvTotalTime;
    @BindView(R.id.iv_play_pause)
    ImageView ivPlayPause;

    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_des_name)
    TextView tvDesName;

    String voiceLength;
    String voiceUrl;
    String token;
    int eagleId;
    /**
     * Index of the track on screen: it starts from the intent and is replaced by each track passed
     * to onChangeImpl.
     */
    int index;

    /**
     * Position in EagleSoundListFragment.bookVideos that decides which arrow buttons are enabled.
     * It is -1 when the intent lacks it, and it is posted under refresh_eagleList on destroy.
     */
    private int playPosition = 0;
    LoadingDialog eagleLoadingDialog;


    /**
     * Progress last written to the start-time label, used to throttle label updates to steps of
     * 1000 or more.
     */
    private int mLastProgress;
    /**
     * True while the user holds the seek bar, so that onPublish does not move the thumb under
     * their finger.
     */
    private boolean isDraggingProgress = false;

    /**
     * Sends the token, the book id and the current track index to the presenter; the reply arrives
     * in returnPlayCount, which only logs it.
     */
    private void getPlayCount() {
        mPresenter.setPlayCount(new PlayCountBean(token, eagleId, index));
    }

    /**
     * Shows the given track on screen and reports its play count.
     */
    private void onChangeImpl(EagleDetail.DataBean.BookVideosBean currentVideo) {
        // A null track leaves the screen as initView set it and skips the play-count report.
        if (currentVideo == null) {
            return;
        }
        voiceLength = currentVideo.getVoiceLength();
        voiceUrl = currentVideo.getVoiceUrl();
        index = currentVideo.getIndex();
        // index is assigned first because getPlayCount reads the field.
        getPlayCount();
        sbProgress.setSecondaryProgress(0);
        // The max is the DateUtils.toSeconds value times 1000, which matches the units passed to
        // setProgress and seekTo; for example, 90 gives a max of 90000.
        sbProgress.setMax(DateUtils.toSeconds(currentVideo.getVoiceLength()) * 1000);
        sbProgress.setProgress((int) EaglePlayer.getInstance().getCurrentPosition());

        LogUtils.logFormat("进度时长 = " + DateUtils.toSeconds(currentVideo.getVoiceLength()));

        // Resetting to 0 lets the new track's first progress that differs by 1000 or more refresh
        // the start-time label.
        mLastProgress = 0;
        tvDesName.setText(currentVideo.getTitle());

        tvTotalTime.setText(currentVideo.getVoiceLength());

        // If the player is already playing or preparing, the button takes its selected (playing)
        // look and the loading dialog closes.
        if (EaglePlayer.getInstance().isPlaying() || EaglePlayer.getInstance().isPreparing()) {
            ivPlayPause.setSelected(true);
            LoadingDialog.dismiss(eagleLoadingDialog);
        } else {
            ivPlayPause.setSelected(false);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers through PlayActivity_ViewBinding; the view
        // fields stay null until this runs.
        ButterKnife.bind(this);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts the last list position and a reload flag for RxBus subscribers of these keys. It
        // then detaches from the player before stopping it, so that no further callbacks reach
        // this finished activity.
        RxBus.getInstance().post("refresh_eagleList", new PositionBean(playPosition));
        RxBus.getInstance().post("get_eagleList", true);
        EaglePlayer.getInstance().removeListener(this);
        LoadingDialog.dismiss(eagleLoadingDialog);
        if (EaglePlayer.getInstance().isPlaying() || EaglePlayer.getInstance().isPreparing()) {
            EaglePlayer.getInstance().stop();
        }

    }

    @Override
    public void initView() {
        // The dialog stays up until onPublish delivers progress, or until onChangeImpl finds the
        // player already playing or preparing.
        eagleLoadingDialog = new LoadingDialog(this, R.layout.dialog_play_loading);
        eagleLoadingDialog.show();
        token = PrefsHelper.getString(this, "TOKEN");
        tvDesName.setText(getIntent().getStringExtra("title"));
        // Missing intent values default to -1; playPosition must be set before setStartStatus
        // reads it.
        playPosition = getIntent().getIntExtra("position", -1);
        eagleId = getIntent().getIntExtra("eagleId", -1);
        index = getIntent().getIntExtra("index", -1);

        String ivHeader = PrefsHelper.getString(PlayActivity.this, "EAGLE_HEADER");
        String tvTitleeee = PrefsHelper.getString(PlayActivity.this, "EAGLE_BOOKNAME");
        tvTitle.setText(tvTitleeee);
        GlideImageLoader.loadImage(ivCover, ivHeader, R.drawable.icon_default);

        setStartStatus();

        // Syncs with whatever track the player already holds before registering, so that later
        // changes arrive through onChange.
        onChangeImpl(EaglePlayer.getInstance().getCurrentVideo());
        EaglePlayer.getInstance().addListener(this);
        //添加滑动监听器
        sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (seekBar != sbProgress) {
                    return;
                }

                // Updates the label only when progress moved 1000 or more in either direction:
                // from 5000, a progress of 5600 is skipped, while 6000 or 4000 is shown.
                if (Math.abs(progress - mLastProgress) < 1000) {
                    return;
                }

                tvStartTime.setText(DateUtils.formatDuration(progress));
                mLastProgress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (seekBar != sbProgress) {
                    return;
                }
                isDraggingProgress = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar != sbProgress) {
                    return;
                }
                isDraggingProgress = false;
                // A seek applies only while playback is active or paused; in any other state the
                // thumb snaps back to 0.
                if (EaglePlayer.getInstance().isPlaying() || EaglePlayer.getInstance().isPaused()) {
                    int curProgress = seekBar.getProgress();
                    EaglePlayer.getInstance().seekTo(curProgress);
                } else {
                    seekBar.setProgress(0);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void returnEagleDetail(EagleDetail eagleDetail) {

    }

    @Override
    public void onBufferingUpdate(int buffredPosition) {

    }

    @Override
    public void onChange(EagleDetail.DataBean.BookVideosBean currentVideo) {
        onChangeImpl(currentVideo);
        // onChangeImpl may have dismissed the dialog, so it is reopened here and closes at the
        // next onPublish.
        eagleLoadingDialog.show();
    }

    @Override
    public void onChangeStatus(int index) {
        playPosition = index;
        if (index == 0 && index == EagleSoundListFragment.bookVideos.size() - 1) {
            ivPre.setImageResource(R.drawable.play_left_no);
            ivPre.setEnabled(false);
            ivNext.setImageResource(R.drawable.play_right_no);
            ivNext.setEnabled(false);
        } else if (index == 0) {
            ivPre.setImageResource(R.drawable.play_left_no);
            ivPre.setEnabled(false);
            ivNext.setImageResource(R.drawable.eagle_next_icon);
            ivNext.setEnabled(true);
        } else if (index == EagleSoundListFragment.bookVideos.size() - 1) {
            ivPre.setImageResource(R.drawable.eagle_pre_icon);
            ivPre.setEnabled(true);
            ivNext.setImageResource(R.drawable.play_right_no);
            ivNext.setEnabled(false);
        } else {
            ivPre.setImageResource(R.drawable.eagle_pre_icon);
            ivPre.setEnabled(true);
            ivNext.setImageResource(R.drawable.eagle_next_icon);
            ivNext.setEnabled(true);
        }
    }

    @Override
    public void onPlayerStart() {
        ivPlayPause.setSelected(true);
    }

    @Override
    public void onPlayerPause() {
        ivPlayPause.setSelected(false);
    }

    @Override
    public void onPublish(int progress) {
        // Player progress is ignored while the user drags the thumb, and every update also closes
        // the loading dialog.
        if (!isDraggingProgress) {
            sbProgress.setProgress(progress);
        }
        LoadingDialog.dismiss(eagleLoadingDialog);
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

    /**
     * Taps arrive through the debouncing listeners in PlayActivity_ViewBinding, and track changes
     * are left entirely to the player.
     */
    @OnClick({R.id.ll_back, R.id.iv_pre, R.id.iv_next, R.id.iv_play_pause})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                this.finish();
                break;
            case R.id.iv_pre:
                EaglePlayer.getInstance().playPrevious();

                break;
            case R.id.iv_next:

                EaglePlayer.getInstance().playNext();

                break;
            case R.id.iv_play_pause:
                EaglePlayer.getInstance().togglePlayPause();

                break;
        }
    }

    /**
     * Uses the same arrow logic as onChangeStatus but reads the intent's playPosition, so the
     * buttons are set before any player callback. With a playPosition of -1 and a non-empty list,
     * the final branch enables both buttons.
     */
    private void setStartStatus() {
        if (playPosition == 0 && playPosition == EagleSoundListFragment.bookVideos.size() - 1) {
            ivPre.setImageResource(R.drawable.play_left_no);
            ivPre.setEnabled(false);
            ivNext.setImageResource(R.drawable.play_right_no);
            ivNext.setEnabled(false);
        } else if (playPosition == 0) {
            ivPre.setImageResource(R.drawable.play_left_no);
            ivPre.setEnabled(false);
            ivNext.setImageResource(R.drawable.eagle_next_icon);
            ivNext.setEnabled(true);
        } else if (playPosition == EagleSoundListFragment.bookVideos.size() - 1) {
            ivPre.setImageResource(R.drawable.eagle_pre_icon);
            ivPre.setEnabled(true);
            ivNext.setImageResource(R.drawable.play_right_no);
            ivNext.setEnabled(false);
        } else {
            ivPre.setImageResource(R.drawable.eagle_pre_icon);
            ivPre.setEnabled(true);
            ivNext.setImageResource(R.drawable.eagle_next_icon);
            ivNext.setEnabled(true);
        }
    }

    @Override
    public void returnPlayCount(BaseResponse baseReponse) {

        LogUtils.logFormat("测试浏览量接口 = " + baseReponse);
    }
}
