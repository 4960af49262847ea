/*
 * Shows recitation entries with student name, date, voice length and avatar, plays an entry's
 * recording on tap and opens CommentOkActivity when the comment button is tapped. convert passes
 * each row and its position to setItemValues, which fills the row, picks the voice animation from
 * playPosition and isPlay, and wires two click handlers. A tap on the voice area goes through
 * playRecord, which toggles the shared MusicPlayer, records the playing row and calls
 * notifyDataSetChanged so every row re-renders its animation. Each play opens a loading dialog
 * that mHandler dismisses 1.5 s later.
 */
package com.torletia.teacher.ui.feature.checkhomework.recitecompletelist.commentalready;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.bumptech.glide.Glide;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.ReciteCompleteList;
import com.torletia.teacher.widget.dialog.LoadingDialog;
import app.audio.AudioPlayer;
import app.audio.MusicPlayer;

import java.util.List;

/**
 * 背诵完成列表的适配器
 */
public class ReciteCompleteListOkAdapter extends MultiItemRecycleViewAdapter<ReciteCompleteList.ReciteList> {

    private static final String TAG = "ReciteCompleteList";
    private Dialog playLoadingDialog;
    /**
     * Adapter position of the last tapped voice row. playRecord compares it with playPosition to
     * choose between pausing and switching.
     */
    private int selection = -1;

    /**
     * 是否处于播放状态
     */
    public static boolean isPlay;

    /**
     * 用于记录当前正在播放条目的索引
     */
    int playPosition = -1;

    /**
     * 是否第一次加载
     */
    boolean isFirstLoad = true;
    /**
     * Reference to the animation view of whichever row was bound last. animationDrawable, once
     * set, lets later rows be reset to the static icon.
     */
    ImageView iv_anim;
    AnimationDrawable animationDrawable;

    public static boolean getList;

    /**
     * 播放语音
     * @param helper 列表项的ViewHolder
     * @param path 条目对应的语音文件路径
     */
    private void playRecord(final ViewHolderHelper helper, String path) {

        // There are three cases. If this row is playing, it pauses. If another row is playing,
        // playback switches to this one. If nothing is playing, this row starts. Example: row 3
        // playing, tap row 3 sets isPlay false; tap row 5 instead sets playPosition 5. After a
        // pause, tapping row 3 again restarts it through the else branch.
        selection = helper.getAdapterPosition();

        LogUtils.logFormat("朗读 position 0 = " + selection);

        if (MusicPlayer.getInstance().isPlaying()) {
                if (playPosition == selection) {
                    LogUtils.logFormat("朗读 playPosition 1 = " + playPosition + "," + selection);
                    MusicPlayer.getInstance().pause();
                    isPlay = false;
                    // Rebinds every row so the animation moves to the new playPosition or stops.
                    notifyDataSetChanged();
                } else {
                    playPosition = helper.getAdapterPosition();
                    LogUtils.logFormat("朗读 playPosition 2 = " + playPosition);
                    showDialog();
                    MusicPlayer.getInstance().play("https://files.example/" + path);
                    isPlay = true;
                    notifyDataSetChanged();
                }
        } else {
            playPosition = helper.getAdapterPosition();
            LogUtils.logFormat("朗读 playPosition 3 = " + playPosition);
            showDialog();
            MusicPlayer.getInstance().play("https://files.example/" + path);
            LogUtils.logFormat("测试url = https://files.example/" + path);
            isPlay = true;
            notifyDataSetChanged();

        }
    }

