/*
 * Adapter for EvaluationResult.BookList rows, each with a rounded cover image and a radio button.
 * Every row goes through setCoverView, which loads the cover with GlideImageLoader.loadRounded and
 * sets the radio button's visibility from type. With type 3 the button shows only for checked
 * items, types 1 and 2 leave its visibility unchanged, and any other value hides it. The first two
 * constructors leave type at 0, so rows hide the button until setType is called. The private Glide
 * helpers build blur-plus-rounded or rounded-only transforms and load into the cover with a
 * default icon.
 */
package com.torletia.teacher.ui.feature.readingcontest.result;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.base.utils.glide.BlurTransformation;
import com.torletia.base.utils.glide.GlideImageLoader;
import com.torletia.base.utils.glide.RoundedCornersTransformation;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.activity.EvaluationResult;

import java.util.List;

/**
 * 选测评书adapter
 */

public class ChooseBooksAdapter extends BaseQuickAdapter<EvaluationResult.BookList, BaseViewHolder> {

    /**
     * Chooses the radio-button mode; setType does not redraw rows, so rows already bound keep
     * their old state until they are bound again.
     */
    private int type;

    public ChooseBooksAdapter(int layoutId) {
        super(layoutId);
    }

    public ChooseBooksAdapter(int layoutId, List<EvaluationResult.BookList> list) {
        super(layoutId, list);
    }

    public ChooseBooksAdapter(int layoutId, List<EvaluationResult.BookList> list, int type) {
        super(layoutId, list);
        this.type = type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluationResult.BookList item) {
        setCoverView(helper, item);
    }

    /**
     * 封面view
     */
    private void setCoverView(BaseViewHolder holder, EvaluationResult.BookList item) {
        int round = 8;
        GlideImageLoader.loadRounded(holder.getView(R.id.img_cover), round, item.getCoverUrl());
        RadioButton rb_cover = holder.getView(R.id.rb_cover);
        // Cases 1 and 2 set nothing, so a reused row view keeps whatever visibility its previous
        // item left on the button.
        switch (type) {
            case 1:

                break;
            case 2:

                break;
            case 3:
                // Type 3 ties the button to the item's check flag, showing it for a checked book
                // and removing it from layout otherwise.
                if (item.isCheck()) {
                    rb_cover.setVisibility(View.VISIBLE);
                } else {
                    rb_cover.setVisibility(View.GONE);
                }
                break;
            default:
                rb_cover.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 模糊并圆角
     */
    private void doBlurAndRounded(BaseViewHolder holder, EvaluationResult.BookList item, int blurRadius, int RoundRadius) {
        // MultiTransformation applies its parts in order, so the cover is blurred first and then
        // given rounded corners on all four sides.
        MultiTransformation<Bitmap> boldTrans = new MultiTransformation<>(new BlurTransformation(blurRadius)
                , new RoundedCornersTransformation(RoundRadius, 0, RoundedCornersTransformation.CornerType.ALL));
        setGlide((ImageView) holder.getView(R.id.img_cover), item.getCoverUrl(), boldTrans);
    }

    /**
     * 圆角
     */
    private void doRounded(BaseViewHolder holder, EvaluationResult.BookList item, int RoundRadius) {
        // A single rounded-corner transform is still wrapped in a MultiTransformation so both
        // helpers can share the setGlide signature.
        MultiTransformation<Bitmap> boldTrans = new MultiTransformation<>(new RoundedCornersTransformation(RoundRadius, 0, RoundedCornersTransformation.CornerType.ALL));
        setGlide((ImageView) holder.getView(R.id.img_cover), item.getCoverUrl(), boldTrans);
    }

    /**
     * The same default icon serves as placeholder while loading and as the image on failure;
     * DiskCacheStrategy.ALL caches both the source and the transformed result.
     */
    private void setGlide(ImageView img, String url, MultiTransformation<Bitmap> transformation) {
        Glide.with(getContext())
                .load(url)
                .error(R.drawable.icon_default)
                .placeholder(R.drawable.icon_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().bitmapTransform(transformation))
                .into(img);
    }

}
