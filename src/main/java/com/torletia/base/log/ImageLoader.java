/*
 * Loads image paths into ImageViews, either directly through Glide or through the GlideImageLoader
 * helper, and rejects a null view before any loading starts.
 */
package com.torletia.base.log;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torletia.base.DrawableResIds;
import com.torletia.base.utils.glide.GlideImageLoader;

public class ImageLoader {
    public static void loadImage(Context context, ImageView imageView, String imagePath) {
        if (imageView == null)
            throw new IllegalArgumentException("argument error");
        {
            // Center-crops the image and shows the same default drawable while loading and when
            // loading fails.
            Glide.with(context).load(imagePath).centerCrop().placeholder(DrawableResIds.icon_default).error(DrawableResIds.icon_default).into(imageView);
        }
    }

    /**
     * 通过辅助类加载图片
     * @param context
     * @param imageView
     * @param imagePath
     */
    public static void loadImageWithHelper(Context context, ImageView imageView, String imagePath) {
        if (imageView == null)
            throw new IllegalArgumentException("argument error");

        GlideImageLoader.loadImage(imageView, imagePath);


    }
}
