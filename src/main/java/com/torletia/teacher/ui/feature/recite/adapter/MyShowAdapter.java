/*
 * Displays chapter rows in a plain RecyclerView and builds the playback list that goes with them.
 * setData turns each ChapterList into a SongInfo with its id, title, play count, publish date,
 * duration and download URL, stores it in mSongInfoList and refreshes the list. Rows, the item
 * count and click callbacks all read mSongInfoList, and getSongInfoList hands that same list to
 * callers. So nothing shows until setData runs, and the list a caller gets back changes on the
 * next setData call. Clicks reach the registered OnItemClickListener with the row's SongInfo and
 * position.
 */
package com.torletia.teacher.ui.feature.recite.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lzx.starrysky.provider.SongInfo;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.SinologyInfo;

import app.media.service.TimeFormatter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MyShowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "MyShowAdapter";
    private Context context;
    /**
     * Set by the constructor, yet rows are built only from mSongInfoList, never from this list.
     */
    private List<SinologyInfo.ChapterList> datas = new ArrayList<>();
    public OnItemClickListener onItemClickListener;
    public List<SongInfo> mSongInfoList;
    int Length;


    public MyShowAdapter(Context context, List<SinologyInfo.ChapterList> datas) {
        this.context = context;
        this.datas = datas;
        mSongInfoList = new ArrayList<>();
    }

    /**
     * Prepares a MediaPlayer on the URL synchronously to read its duration into Length. The
     * finally block releases the player on success and on IOException alike.
     */
    private void getTime(String url) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepare();
            Length = mediaPlayer.getDuration();
            Log.e(TAG, "Length = " + Length);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            mediaPlayer.release();
        }
    }

    /**
     * 设置数据源
     */
    public void setData(List<SinologyInfo.ChapterList> datas) {
        // Clearing first makes each call replace the playlist rather than append to it; an empty
        // input leaves zero rows.
        mSongInfoList.clear();
        for (int i = 0; i < datas.size(); i++) {
            SongInfo songInfo = new SongInfo();
            songInfo.setSongId(String.valueOf(datas.get(i).chapterId));
            //章节名称
            songInfo.setSongName(datas.get(i).chapterTitle);
            //播放次数
            songInfo.setPlayCount(datas.get(i).getViewCount());
            //创建时间
            songInfo.setPublishTime(datas.get(i).createDate);
            Log.e(TAG, "setData_downloadUrl = " + datas.get(i).downloadUrl);
            //时长
            songInfo.setDuration(datas.get(i).getTime() * 1000);
            //播放链接
            songInfo.setSongUrl(datas.get(i).downloadUrl);
            mSongInfoList.add(songInfo);
        }
        Log.e(TAG, "mSongInfoList = " + mSongInfoList);
        notifyDataSetChanged();
    }

    /**
     * 获得播放列表
     */

    public List<SongInfo> getSongInfoList() {
        // Returns the field itself, so changes made through it show up in this adapter's rows.
        return mSongInfoList;
    }

    @Override
    public int getItemCount() {
        return mSongInfoList.size();
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private TextView tv_total_time;
        private LinearLayout ll_layout;
        private TextView tv_date;
        private TextView tv_play_count;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            this.tv_total_time = (TextView) itemView.findViewById(R.id.tv_total_time);
            this.ll_layout = (LinearLayout) itemView.findViewById(R.id.ll_layout);

            this.tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            this.tv_play_count = (TextView) itemView.findViewById(R.id.tv_play_count);


        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_show, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //给TextView赋值
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        SongInfo songInfo = mSongInfoList.get(position);
        myViewHolder.tv_title.setText(songInfo.getSongName());
        myViewHolder.tv_date.setText(songInfo.getPublishTime());
        // Appending an empty string turns the play count into text for the TextView.
        myViewHolder.tv_play_count.setText(songInfo.getPlayCount() + "");
        myViewHolder.tv_total_time.setText(TimeFormatter.formatDuration(songInfo.getDuration()));


        myViewHolder.ll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No listener is required; without one a tap does nothing. The position is the one
                // given at bind time.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(songInfo, position);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClickListener(SongInfo songInfo, int position);
    }
}
