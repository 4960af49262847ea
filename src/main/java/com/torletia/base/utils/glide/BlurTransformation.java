/*
 * A Glide transformation that box-blurs a bitmap in two separable passes. blur first averages
 * along rows from the pixel array into a buffer, then along columns back into the array, and the
 * result is written into a pool bitmap of the same size. The radius clamped in the constructor
 * feeds both passes as well as the disk cache key and equality, so transformations with equal
 * radius share cached results.
 */
package com.torletia.base.utils.glide;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Blurs the image with a box blur of the given radius in pixels (1 to 25), run across the rows
 * and then down the columns.
 */
public class BlurTransformation extends BitmapTransformation {

    private static final String ID = "com.torletia.base.utils.glide.BlurTransformation.";

    private final int radius;

    public BlurTransformation(int radius) {
        // Clamps the radius to 1..25, so 40 becomes 25 and 0 becomes 1.
        this.radius = Math.max(1, Math.min(25, radius));
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        int[] pixels = new int[width * height];
        toTransform.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        // The row pass treats each row as a line, with pixels 1 apart and rows width apart.
        blur(pixels, buffer, width, height, 1, width);
        // The column pass swaps the arrays and treats each column as a line, with columns 1 apart
        // and pixels width apart, so the output lands back in pixels.
        blur(buffer, pixels, height, width, width, 1);
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Averages each pixel with its neighbours within the radius along one direction: a line of
     * {@code length} pixels {@code step} apart, {@code lines} lines {@code lineStep} apart.
     */
    private void blur(int[] in, int[] out, int length, int lines, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                // The window is cut off at each end of the line, so edge pixels average fewer
                // neighbours. With radius 2, pixel 0 reads indices 0 to 2 and count is 3.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int c = in[base + k * step];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    count++;
                }
                // Each channel is averaged with integer division and repacked as ARGB. count is at
                // least 1 because k = i always falls inside the window.
                out[base + i * step] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count);
            }
        }
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 1000;
    }
}
