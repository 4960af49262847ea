/*
 * Shows and controls StarrySky playback for a song list passed in the intent. launch packs the
 * list, the start index and a url that is later used for QQ sharing. initView reads these back,
 * wires the seek bar, registers the screen as a player listener and shows the song at position.
 * Button clicks only ask StarrySky to play, pause or switch; the player callbacks then update
 * position, the play button, the progress ticker and the paused flag, so the screen follows the
 * player rather than the clicks. Sharing runs from the presenter to returnShareContent to a popup,
 * each share that starts is reported back, and onDestroy stops the ticker and unregisters the
 * listener.
 */
package com.torletia.teacher.ui.feature.recite.activity.play;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzx.starrysky.StarrySky;
import com.lzx.starrysky.control.OnPlayerEventListener;
import com.lzx.starrysky.provider.SongInfo;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.log.LogUtils;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.Share;
import com.torletia.teacher.bean.ShareBean;
import com.torletia.teacher.bean.ViewCount;
import com.torletia.teacher.bean.ViewCountBean;
import com.torletia.teacher.widget.MusicPoint;
import com.torletia.teacher.widget.share.SharePopup;

import app.media.service.PrefsHelper;
import app.media.service.util.share.ShareUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Player of a sinology programme: the song the list screen started, with play/pause, previous,
 * next, a seek bar and sharing. The list screen has already started the playlist at "position".
 */
