/*
 * Feeds the local guide images to a banner. Each item is a bare ImageView sized to fill its
 * parent, and binding sets its drawable from the page's resource id.
 */
package app.banner;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 轮播图用 Adapter
 */
public class GuideBannerAdapter extends BannerAdapter<GuidePage, BannerViewHolder> {

    public GuideBannerAdapter(List<GuidePage> mDatas) {
        super(mDatas);
    }

    //创建ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {

        ImageView imageView = new ImageView(parent.getContext());
        //图片铺满容器
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the image to the item's bounds without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        return new BannerViewHolder(imageView);
    }

    //绑定数据
    @Override
    public void onBindView(BannerViewHolder holder, GuidePage data, int position, int size) {
        // imageRes is an Integer that is unboxed here, so a page built with null would throw.
        holder.imageView.setImageResource(data.imageRes);
    }

}
