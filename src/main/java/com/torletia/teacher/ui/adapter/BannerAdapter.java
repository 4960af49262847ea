/*
 * Shows hot-book recommendation cards in a RecyclerView, each with a cover, intro text and buttons
 * to play guide-reading audio, open the book's publish page, buy it, or read its e-book. Audio
 * goes through the shared MusicPlayer singleton. playPosition records which row is playing, and
 * each start, stop or completion rewrites it and calls notifyDataSetChanged. onBindViewHolder then
 * draws the stop icon on that row and the play icon on every other row. The read button posts a
 * read_book event with a local path when the file already exists in external storage; otherwise it
 * posts a download_book event with the remote URL, leaving both tasks to RxBus subscribers.
 */
package com.torletia.teacher.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torletia.base.baserx.RxBus;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.HotBookList;
import com.torletia.teacher.ui.feature.hotpush.publishbook.PublishBookNewActivity;
import com.torletia.teacher.ui.feature.paybook.SettlementActivity;

import app.media.service.AudioUtils;
import app.media.service.MusicPlayer;

import java.io.File;
import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.ViewHolder> {

    /**
     * The list is stored by reference, so changes the caller makes to it appear after the next
     * notify.
     */
    private List<HotBookList.DataList> data;
    private Context context;
    /**
     * Holds the last tapped row. playVoice and setPosition write it, but binding reads
     * playPosition, not this field.
     */
    private int selection = -1;
    private OnItemPlayClickListener onItemPlayClickListener;
    /**
     * -1 means nothing is playing. No row index equals it, so every row shows the play icon.
     */
    private int playPosition = -1;//正在播放的位置

    /**
     * Clears the playing marker and rebinds all rows so that no row keeps the stop icon. It does
     * not call MusicPlayer, so any audio that is running keeps playing.
     */
    public void itemChange() {
        playPosition = -1;
        notifyDataSetChanged();
    }

    public interface OnItemPlayClickListener {
        public void onItemPlayClick(int position, View view);
    }

    public void setOnItemPlayClickListener(OnItemPlayClickListener onItemPlayClickListener) {
        this.onItemPlayClickListener = onItemPlayClickListener;
    }

    /**
     * Only records the selection and rebinds. The next playVoice overwrites it with the tapped
     * row.
     */
    public void setPosition(int position) {
        selection = position;
        notifyDataSetChanged();
    }

    @Override
    public BannerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hotpush_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The cover uses position directly while the other fields use position % data.size(). For
        // any position below the list size both give the same item; for example, 3 % 5 is 3.
        Glide.with(context).load(data.get(position).imageUrl).into(holder.iv_cover);
        LogUtils.logFormat("banner_position = " + position);
        holder.tv_introduce.setText(data.get(position%data.size()).recommendContent);
        //判断当前是否正在播放
        if (playPosition == position) {
            holder.iv_daodu.setImageResource(R.drawable.hotpush_reading_icon_stop);
        } else {
            holder.iv_daodu.setImageResource(R.drawable.hotpush_reading_icon);
        }

        //判断当前ebooksUrl是否为空
        if (AudioUtils.isEmpty(data.get(position%data.size()).ebooksUrl)) {
            //为空
            holder.iv_read.setImageResource(R.drawable.hotpush_eread_unselect);
            holder.iv_read.setEnabled(false);
        } else {
            //非空
            holder.iv_read.setImageResource(R.drawable.hotpush_eread);
            holder.iv_read.setEnabled(true);
        }


        holder.iv_daodu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.logFormat("播放音频url = " + data.get(position%data.size()).guideReadUrl );
                playVoice(holder, position, data.get(position%data.size()).guideReadUrl);
            }
        });

        // Tapping the whole card and tapping the publish button both open PublishBookNewActivity
        // with the same bookId extra.
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, PublishBookNewActivity.class).putExtra("bookId", data.get(position%data.size()).bookId));
            }
        });

        holder.iv_publishtask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, PublishBookNewActivity.class).putExtra("bookId", data.get(position%data.size()).bookId));
            }
        });

        holder.iv_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The buy button opens SettlementActivity, passing the book id under the same
                // bookId key.
                context.startActivity(new Intent(context, SettlementActivity.class).putExtra("bookId", data.get(position%data.size()).bookId));

            }
        });


        holder.iv_read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The file name is the URL's last segment with its leading slash. For example, a
                // URL ending in /books/a.epub gives /a.epub, which is appended directly to the
                // external storage root path.
                String fileName = data.get(position%data.size()).ebooksUrl.substring(data.get(position%data.size()).ebooksUrl.lastIndexOf("/"));
                LogUtils.logFormat("fileName = " + fileName);
                String localPath = Environment.getExternalStorageDirectory().getAbsolutePath() + fileName;
                File file = new File(localPath);
                // Only the existence of that exact path decides between reading locally and asking
                // for a download.
                if (file.exists()) {
                    RxBus.getInstance().post("read_book", localPath);
                } else {
                    RxBus.getInstance().post("download_book", data.get(position%data.size()).ebooksUrl);
                }
            }
        });

        // A view holds one click listener, so this one replaces the logging listener set earlier
        // on iv_daodu.
        holder.iv_daodu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVoice(holder, position, data.get(position%data.size()).guideReadUrl);
            }
        });
    }

    /*
     *  播放音频
     */
    private void playVoice(ViewHolder holder, int position, String url) {
        // Records the tapped row. The branches below compare it with playPosition or copy it into
        // playPosition.
        selection = position;
        /**
         * 判断是否在播放
         */
        if (MusicPlayer.getInstance().isPlaying()) {

            // A tap on the row that is already playing stops playback. With playPosition 2, a
            // second tap on row 2 stops the player and resets playPosition to -1.
            if (playPosition == selection) {
                // 该notify，将最后播放音频的ImageView显示为静止
                MusicPlayer.getInstance().stop();
                playPosition = -1;
                notifyDataSetChanged();

            } else {

                // Another row was playing, so the new row takes over without an explicit stop. For
                // example, if row 1 is playing and row 3 is tapped, playPosition becomes 3 and
                // playUrl loads the new URL.
                playPosition = selection;
                MusicPlayer.getInstance().playUrl(context, url);

                // 通知适配器进行更新
                notifyDataSetChanged();

            }

        } else {

            // Nothing is playing, so the tapped row becomes the playing row. The completion
            // listener is registered only on this path.
            playPosition = selection;

            MusicPlayer.getInstance().playUrl(context, url);

            notifyDataSetChanged();

            // The listener resets playPosition and rebinds, so whichever row is playing shows the
            // play icon again.
            MusicPlayer.getInstance().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {

                    // 该notify，将最后播放音频的ImageView显示为静止
                    playPosition = -1;
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return data == null ? 0 : data.size();
    }


    /**
     * Caches each card's views once at creation so that binding avoids repeated findViewById
     * calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_cover;
        private TextView tv_title;
        TextView tv_introduce;
        ImageView iv_buy;
        LinearLayout ll;
        ImageView iv_publishtask;
        ImageView iv_read;
        ImageView iv_daodu;

        public ViewHolder(View itemView) {
            super(itemView);

            iv_cover = itemView.findViewById(R.id.iv_cover);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_introduce = itemView.findViewById(R.id.tv_introduce);
            iv_buy = itemView.findViewById(R.id.iv_buy);
            ll = itemView.findViewById(R.id.ll);
            iv_publishtask = itemView.findViewById(R.id.iv_publishtask);
            iv_read = itemView.findViewById(R.id.iv_read);
            iv_daodu = itemView.findViewById(R.id.iv_daodu);


        }
    }

    /**
     * Context is used for Glide, activity launches and MusicPlayer. The list may be null, which
     * shows no rows.
     */
    public BannerAdapter(Context context, List<HotBookList.DataList> data) {
        super();
        this.data = data;
        this.context = context;
    }

}