    /**
     * 延时关闭正在加载的dialog
     */
    private Handler mHandler = new Handler() {
        // Message 1 is the only one sent, and it closes whichever dialog playLoadingDialog holds
        // when it fires.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                LoadingDialog.dismiss(playLoadingDialog);
            }
        }
    };

    public ReciteCompleteListOkAdapter(final Context context, final List<ReciteCompleteList.ReciteList> datas) {
        super(context, datas, new MultiItemTypeSupport<ReciteCompleteList.ReciteList>() {
            @Override
            public int getItemViewType(int position, ReciteCompleteList.ReciteList item) {
                // Every item gets view type 0, so all rows use the same layout.
                return 0;
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_complete_list_new1;
            }
        });

    }


    /**
     * 获取语音长度
     * @param length 例：1'25"
     * @return 毫秒值
     */
    private long getVoiceLength(String length) {
        // Converts minutes'seconds" to milliseconds. "1'25\"" splits into "1" and "25\"", giving
        // 60000 + 25000 = 85000. "40\"" gives 40000. Non-numeric parts throw
        // NumberFormatException, and "1'" with nothing after the mark throws on timeArray[1].
        long time;
        String[] timeArray;
        if (length.contains("'")) {
            timeArray = length.split("'");
            String[] timeArray_ = timeArray[1].split("\"");
            time = Long.valueOf(timeArray[0]) * 60 * 1000 + Long.valueOf(timeArray_[0]) * 1000;
        } else {
            timeArray = length.split("\"");
            time = Long.valueOf(timeArray[0]) * 1000;
        }

        return time;
    }

    private void setItemValues(final ViewHolderHelper helper, final ReciteCompleteList.ReciteList data, final int position) {

        LogUtils.logFormat("setItemValues-data = " + data);

        helper.setText(R.id.tv_studentName, data.studentName);
        helper.setText(R.id.tv_studentReciteDate, data.studentReciteDate);
        helper.setText(R.id.tv_voiceLength, data.voiceLength);

        final ImageView iv_Cover = helper.getView(R.id.iv_cover);
        Glide.with(mContext)
                .load("https://files.example/" + data.studentAvatar)
                .into(iv_Cover);

        /**
         * 点评  跳转
         */
        helper.setOnClickListener(R.id.tv_comment, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback is paused before leaving, so audio stops before the comment screen
                // opens.
                if(MusicPlayer.getInstance().isPlaying()){
                    MusicPlayer.getInstance().pause();
                    isPlay = false;
                    notifyDataSetChanged();
                }
                // The same position - 2 value goes to AudioPlayer and to the "position" extra, so
                // both refer to the same index.
                AudioPlayer.getInstance().playCommentedAt(position-2);
                mContext.startActivity(new Intent(mContext, CommentOkActivity.class)
                        .putExtra("shareContent",data.shareContent)
                        .putExtra("shareTitle",data.shareTitle)
                        .putExtra("shareUrl",data.shareUrl)
                        .putExtra("position", (position - 2)));

                LogUtils.logFormat("点评position = " + position);
            }
        });

        iv_anim = helper.getView(R.id.iv_anim);
        // playPosition comes from getAdapterPosition but position comes from getPosition(helper),
        // so the two must use the same numbering for the animated row to match.
        if (isPlay && playPosition == position) {
            iv_anim.setImageResource(R.drawable.voice_frame_anim);
            animationDrawable = (AnimationDrawable) iv_anim.getDrawable();
            animationDrawable.start();
        } else {
            if(animationDrawable!=null){
                // Only an AnimationDrawable is stopped before the row is reset to the static
                // voice_three icon.
                if (iv_anim.getDrawable() instanceof AnimationDrawable) {
                    ((AnimationDrawable) iv_anim.getDrawable()).stop();
                }
                iv_anim.setImageResource(R.drawable.voice_three);
            }
        }

        helper.setOnClickListener(R.id.rl_playVoice, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playRecord(helper, data.voiceUrl);
            }
        });

    }

    /**
     * 弹出正在加载的dialog
     */
    private void showDialog() {
        // Each call creates a new dialog and overwrites the field, so the delayed dismiss closes
        // only the newest one.
        playLoadingDialog = new LoadingDialog(mContext, R.layout.dialog_play_loading);
        playLoadingDialog.show();
        mHandler.sendEmptyMessageDelayed(1, 1500);
    }


    @Override
    public void convert(final ViewHolderHelper helper, final ReciteCompleteList.ReciteList item) {
        // The row index from getPosition is used both for matching the playing row and for the
        // comment screen's position extra.
        setItemValues(helper, item, getPosition(helper));
    }



}
