/*
 * Shows book cards in a ViewPager that loops endlessly: the page list holds itemCount + 2 views,
 * with a copy of the last item in front and a copy of the first item at the end. When the pager
 * settles on a copy, the scroll listener jumps without animation to the real page it mirrors. Each
 * card's buttons open the settlement or publish screen with the book id, post read or download
 * events on RxBus, or toggle guide-reading audio. A self-reposting runnable advances the page
 * every delay milliseconds while autoPlay is set; dragging clears the flag, and settling or idling
 * sets it again.
 */
package com.torletia.teacher.widget.slideshow;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.torletia.base.baserx.RxBus;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.HotBookList;
import com.torletia.teacher.ui.feature.hotpush.publishbook.PublishBookNewActivity;
import com.torletia.teacher.ui.feature.paybook.SettlementActivity;

import app.media.service.MusicPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageSlideshow extends FrameLayout {
    private ViewPager viewPager;
    private Context context;

    /**
     * Milliseconds between automatic page advances; setDelay changes it.
     */
    private int delay = 3000;
    private Handler handler;
    private Runnable autoPlayRunnable = new Runnable() {
        @Override
        public void run() {
            if (autoPlay) {
                // Steps through pages 1..itemCount + 1 and wraps: with itemCount 3, 1→2→3→4, then
                // 4 % 4 + 1 = 1; landing on copy page 4 is then corrected to 1 by the idle
                // handler.
                currentPosition = currentPosition % (itemCount + 1) + 1;
                viewPager.setCurrentItem(currentPosition);
                handler.postDelayed(autoPlayRunnable, delay);
            } else {
                // While a drag has paused autoplay, keep polling every 5000 ms so playback resumes
                // without anyone reposting the runnable.
                handler.postDelayed(autoPlayRunnable, 5000);
            }
        }
    };
    /**
     * Pager index autoplay steps from; it is resynced to the pager on idle so a manual swipe is
     * not undone by the next tick.
     */
    private int currentPosition;
    private boolean autoPlay;
    /**
     * Counts real items only; the pager holds itemCount + 2 pages.
     */
    private int itemCount;  //数据集合中图片总数
    private List<View> viewList;  //ViewPager数据源

    public ImageSlideshow(Context context) {
        this(context, null);
    }

    public ImageSlideshow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageSlideshow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        initView();
        loadAnimations();
        initPlaceholderList();
        initMediaPlayer();
    }

    private void initMediaPlayer() {
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.release();
    }

    private void loadAnimations() {
        Animator smallStateAnimator = AnimatorInflater.loadAnimator(context, R.animator.scale_to_large);
        Animator largeStateAnimator = AnimatorInflater.loadAnimator(context, R.animator.scale_to_small);
    }

    private void initPlaceholderList() {
        List<Integer> placeholderList = new ArrayList<>();
    }

    private void initView() {
        // attachToRoot is true, so the layout becomes this FrameLayout's child and findViewById on
        // this view can reach the pager.
        View view = LayoutInflater.from(context).inflate(R.layout.is_main_layout, this, true);
        viewPager = (ViewPager) findViewById(R.id.vp_image_title);
    }

    public void setImageTitleBeanList(List<HotBookList.DataList> beanList) {
    }


    private void setViewList(final List<HotBookList.DataList> dataList) {
        viewList = new ArrayList<>();
        // Pages 0 and itemCount + 1 are copies of the last and first items for endless scrolling
        for (int j = 0; j < itemCount + 2; j++) {
            // Final copy of the page index so each click listener captures its own page.
            final int i = j;
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_hotpush, null);
            ImageView iv_cover = inflate.findViewById(R.id.iv_cover);
            LinearLayout ll = inflate.findViewById(R.id.ll);
            TextView tv_introduce = inflate.findViewById(R.id.tv_introduce);
            ImageView iv_publishtask = inflate.findViewById(R.id.iv_publishtask);
            ImageView iv_read = inflate.findViewById(R.id.iv_read);
            ImageView iv_buy = inflate.findViewById(R.id.iv_buy);
            ImageView iv_daodu = inflate.findViewById(R.id.iv_daodu);

            iv_buy.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A real page i shows data item i - 1, so the listeners read the book at that
                    // index.
                    context.startActivity(new Intent(context, SettlementActivity.class).putExtra("bookId", dataList.get(i - 1).bookId));
                }
            });
            iv_cover.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, PublishBookNewActivity.class).putExtra("bookId", dataList.get(i - 1).bookId));
                }
            });
            ll.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, PublishBookNewActivity.class).putExtra("bookId", dataList.get(i - 1).bookId));
                }
            });
            iv_publishtask.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, PublishBookNewActivity.class).putExtra("bookId", dataList.get(i - 1).bookId));
                }
            });
            iv_read.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Takes the URL's last segment including its slash (".../books/a.epub" gives
                    // "/a.epub") and appends it to the external storage root as the local file
                    // path.
                    String substring = dataList.get(i - 1).ebooksUrl.substring(dataList.get(i - 1).ebooksUrl.lastIndexOf("/"));

                    String filepPath = Environment.getExternalStorageDirectory().getAbsolutePath() + substring;

                    File file = new File(filepPath);
                    // A file already on disk is posted by path under "read"; otherwise the remote
                    // URL is posted under "download" for a subscriber to fetch.
                    if (file.exists()) {
                        RxBus.getDefault().post("read", filepPath);
                    } else {
                        RxBus.getDefault().post("download", dataList.get(i - 1).ebooksUrl);
                    }
                }
            });
            iv_daodu.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The shared player's state decides the branch, so a tap stops audio started
                    // from any page, but only this page's icon is swapped.
                    if (MusicPlayer.getInstance().isPlaying()) {
                        MusicPlayer.getInstance().stop();
                        iv_daodu.setImageResource(R.drawable.hotpush_reading_icon);
                    } else {
                        MusicPlayer.getInstance().playUrl(context, dataList.get(i - 1).guideReadUrl);
                        iv_daodu.setImageResource(R.drawable.hotpush_reading_icon_stop);
                    }
                }
            });

            // The leading copy shows the last item, so swiping back from page 1 looks continuous.
            if (j == 0) {
                Glide.with(context).load(dataList.get(itemCount - 1).imageUrl).into(iv_cover);
                tv_introduce.setText(dataList.get(itemCount - 1).recommendContent);
                // A null or empty e-book URL shows the disabled icon; setClickable(false) has to
                // come after setOnClickListener, which turns clicking back on.
                if (dataList.get(itemCount - 1).ebooksUrl == null || dataList.get(itemCount - 1).ebooksUrl.equals("")) {
                    iv_read.setImageResource(R.drawable.hotpush_eread_unselect);
                    iv_read.setClickable(false);
                } else {
                    iv_read.setImageResource(R.drawable.hotpush_eread);
                    iv_read.setClickable(true);
                }
            } else if (j == itemCount + 1) {
                Glide.with(context).load(dataList.get(0).imageUrl).into(iv_cover);
                tv_introduce.setText(dataList.get(0).recommendContent);
                if (dataList.get(0).ebooksUrl == null || dataList.get(0).ebooksUrl.equals("")) {
                    iv_read.setImageResource(R.drawable.hotpush_eread_unselect);
                    iv_read.setClickable(false);
                } else {
                    iv_read.setImageResource(R.drawable.hotpush_eread);
                    iv_read.setClickable(true);
                }
            } else {
                Glide.with(context).load(dataList.get(j - 1).imageUrl).into(iv_cover);
                tv_introduce.setText(dataList.get(j - 1).recommendContent);
                if (dataList.get(j - 1).ebooksUrl == null || dataList.get(j - 1).ebooksUrl.equals("")) {
                    iv_read.setImageResource(R.drawable.hotpush_eread_unselect);
                    iv_read.setClickable(false);
                } else {
                    iv_read.setImageResource(R.drawable.hotpush_eread);
                    iv_read.setClickable(true);
                }
            }
            viewList.add(inflate);
        }
    }

    private void setViewPager(List<HotBookList.DataList> dataList) {
        // The list must exist before the adapter is set, because getCount and instantiateItem read
        // viewList.
        setViewList(dataList);
        viewPager.setAdapter(new ImagePagerAdapter());
        // Start on page 1, the first real item, since page 0 is the copy of the last one.
        currentPosition = 1;
        viewPager.setCurrentItem(1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_DRAGGING:  //1 正在被拖动
                        // Stops autoplay ticks from moving the page while the user's finger is on
                        // it.
                        autoPlay = false;
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:  //2  松手得到完全展示
                        autoPlay = true;
                        break;
                    case ViewPager.SCROLL_STATE_IDLE:  //0  切换完成，静止状态
                        // Once the pager has settled on a copy, it jumps silently to the real
                        // page: with itemCount 3, page 0 goes to 3 and page 4 goes to 1.
                        if (viewPager.getCurrentItem() == 0) {
                            viewPager.setCurrentItem(itemCount, false);
                        } else if (viewPager.getCurrentItem() == itemCount + 1) {
                            viewPager.setCurrentItem(1, false);
                        }
                        // Resync after manual swipes and silent jumps, so the runnable continues
                        // from the visible page.
                        currentPosition = viewPager.getCurrentItem();
                        autoPlay = true;
                        break;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }
        });
    }


    /**
     * Serves the prebuilt views from viewList by position instead of creating pages, adding a view
     * to the container on instantiate and removing it on destroy.
     */
    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(viewList.get(position));
        }

        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = viewList.get(position);
            container.addView(view);
            return view;
        }


        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so an identity comparison
            // is enough.
            return view == object;
        }
    }

    /**
     * Takes effect at the runnable's next repost, because each post reads delay afresh.
     */
    public void setDelay(int delay) {
        this.delay = delay;
    }
}
