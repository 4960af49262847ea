package com.torletia.teacher.ui.feature.showphoto;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.torletia.teacher.ui.main.activity.DragPhotoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Viewer of the images in a note's image row; the same pager as DragPhotoActivity, whose images
 * live on the media host.
 */
public class ImageShowActivity extends DragPhotoActivity {

    /**
     * Opens the viewer at images[position]. imageViews holds the row's thumbnails; a slot not yet
     * bound is null, and then its place on screen is not passed.
     */
    public static void startImageActivity(Activity activity, ImageView[] imageViews, List<String> images, int position) {
        Intent intent = new Intent(activity, ImageShowActivity.class);
        ImageView imageView = imageViews == null || position >= imageViews.length ? null : imageViews[position];
        if (imageView != null) {
            int[] location = new int[2];
            imageView.getLocationOnScreen(location);
            intent.putExtra("left", location[0]);
            intent.putExtra("top", location[1]);
            intent.putExtra("height", imageView.getHeight());
            intent.putExtra("width", imageView.getWidth());
        }
        intent.putExtra("urls", new ArrayList<>(images));
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    @Override
    protected String imageUrl(String url) {
        return url.startsWith("http") ? url : "https://media.example/" + url;
    }
}