public class PlayingDetailActivity extends BaseActivity<PlayingPresenter, PlayingModel> implements PlayingContract.View, OnPlayerEventListener {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.total_time)
    TextView totalTime;
    @BindView(R.id.btn_play_pause)
    ImageView btnPlayPause;
    @BindView(R.id.btn_pre)
    ImageView btnPre;
    @BindView(R.id.btn_next)
    ImageView btnNext;
    @BindView(R.id.song_name)
    TextView songName;
    @BindView(R.id.seekBar_layout)
    RelativeLayout seekBarLayout;
    @BindView(R.id.id_music)
    MusicPoint musicPoint;

    /**
     * Read from the intent; after initView it is never null, because a missing extra becomes an
     * empty list.
     */
    private List<SongInfo> songInfos;
    /**
     * Index of the shown song in songInfos. It can lie outside the list if the intent carries a
     * bad index, which is why showSong and the share button check bounds.
     */
    private int position;
    /**
     * True while the song is paused, so play resumes it instead of starting it again.
     */
    private boolean paused;
    private String mToken;
    /**
     * Set by returnShareContent and read by recordShare, so a share is recorded only after share
     * content has arrived.
     */
    private Share.ShareData shareData;
    private SharePopup mShareWindow;
    /**
     * Bound to the main looper so that progressTask can update views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Moves the seek bar and the elapsed time once a second while the song plays.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            // The playing position is used in the same unit as the seek bar maximum set from the
            // song duration in showSong; formatTime treats both as milliseconds.
            long played = StarrySky.with().getPlayingPosition();
            seekBar.setProgress((int) played);
            startTime.setText(formatTime(played));
            // The task reposts itself, so it keeps running until setPlaying or onDestroy removes
            // it.
            handler.postDelayed(this, 1000);
        }
    };

    public static void launch(Activity activity, List<SongInfo> songInfos, int position, String url) {
        Intent intent = new Intent(activity, PlayingDetailActivity.class);
        // The list is wrapped in an ArrayList so that it goes through the Serializable overload of
        // putExtra.
        intent.putExtra("songInfos", new ArrayList<>(songInfos));
        intent.putExtra("position", position);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_playing_detail;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        mToken = PrefsHelper.getString(mContext, "TOKEN");
        songInfos = (List<SongInfo>) getIntent().getSerializableExtra("songInfos");
        if (songInfos == null) {
            songInfos = new ArrayList<>();
        }
        // A missing extra gives index 0.
        position = getIntent().getIntExtra("position", 0);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // showSong and progressTask also fire this listener when they set the progress,
                // with fromUser false. Those calls are ignored, so the ticker never seeks the
                // player.
                if (fromUser) {
                    StarrySky.with().seekTo(progress);
                    startTime.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        // The listener is registered before showSong and setPlaying, so later switches reach this
        // screen. setPlaying then starts the ticker if a song is already playing.
        StarrySky.with().addPlayerEventListener(this);
        showSong();
        setPlaying(StarrySky.with().isPlaying());
    }

    /**
     * Shows the song at position and counts the play.
     */
    private void showSong() {
        // A position outside the list leaves the views as laid out and skips the play count.
        if (position < 0 || position >= songInfos.size()) {
            return;
        }
        SongInfo song = songInfos.get(position);
        songName.setText(song.getSongName());
        seekBar.setMax((int) song.getDuration());
        seekBar.setProgress(0);
        startTime.setText(formatTime(0));
        totalTime.setText(formatTime(song.getDuration()));
        // Every call counts one play, including each switch that onMusicSwitch reports.
        mPresenter.viewCount(new ViewCountBean(mToken, song.getSongId()));
    }

    private void setPlaying(boolean playing) {
        btnPlayPause.setSelected(playing);
        musicPoint.setVisibility(playing ? View.VISIBLE : View.INVISIBLE);
        // Removing the task first keeps at most one ticker, even when setPlaying(true) is called
        // twice in a row.
        handler.removeCallbacks(progressTask);
        if (playing) {
            handler.post(progressTask);
        }
    }

    private static String formatTime(long millis) {
        long seconds = millis / 1000;
        // For example, 185000 ms is 185 seconds, shown as "03:05". Minutes are not capped at 59,
        // so one hour shows as "60:00".
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    @OnClick({R.id.ll_back, R.id.iv_share, R.id.btn_play_pause, R.id.btn_pre, R.id.btn_next})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_share:
                if (position >= 0 && position < songInfos.size()) {
                    mPresenter.shareRequest(songInfos.get(position).getSongId());
                }
                break;
            case R.id.btn_play_pause:
                // When nothing is playing, paused decides what happens next. After a pause,
                // restoreMusic resumes from where playback stopped; otherwise the list starts
                // again at position. The button's look changes only when the player callback
                // arrives.
                if (StarrySky.with().isPlaying()) {
                    StarrySky.with().pauseMusic();
                } else if (paused) {
                    StarrySky.with().restoreMusic();
                } else {
                    StarrySky.with().playMusic(songInfos, position);
                }
                break;
            case R.id.btn_pre:
                // Previous and next only ask the player to switch; position changes when
                // onMusicSwitch reports the new song. At the first or last song a toast is shown
                // instead.
                if (position > 0) {
                    StarrySky.with().playMusic(songInfos, position - 1);
                } else {
                    ToastUtils.showShort("已经是第一首了");
                }
                break;
            case R.id.btn_next:
                if (position + 1 < songInfos.size()) {
                    StarrySky.with().playMusic(songInfos, position + 1);
                } else {
                    ToastUtils.showShort("已经是最后一首了");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onMusicSwitch(SongInfo songInfo) {
        // The list came through the intent as copies, so songs are matched by id.
        for (int i = 0; i < songInfos.size(); i++) {
            // If no song in the list matches, position and the views stay unchanged.
            if (Objects.equals(songInfos.get(i).getSongId(), songInfo.getSongId())) {
                position = i;
                showSong();
                return;
            }
        }
    }

    @Override
    public void onPlayerStart() {
        // Stop, completion and error clear paused, so the next play press starts the song again
        // rather than resuming it.
        paused = false;
        setPlaying(true);
    }

    @Override
    public void onPlayerPause() {
        paused = true;
        setPlaying(false);
    }

    @Override
    public void onPlayerStop() {
        paused = false;
        setPlaying(false);
    }

    @Override
    public void onPlayCompletion(SongInfo songInfo) {
        paused = false;
        setPlaying(false);
    }

    @Override
    public void onBuffering() {
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        paused = false;
        setPlaying(false);
        ToastUtils.showShort("播放失败");
    }

    @Override
    public void returnViewCount(ViewCount viewCount) {
        LogUtils.logFormat("播放次数返回" + viewCount.rspMsg);
    }

    /**
     * Offers the programme's share page to WeChat, QQ or DingTalk; a share started is recorded.
     */
    @Override
    public void returnShareContent(Share share) {
        // A response without data shows no popup.
        if (share.getData() == null) {
            return;
        }
        shareData = share.getData();
        // A new popup is built each time share content arrives. The listener dismisses it after
        // any click, including clicks that match no platform.
        mShareWindow = new SharePopup(mContext, v -> {
            switch (v.getId()) {
                case R.id.iv_wechat:
                    ShareUtils.shareToWeChat(mContext, 0, shareData.shareUrl, shareData.shareTitle, shareData.shareContent);
                    // Only the three platform buttons record a share, and the record is sent when
                    // the share is started, not when it completes.
                    recordShare();
                    break;
                case R.id.iv_qq:
                    ShareUtils.shareToQQ(mContext, 0, shareData.shareUrl, getIntent().getStringExtra("url"), shareData.shareTitle, shareData.shareContent);
                    recordShare();
                    break;
                case R.id.iv_dingtalk:
                    ShareUtils.shareToDingTalk(mContext, false, shareData.shareUrl, shareData.shareTitle, shareData.shareContent);
                    recordShare();
                    break;
                default:
                    break;
            }
            mShareWindow.dismiss();
        });
        mShareWindow.init();
        mShareWindow.showAtLocation(ivShare, Gravity.BOTTOM, 0, 0);
    }

    private void recordShare() {
        // Uses the token read in initView and the content from the latest returnShareContent.
        mPresenter.setShareSuccess(new ShareBean(mToken, shareData.shareUrl, shareData.shareTitle, shareData.shareContent, "2", "国学经典"));
    }

    @Override
    public void returnShareSuccess(BaseResponse baseResponse) {
        LogUtils.logFormat("分享记录返回" + baseResponse);
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    protected void onDestroy() {
        // Removing the callback and the listener before super stops the ticker from touching views
        // and the player from calling back into a finished screen.
        handler.removeCallbacks(progressTask);
        StarrySky.with().removePlayerEventListener(this);
        super.onDestroy();
    }
}
