/*
 * Reads the photo list and start index from the launching intent and pages through them with a
 * ViewPager whose adapter builds one tappable ImageView per page. An "n/total" counter is kept in
 * step with the page shown. The list in urls is shared by initView, the page listener and the
 * adapter, so it must be set before the adapter is attached. imageUrl is the hook a subclass
 * overrides to resolve paths against another host.
 */
package com.torletia.teacher.ui.main.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.torletia.base.base.BaseActivity;
import com.torletia.teacher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen viewer of a note's photos. The intent carries "urls" (image paths), "position" (the
 * one shown first) and the tapped thumbnail's "left", "top", "width" and "height". Swipe to page,
 * tap to close.
 */
public class DragPhotoActivity extends BaseActivity {

    /**
     * Set once in initView and not null afterwards; a missing extra leaves it empty, so the pager
     * has no pages.
     */
    private List<String> urls;

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_show;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        // Unchecked cast of the serialized extra; the list must hold only strings, or getting an
        // item fails later in the adapter.
        urls = (List<String>) getIntent().getSerializableExtra("urls");
        if (urls == null) {
            urls = new ArrayList<>();
        }
        TextView tvIndex = findViewById(R.id.tv_index);
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new PhotoAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvIndex.setText((position + 1) + "/" + urls.size());
            }
        });
        // The counter is also set directly, so it is right even if no page-selected callback fires
        // for the start page; e.g. position 2 with 5 urls shows "3/5".
        int position = getIntent().getIntExtra("position", 0);
        viewPager.setCurrentItem(position);
        tvIndex.setText((position + 1) + "/" + urls.size());
    }

    /**
     * The full address of a photo: paths are relative to the file host, full addresses stay.
     */
    protected String imageUrl(String url) {
        // E.g. "a/b.jpg" gets the file host prefix, while any value starting with "http", https
        // included, is kept as it is.
        return url.startsWith("http") ? url : "https://files.example/" + url;
    }

    /**
     * Builds each page on demand from urls; a page is a plain ImageView, so the view itself is the
     * key object that isViewFromObject compares.
     */
    private class PhotoAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // A tap on any photo closes the whole viewer, not just the page.
            imageView.setOnClickListener(v -> finish());
            // Resolves the path through the overridable imageUrl, so a subclass changes the host
            // for every page.
            Glide.with(imageView).load(imageUrl(urls.get(position))).into(imageView);
            // -1 is MATCH_PARENT in both directions, so each photo fills the pager and FIT_CENTER
            // keeps its aspect ratio.
            container.addView(imageView, new ViewGroup.LayoutParams(-1, -1));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view of a page the pager has let go of, so only pages the pager holds
            // stay in the container.
            container.removeView((View) object);
        }
    }
}
