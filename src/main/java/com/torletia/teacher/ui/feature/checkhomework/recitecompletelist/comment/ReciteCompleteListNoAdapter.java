/*
 * Recycler adapter that shows one row per recite submission using a single layout: student name,
 * date, voice length and avatar. Tapping a row's play area starts, switches or stops playback
 * through the shared MusicPlayer. Tapping comment stops any playback and opens CommentNoActivity.
 * Which row is playing is kept in the static fields playPosition and isPlay, and every change
 * calls notifyDataSetChanged so that setItemValues redraws each row's voice animation from them.
 * Starting playback also shows a loading dialog, which a Handler message closes 1500 ms later.
 */
package com.torletia.teacher.ui.feature.checkhomework.recitecompletelist.comment;

import android.annotation.SuppressLint;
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

public class ReciteCompleteListNoAdapter extends MultiItemRecycleViewAdapter<ReciteCompleteList.ReciteList> {

    /**
     * 放音ID
     */
    public static int playPosition = -1;

    /**
     * 判断是否在播放音频
     */
    public static boolean isPlay = false;

    public static boolean getList = false;

    private static final String TAG = "ReciteCompleteList";

    /**
     * Layout position of the row most recently tapped to play. It is compared with playPosition to
     * detect a second tap on the same row.
     */
    private int selection = -1;

    private Dialog playLoadingDialog;

    /**
     * Overwritten on every bind, so it points at whichever row was bound last, not at the playing
     * row.
     */
    ImageView iv_anim;

    /**
     * The last animation started. Until it is non-null, idle rows keep the layout's own image and
     * are not reset to the third frame.
     */
    AnimationDrawable animationDrawable;

    public ReciteCompleteListNoAdapter(Context context, List<ReciteCompleteList.ReciteList> mData) {
        super(context,mData,new MultiItemTypeSupport<ReciteCompleteList.ReciteList>() {

            @Override
            public int getLayoutId(int position) {
                // Every row uses the same layout and view type 0, so the multi-type support acts
                // as a single-type adapter.
                return R.layout.item_complete_list_new;
            }

            @Override
            public int getItemViewType(int position, ReciteCompleteList.ReciteList ReciteCompleteList) {
                return 0;
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper holder, ReciteCompleteList.ReciteList reciteworkList) {
        // Passes the holder's adapter position so that setItemValues can compare it with
        // playPosition and derive the comment page's position.
        setItemValues(holder, reciteworkList, getPosition(holder));
    }

    /**
     * 设置各控件值
     */
    private void setItemValues(final ViewHolderHelper viewHolder, final ReciteCompleteList.ReciteList data, int p) {

        final int position = p;
        viewHolder.setText(R.id.tv_studentName, data.studentName);
        viewHolder.setText(R.id.tv_studentReciteDate, data.studentReciteDate);
        viewHolder.setText(R.id.tv_voiceLength, data.voiceLength);

        ImageView iv_cover = viewHolder.getView(R.id.iv_cover);
        // studentAvatar is a path relative to the fixed host prefix. Glide loads the result into
        // the row's cover image.
        Glide.with(mContext).load("https://files.example/" + data.studentAvatar).into(iv_cover);

        //点击评论跳转评论页面
        viewHolder.setOnClickListener(R.id.tv_comment, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击评论时，停止音频播放
                if (MusicPlayer.getInstance().isPlaying()) {
                    MusicPlayer.getInstance().stop();
                    isPlay = false;
                    notifyDataSetChanged();
                }
                // The same position minus 2 is stored in AudioPlayer and sent as the "position"
                // extra, so the two agree; for example, the row at holder position 5 is sent as 3.
                AudioPlayer.getInstance().setPlayPosition(position - 2);
                mContext.startActivity(new Intent(mContext, CommentNoActivity.class)
                        .putExtra("shareContent", data.shareContent)
                        .putExtra("shareTitle", data.shareTitle)
                        .putExtra("shareUrl", data.shareUrl)
                        .putExtra("position", position - 2)
                );
                LogUtils.logFormat("点评position = " + (position - 2));
            }
        });
        //设置所有Item都没播放音频时默认显示第3帧动画
        iv_anim = viewHolder.getView(R.id.iv_anim);
        // A row animates only while something is playing and its position equals playPosition.
        // Every other row has a running animation stopped and shows the static third frame.
        if (isPlay && playPosition == position) {
            iv_anim.setImageResource(R.drawable.voice_frame_anim);
            animationDrawable = (AnimationDrawable) iv_anim.getDrawable();
            animationDrawable.start();
        } else {
            if (animationDrawable != null) {
                if (iv_anim.getDrawable() instanceof AnimationDrawable) {
                    ((AnimationDrawable) iv_anim.getDrawable()).stop();
                }
                //设置第3帧动画
                iv_anim.setImageResource(R.drawable.voice_three);
            }
        }
        viewHolder.setOnClickListener(R.id.rl_playVoice, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playRecord(viewHolder, data.voiceUrl);
            }
        });
    }

    /**
     * 播放朗读录音
     */
    private void playRecord(ViewHolderHelper viewHolder, String url) {
        selection = viewHolder.getLayoutPosition();
        LogUtils.logFormat("朗读 position 0 = " + selection);

        // There are three cases: tapping the playing row stops it; tapping another row while
        // playing switches to that row's audio; tapping while idle starts playback. For example,
        // with row 4 playing, a tap on row 6 sets playPosition to 6 and plays row 6's URL.
        if (MusicPlayer.getInstance().isPlaying()) {
            //判断点的是否是同一个 Item
            if (playPosition == selection) {
                MusicPlayer.getInstance().stop();
                isPlay = false;
                notifyDataSetChanged();
            } else {
                playPosition = viewHolder.getLayoutPosition();
                showDialog();
                MusicPlayer.getInstance().play("https://files.example/" + url);
                isPlay = true;
                notifyDataSetChanged();
            }
        } else {
            playPosition = viewHolder.getLayoutPosition();
            showDialog();
            MusicPlayer.getInstance().play("https://files.example/" + url);
            isPlay = true;
            notifyDataSetChanged();
        }
    }


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 is the only one sent, by showDialog.
            if (msg.what == 1) {
                LoadingDialog.dismiss(playLoadingDialog);
            }
        }
    };

    private void showDialog() {
        playLoadingDialog = new LoadingDialog(mContext, R.layout.dialog_play_loading);
        playLoadingDialog.show();
        // Each call creates a new dialog and overwrites the field. The delayed message closes
        // whichever dialog the field refers to when it arrives, whether or not playback has
        // actually begun.
        mHandler.sendEmptyMessageDelayed(1, 1500);
    }

    /**
     * 获取音频播放时间
     */
    private long getVoiceLength(String voiceLength) {
        long length = 0;
        // Parses lengths written as minutes'seconds" or seconds". For example, "1'20\"" gives
        // 1*60000 + 20*1000 = 80000 ms and "45\"" gives 45000 ms. A non-numeric part throws
        // NumberFormatException.
        if (voiceLength.contains("'")) {
            String[] str = voiceLength.split("'");
            String str2 = str[1];
            String[] str3 = str2.split("\"");
            long minuteLong = Long.valueOf(str[0]);
            long secondLong = Long.valueOf(str3[0]);
            //minuteLong 为分钟数  secondLong为秒钟数
            length = minuteLong * 60 * 1000 + secondLong * 1000;
        } else {
            String[] str = voiceLength.split("\"");
            length = Long.valueOf(str[0]) * 1000;
        }

        return length;
    }

}
