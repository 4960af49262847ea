/*
 * Renders a feed of shared notes, each showing the author, time, title, text, pin and recommend
 * flags, likes, a teacher comment, reader comments, a voice clip and a horizontal image strip.
 * convert passes each item to setItemValues, which fills the row, copies the like and recommend
 * flags into preferences keyed by content id, and wires the taps. Like, share, pin, recommend and
 * blank-area taps post tagged RxBus events, and the subscriber does the work. The reply tap opens
 * the review screen directly. Voice playback goes through the shared MusicPlayer instance.
 */
package com.torletia.teacher.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.base.baserx.RxBus;
import com.torletia.base.log.DateUtils;
import com.torletia.base.log.LogUtils;
import com.torletia.base.utils.glide.GlideImageLoader;
import com.torletia.teacher.R;
import com.torletia.teacher.app.EventKeys;
import com.torletia.teacher.bean.ShareListBean;
import com.torletia.teacher.bean.TranBean;
import com.torletia.teacher.ui.feature.checkreadhomework.readshare.review.ReviewActivity;
import com.torletia.teacher.ui.feature.showphoto.ImageShowActivity;
import com.torletia.teacher.ui.main.activity.DragPhotoActivity;

import app.media.service.AudioUtils;
import app.media.service.DialogUtils;
import app.media.service.MusicPlayer;
import app.media.service.PrefsHelper;

import java.io.Serializable;
import java.util.List;

public class NoteDetailAdapter extends BaseQuickAdapter<ShareListBean.Share, BaseViewHolder> {

    private String endTime;
    /**
     * Review window passed to the review screen. setData and the setters set it, but each bind
     * whose item carries both dates overwrites it, so the last such item bound decides the value.
     */
    private String startTime;
    private String bookName;
    /**
     * Only setZanName writes this field.
     */
    public String intent_zanName;
    /**
     * The icons and animation of the clip most recently started, kept so that a later tap on any
     * row can reset that clip's row.
     */
    private ImageView playingVoiceAnim;
    private ImageView playingVoice;
    private AnimationDrawable playingImageAnim;

    public NoteDetailAdapter(int layoutResId, List<ShareListBean.Share> list) {
        super(layoutResId, list);
    }

    /**
     * Acts as a toggle on the single player. If anything is playing, the tap only stops it and
     * resets the remembered row's icons, even when the tap came from a different row, so starting
     * the new clip takes a second tap. Otherwise it remembers this row's views, starts the
     * animation and plays s from the media host.
     */
    private void playRecord(String s, ImageView mIvVoiceAnim, ImageView mIvVoice, AnimationDrawable mImageAnim) {
        if (MusicPlayer.getInstance().isPlaying()) {
            MusicPlayer.getInstance().stop();
            if (playingImageAnim != null) {
                playingImageAnim.stop();
                playingVoice.setVisibility(View.VISIBLE);
                playingVoiceAnim.setVisibility(View.GONE);
            }
        } else {
            playingVoiceAnim = mIvVoiceAnim;
            playingVoice = mIvVoice;
            playingImageAnim = mImageAnim;
            startAnim(mIvVoiceAnim, mIvVoice, mImageAnim);
            MusicPlayer.getInstance().playUrl(getContext(), "https://media.example/" + s);
        }
    }

