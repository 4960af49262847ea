/*
 * A Glide transformation that paints the source bitmap through a shader onto a pool bitmap of the
 * same size. The painting is limited to a rounded rectangle inset by margin on every side. Radius,
 * margin and corner type together form the disk cache key, equality and hash, so equal settings
 * reuse cached results.
 */
package com.torletia.base.utils.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Cuts the image to a rectangle with rounded corners of the given radius, inset by the margin;
 * outside it the image is transparent.
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    private static final String ID = "com.torletia.base.utils.glide.RoundedCornersTransformation.";

    public enum CornerType {
        ALL
    }

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Marks the result as having alpha, so the area outside the rounded rectangle can stay
        // transparent.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP would repeat edge pixels past the source, but the rectangle lies inside the
        // bitmap, so the shader maps source pixels one to one.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // With width 200, margin 10 and radius 20, the image shows from x = 10 to 190 with
        // 20-pixel corner arcs.
        canvas.drawRoundRect(new RectF(margin, margin, width - margin, height - margin), radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The fields are joined without separators, so radius 12, margin 3 and type ALL hash ID +
        // "123ALL".
        messageDigest.update((ID + radius + margin + cornerType).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransformation)) {
            return false;
        }
        RoundedCornersTransformation other = (RoundedCornersTransformation) o;
        return other.radius == radius && other.margin == margin && other.cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        // The fields are weighted by 10000, 100 and 1. For example, radius 5, margin 2 and ALL
        // give ID.hashCode() + 50200.
        return ID.hashCode() + radius * 10000 + margin * 100 + cornerType.ordinal();
    }
}
