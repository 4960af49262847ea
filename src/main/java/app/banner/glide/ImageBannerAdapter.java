/*
 * Banner adapter whose items are image URL strings. It creates the same full-size, stretched
 * ImageView as the guide banner and hands each URL to GlideImageLoader to load into the holder's
 * view.
 */
package app.banner.glide;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerAdapter;
import com.torletia.base.utils.glide.GlideImageLoader;

import app.banner.BannerViewHolder;

import java.util.List;

/**
 * 使用Glide加载网络图片的轮播图Adapter
 */
public class ImageBannerAdapter extends BannerAdapter<String, BannerViewHolder> {

    public ImageBannerAdapter(List<String> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {

        ImageView imageView = new ImageView(parent.getContext());
        //图片铺满容器
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // Runs for each position as it is bound; the loader gets this holder's view and the URL at
        // that position.
        GlideImageLoader.loadImage(holder.imageView, data);
    }

}
