/*
 * Static helpers that load a url into an ImageView through Glide, tying each load to the view via
 * Glide.with(imageView). There are three load paths: a plain load, a center crop, and a center
 * crop with rounded corners. Every other method forwards to one of them.
 */
package com.torletia.base.utils.glide;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.torletia.base.DrawableResIds;

/**
 * Loads images by url into views through Glide, with the default picture as placeholder and on
 * error. The rounded loaders take the corner radius in dp.
 */
public class GlideImageLoader {

    public static void loadImage(ImageView imageView, String url, int placeholder) {
        // The same resource shows while the image loads and again if the load fails.
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void loadImage(ImageView imageView, String url) {
        loadImage(imageView, url, DrawableResIds.icon_default);
    }

    public static void display(ImageView imageView, String url, int placeholder) {
        loadImage(imageView, url, placeholder);
    }

    public static void display(ImageView imageView, String url) {
        loadImage(imageView, url);
    }

    public static void displayImage(ImageView imageView, String url) {
        loadImage(imageView, url);
    }

    public static void load(ImageView imageView, String url) {
        loadImage(imageView, url);
    }

    public static void loadImageCenterCrop(ImageView imageView, String url) {
        Glide.with(imageView).load(url).centerCrop()
                .placeholder(DrawableResIds.icon_default).error(DrawableResIds.icon_default).into(imageView);
    }

    public static void loadRounded(ImageView imageView, int radiusDp, String url) {
        // Converts dp to pixels and keeps at least 1, since Glide's RoundedCorners needs a
        // positive radius. For example, 8 dp at density 2.75 gives 22 px, and 0 dp gives 1.
        int radius = Math.max(1, (int) (radiusDp * imageView.getResources().getDisplayMetrics().density));
        // Cropping first makes the corners round on the visible area rather than on the bounds of
        // the uncropped image.
        Glide.with(imageView).load(url).transform(new CenterCrop(), new RoundedCorners(radius))
                .placeholder(DrawableResIds.icon_default).error(DrawableResIds.icon_default).into(imageView);
    }

    public static void displayRound(ImageView imageView, int radiusDp, String url) {
        loadRounded(imageView, radiusDp, url);
    }

    public static void displayRoundImage(ImageView imageView, int radiusDp, String url) {
        loadRounded(imageView, radiusDp, url);
    }

    public static void displayRounded(ImageView imageView, int radiusDp, String url) {
        loadRounded(imageView, radiusDp, url);
    }
}
