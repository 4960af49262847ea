/*
 * Holds the ImageView that makes up the whole banner item, so adapters bind straight to it.
 */
package app.banner;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 轮播图ViewHolder
 */
public class BannerViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public BannerViewHolder(ImageView itemView) {
        super(itemView);
        this.imageView = itemView;
    }

}