    /**
     * Each branch below sets both states of its view (gone or shown, selected or normal icon).
     * Holders are reused, so a branch that set only one state would leave the previous item's look
     * in place.
     */
    private void setItemValues(BaseViewHolder baseViewHolder, ShareListBean.Share s) {

        ShareListBean.ShareContent shareContent = s.shareContent;

        GlideImageLoader.loadImage((ImageView) baseViewHolder.getView(R.id.cir_img), "https://media.example/" + shareContent.imageUrl);

        baseViewHolder.setText(R.id.tv_name, shareContent.username);

        // The publish date is normalized to the date-time format before display.
        String noteTime = DateUtils.normalizeDate(shareContent.publishDate, DateUtils.dateTimeFormat);
        LogUtils.logFormat("publishTime = " + noteTime);
        baseViewHolder.setText(R.id.tv_time, noteTime);

        if (StringUtils.isEmpty(shareContent.contentTitle)) {
            baseViewHolder.setGone(R.id.tv_title, true);
        } else {
            baseViewHolder.setGone(R.id.tv_title, false);
            baseViewHolder.setText(R.id.tv_title, shareContent.contentTitle);
        }

        if (StringUtils.isEmpty(shareContent.shareContent)) {
            baseViewHolder.setGone(R.id.tv_content, true);
        } else {
            baseViewHolder.setGone(R.id.tv_content, false);
            baseViewHolder.setText(R.id.tv_content, shareContent.shareContent);
        }

        // isTop "1" shows the selected pin icon and the red label; any other value shows the
        // normal icon and hides the label.
        if (shareContent.isTop.equals("1")) {
            baseViewHolder.setImageResource(R.id.iv_setUp, R.drawable.icon_note_setup_select);
            baseViewHolder.setGone(R.id.tv_setup_red, false);
        } else {
            baseViewHolder.setImageResource(R.id.iv_setUp, R.drawable.icon_note_setup_normal);
            baseViewHolder.setGone(R.id.tv_setup_red, true);
        }

        // Only items with both start and end dates overwrite the shared window. Items missing
        // either keep the value from an earlier item or from setData.
        if (!AudioUtils.isEmpty(s.startEndTime.startDate) && !AudioUtils.isEmpty(s.startEndTime.endDate)) {
            startTime = s.startEndTime.startDate;
            endTime = s.startEndTime.endDate;
        }


        // Besides setting the icon and label, each branch writes "1" or "0" under the recommend
        // prefix plus the content id, so preferences hold the latest state for each note that has
        // been bound.
        if (shareContent.isRecommend.equals("1")) {
            baseViewHolder.setImageResource(R.id.iv_recommend, R.drawable.icon_note_recommend_select);
            baseViewHolder.setGone(R.id.tv_recommend_already, false);  //显示已推荐
            PrefsHelper.putString2(getContext(), EventKeys.RECOMMEND_PREFIX + s.shareContent.shareContentId, "1");
            LogUtils.logFormat("保存的推荐数据id = " + s.shareContent.shareContentId);
        } else {
            baseViewHolder.setImageResource(R.id.iv_recommend, R.drawable.icon_note_recommend_normal);
            baseViewHolder.setGone(R.id.tv_recommend_already, true);  //不显示已推荐
            PrefsHelper.putString2(getContext(), EventKeys.RECOMMEND_PREFIX + s.shareContent.shareContentId, "0");
            LogUtils.logFormat("保存的推荐数据id(未) = " + s.shareContent.shareContentId);
        }


        baseViewHolder.setText(R.id.tv_zan_name, s.supportUserName);
        baseViewHolder.setText(R.id.tv_zan_count, "" + s.supportCount);
        // A selfSupport of 0 means not liked, and any other value counts as liked. Both branches
        // store the flag and the liker names under the content id.
        if (s.selfSupport == 0) {
            baseViewHolder.setImageResource(R.id.iv_zan, R.drawable.icon_note_zan_normal);   //未点赞
            PrefsHelper.putString2(getContext(), EventKeys.ZAN_PREFIX + shareContent.shareContentId, "0");
            PrefsHelper.putString2(getContext(), EventKeys.ZAN_NAME_PREFIX + shareContent.shareContentId, s.supportUserName);  //点赞人的姓名
        } else {
            baseViewHolder.setImageResource(R.id.iv_zan, R.drawable.icon_note_zan_select);  //已点赞
            PrefsHelper.putString2(getContext(), EventKeys.ZAN_PREFIX + shareContent.shareContentId, "1");
            PrefsHelper.putString2(getContext(), EventKeys.ZAN_NAME_PREFIX + shareContent.shareContentId, s.supportUserName);
        }


        // The liker row is hidden when supportCount is 0.
        if (s.supportCount == 0) {
            baseViewHolder.setGone(R.id.ll_support, true);
        } else {
            baseViewHolder.setGone(R.id.ll_support, false);
        }


        // The teacher comment block shows only when isMark is "1" and the comment text is not
        // empty. The comment icon depends on the mark flag alone.
        if ("1".equals(shareContent.isMark)) {
            if (!AudioUtils.isEmpty(s.comment.teacherComment)) {
                baseViewHolder.setGone(R.id.ll_teacherComment, false);
                baseViewHolder.setText(R.id.tv_teacher_name, s.comment.teacherName);
                baseViewHolder.setText(R.id.tv_teacher_comment, s.comment.teacherComment);
            } else {
                baseViewHolder.setGone(R.id.ll_teacherComment, true);
            }
            baseViewHolder.setImageResource(R.id.iv_comment, R.drawable.icon_note_comment_select);
        } else {
            baseViewHolder.setGone(R.id.ll_teacherComment, true);
            baseViewHolder.setImageResource(R.id.iv_comment, R.drawable.icon_note_comment_normal);
        }

        LinearLayout ll_comment_container = baseViewHolder.getView(R.id.ll_comment_container);
        // Removing the old rows first keeps comments from a reused holder from piling up.
        ll_comment_container.removeAllViews();

        for (ShareListBean.Comment comment : s.commentList) {

            View view1 = View.inflate(getContext(), R.layout.item_comments, null);
            TextView tv_comment_name = (TextView) view1.findViewById(R.id.tv_comment_name);
            TextView tv_comment_content = (TextView) view1.findViewById(R.id.tv_comment_content);

            tv_comment_name.setText(comment.username + ":");
            tv_comment_content.setText(comment.commentContent);

            ll_comment_container.addView(view1);
        }

        // An empty comment list hides the container; in that case the loop above added nothing.
        if (s.commentList.size() == 0) {
            ll_comment_container.setVisibility(View.GONE);
        } else {
            ll_comment_container.setVisibility(View.VISIBLE);
        }


        if (AudioUtils.isEmpty(s.shareContent.voiceUrl)) {
            baseViewHolder.setGone(R.id.voice_layout, true);
        } else {
            baseViewHolder.setGone(R.id.voice_layout, false);
        }

        List<String> imageUrl = s.shareContent.shareImagesUrl;
        // The image list must not be null, and an empty list hides the strip. Otherwise every bind
        // creates a new horizontal manager and a new ImageAdapter.
        if (imageUrl.size() == 0) {
            baseViewHolder.setGone(R.id.rv_list, true);
        } else {
            baseViewHolder.setGone(R.id.rv_list, false);

            RecyclerView imageList = baseViewHolder.getView(R.id.rv_list);

            LinearLayoutManager ms = new LinearLayoutManager(getContext());
            ms.setOrientation(LinearLayoutManager.HORIZONTAL);
            imageList.setLayoutManager(ms);
            ImageAdapter imageAdapter = new ImageAdapter(imageUrl);
            imageList.setAdapter(imageAdapter);
        }

        // Each event tag names the action. The payload carries the item, the tapped view and the
        // holder, so the subscriber can update this row in place.
        baseViewHolder.getView(R.id.ll_zan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getDefault().post("support_zan", new TranBean(s, v, baseViewHolder));
            }
        });

        baseViewHolder.getView(R.id.ll_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getDefault().post("share_content", new TranBean(s, v, baseViewHolder));
            }
        });

        baseViewHolder.getView(R.id.ll_setup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getDefault().post("setUp", new TranBean(s, v, baseViewHolder));
            }
        });

        baseViewHolder.getView(R.id.ll_recommend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getDefault().post("school_recommend", new TranBean(s, v, baseViewHolder));
            }
        });

        // A marked note only shows a dialog. An unmarked note opens ReviewActivity with its fields
        // plus the shared start time, end time and book name as they stand at tap time.
        baseViewHolder.getView(R.id.ll_reply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(shareContent.isMark)) {
                    DialogUtils.showConfirmDialog(getContext(), "已点评");
                } else {
                    Intent intent = new Intent(getContext(), ReviewActivity.class)
                            .putExtra("shareContentId", s.shareContent.shareContentId)
                            .putExtra("publishDate", s.shareContent.publishDate)
                            .putExtra("startTime", startTime)
                            .putExtra("endTime", endTime)
                            .putExtra("bookName", bookName)
                            .putExtra("contentTitle", shareContent.contentTitle)
                            .putExtra("username", s.shareContent.username)
                            .putExtra("imageUrl", shareContent.imageUrl)
                            .putExtra("voiceUrl", s.shareContent.voiceUrl)
                            .putExtra("voiceLength", s.shareContent.voiceTimeLength)
                            .putExtra("shareContent", s.shareContent.shareContent)
                            .putExtra("shareImagesUrl", (Serializable) s.shareContent.shareImagesUrl);

                    getContext().startActivity(intent);
                }
            }
        });


        ImageView mIvVoiceAnim = (ImageView) baseViewHolder.getView(R.id.iv_voice_image_anim);
        ImageView mIvVoice = (ImageView) baseViewHolder.getView(R.id.iv_voice_image);
        // The animation is the anim view's background drawable; startAnim reads the same drawable
        // from that view again.
        AnimationDrawable mImageAnim = (AnimationDrawable) mIvVoiceAnim.getBackground();

        RelativeLayout voiceLayout = baseViewHolder.getView(R.id.voice_layout);
        voiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playRecord(s.shareContent.voiceUrl, mIvVoiceAnim, mIvVoice, mImageAnim);
            }
        });

        // A tap on the row's blank area posts hideSoft with true; the response is left to the
        // subscriber.
        baseViewHolder.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getDefault().post("hideSoft", true);
            }
        });
    }

    /**
     * Opens DragPhotoActivity with the tapped image's screen position and size, all the urls and
     * the index, then sets no transition animation. The context must be an Activity, or the cast
     * fails.
     */
    public void getBig(ImageView iv_set
            , int position
            , List<String> imageUrls) {


        Intent i = new Intent(getContext(), DragPhotoActivity.class);

        int[] location = new int[2];
        iv_set.getLocationOnScreen(location);
        i.putExtra("left", location[0]);
        i.putExtra("top", location[1]);
        i.putExtra("height", iv_set.getHeight());
        i.putExtra("width", iv_set.getWidth());
        i.putExtra("urls", (Serializable) imageUrls);
        i.putExtra("position", position);

        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(i);
        ((Activity) getContext()).overridePendingTransition(0, 0);
    }

    public String getBookName() {
        return bookName;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    /**
     * Sets only the review window; zanName is not read here.
     */
    public void setData(String st, String et, String zanName) {
        startTime = st;
        endTime = et;
        LogUtils.logFormat("开始结束时间 = " + startTime + ", " + endTime);
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setZanName(String zanName) {
        this.intent_zanName = zanName;
    }

    /**
     * Called by the base adapter for each row it binds.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ShareListBean.Share s) {
        setItemValues(baseViewHolder, s);
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView image;

        /**
         * The item view is itself the ImageView, so it needs no lookup.
         */
        ImageViewHolder(View view) {
            super(view);
            image = (ImageView) view;
        }
    }

    private class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {

        private List<String> images;
        /**
         * Holds the view bound at each position; it is passed whole, with the url list and tapped
         * index, to the image viewer.
         */
        private ImageView[] imageViews;

        public ImageAdapter(List<String> images) {
            this.images = images;
        }

        @Override
        public int getItemCount() {
            return images.size();
        }


        /**
         * Spaces are stripped from the url, so "a b.jpg" loads the media host plus "ab.jpg". A
         * null or empty url, or one made only of spaces, leaves the view unchanged.
         */
        public void showImage(String url, ImageView imageView) {
            if (!TextUtils.isEmpty(url) && url.length() > 0) {
                url = url.replaceAll(" ", "");
            }
            if (TextUtils.isEmpty(url)) {
                return;
            }
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideImageLoader.loadImageCenterCrop(imageView, "https://media.example/" + url);
        }

        @Override
        public void onBindViewHolder(ImageViewHolder holder, final int position) {
            // Allocated on the first bind and sized by the list, which stays fixed for each
            // ImageAdapter.
            if (imageViews == null)

                imageViews = new ImageView[images.size()];
            imageViews[position] = holder.image;

            showImage(images.get(position), holder.image);

            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ImageShowActivity.startImageActivity((Activity) getContext(), imageViews, images, position);
                }
            });
        }

        @Override
        public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(getContext());
            // Thumbnails are a fixed 250 by 250 px, with 2 px side margins and 4 px top and bottom
            // margins.
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(250, 250);
            lp.setMargins(2, 4, 2, 4);
            imageView.setLayoutParams(lp);
            return new ImageViewHolder(imageView);
        }
    }

    /**
     * Swaps the static icon for the animated one and starts the animation. The completion listener
     * on the shared player swaps them back when playback ends.
     */
    public void startAnim(ImageView mIvVoiceAnim, ImageView mIvVoice, AnimationDrawable mImageAnim) {
        AnimationDrawable background = (AnimationDrawable) mIvVoiceAnim.getBackground();
        mIvVoiceAnim.setVisibility(View.VISIBLE);
        mIvVoice.setVisibility(View.GONE);
        background.start();
        MusicPlayer.getInstance().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mIvVoice.setVisibility(View.VISIBLE);
                mIvVoiceAnim.setVisibility(View.GONE);
            }
        });
    }
}
