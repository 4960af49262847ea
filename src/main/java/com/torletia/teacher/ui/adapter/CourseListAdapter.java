/*
 * Lists textbooks with cover, title and introduction, and lets each row play its voice clip
 * through the MusicPlayer singleton. The static playPosition and the isPlay flag decide which row
 * shows the playing state in R.id.iv_play. Every playback change calls notifyDataSetChanged so
 * that convert re-evaluates that state for all rows. Tapping a row opens the detail screen for its
 * eagleId when isSign is non-zero; otherwise it shows a dialog titled with signMsg, so setSignMsg
 * should be called before rows are tapped.
 */
package com.torletia.teacher.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.bumptech.glide.Glide;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.CourseList;
import com.torletia.teacher.ui.feature.eagle.detail.EagleDetailActivity;
import com.torletia.teacher.widget.SingleChoiceDialog;

import app.media.service.MusicPlayer;

import java.util.List;

/**
 * 课本列表适配器
 */

public class CourseListAdapter extends MultiItemRecycleViewAdapter<CourseList.Data> {

    /**
     * True from a playback start until the same row is tapped again or the clip completes.
     */
    private boolean isPlay;
    /**
     * Index of the playing row, or -1 for none; being static, it is shared by every instance of
     * this adapter.
     */
    public static int playPosition = -1;
    /**
     * Text placed in the title of the dialog shown for rows whose isSign is 0.
     */
    private String signMsg;

    public String getSignMsg() {
        return signMsg;
    }

    public void setSignMsg(String signMsg) {
        this.signMsg = signMsg;
    }

    public CourseListAdapter(Context context, List<CourseList.Data> datas) {
        // Every row uses view type 0 and the same item_courselist layout.
        super(context, datas, new MultiItemTypeSupport<CourseList.Data>() {
            @Override
            public int getItemViewType(int position, CourseList.Data data) {
                return 0;
            }

            @Override
            public int getLayoutId(int position) {
                return R.layout.item_courselist;
            }
        });
    }

    private void setItemValues(final ViewHolderHelper helper, final CourseList.Data data, int position) {
        ImageView imageView = helper.getView(R.id.iv_cover);
        // The item's cover path is appended to a fixed base URL before Glide loads it into the
        // row.
        Glide.with(mContext).load("https://storage.example/" + data.getCoverUrl()).into((imageView));
        helper.setText(R.id.tv_title, data.getBookName());
        helper.setText(R.id.tv_introduce, data.getIntroduce());

        // Only the row whose position equals playPosition passes true, and only while isPlay
        // holds; every other row passes false, so a rebind clears rows that played before.
        if (playPosition == position && isPlay) {
            helper.h(R.id.iv_play, true);
        } else {
            helper.h(R.id.iv_play, false);
        }

//      跳转页面
        helper.setOnClickListener(R.id.ll_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isSign 0 shows a dialog instead of navigating; the dialog's title is filled from
                // getSignMsg after show() is called.
                if (data.isSign == 0){
                    final SingleChoiceDialog singleDialog = new SingleChoiceDialog(mContext, R.layout.dialog_nosign, R.id.dialog_sure);
                    singleDialog.setOnSingleItemClickListener(new SingleChoiceDialog.OnSingleItemClickListener() {
                        @Override
                        public void OnSingleItemClick(SingleChoiceDialog dialog, View view) {
                            // Only the sure button is handled, and it just dismisses the dialog.
                            switch (view.getId()) {
                                case R.id.dialog_sure:
                                    singleDialog.dismiss();
                                    break;
                            }
                        }
                    });
                    singleDialog.show();
                    TextView tv_title = (TextView) singleDialog.findViewById(R.id.tv_title);
                    tv_title.setText(getSignMsg());
                }else{
                    mContext.startActivity(new Intent(mContext, EagleDetailActivity.class).putExtra("eagleId",data.eagleId));
                }
            }
        });
//        播放语音
        helper.setOnClickListener(R.id.iv_play, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder is passed rather than a bound index, so playVoice reads the row's
                // current layout position at tap time.
                playVoice(helper,data.getVoiceUrl());
            }
        });
    }

    private void showDialog() {
    }

    /**
     * Layout position of the most recently tapped play icon, compared with playPosition to detect
     * a second tap on the same row.
     */
    private int selection = -1;


    /**
     * Three cases, all ending in a full rebind. Row 2 playing and row 2 tapped: playback stops and
     * playPosition becomes -1. Row 2 playing and row 5 tapped: playPosition becomes 5 and the
     * player switches to row 5's URL. Nothing playing: the tapped row starts playing.
     */
    private void playVoice(final ViewHolderHelper helper, String voiceUrl) {
        selection = helper.getLayoutPosition();

//        二次停止播放
        if (MusicPlayer.getInstance().isPlaying()) {
            // A second tap on the row already playing acts as stop.
            if (playPosition == selection) {
                MusicPlayer.getInstance().stop();
                isPlay = false;
                playPosition = -1;
                notifyDataSetChanged();
            } else {
                playPosition = helper.getLayoutPosition();
                showDialog();
                isPlay = true;
                MusicPlayer.getInstance().playUrl(mContext, voiceUrl);
                notifyDataSetChanged();
                // A new completion listener is set on every start. It clears isPlay and
                // playPosition and rebinds the list so no row keeps the playing icon.
                MusicPlayer.getInstance().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        isPlay = false;
                        playPosition = -1;
                        notifyDataSetChanged();
                    }
                });
            }
        } else {
            // The player is idle, so this row starts playing, and the completion listener resets
            // state as in the switching branch.
            playPosition = helper.getLayoutPosition();
            showDialog();
            isPlay = true;
            MusicPlayer.getInstance().playUrl(mContext, voiceUrl);
            notifyDataSetChanged();
            MusicPlayer.getInstance().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    isPlay = false;
                    playPosition = -1;
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void convert(ViewHolderHelper helper, CourseList.Data item) {
        // The position used by setItemValues comes from the holder and is compared against
        // playPosition.
        setItemValues(helper, item, getPosition(helper));
    }
}
