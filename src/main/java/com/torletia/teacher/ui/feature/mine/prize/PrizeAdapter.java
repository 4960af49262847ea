/*
 * Fills each item_prize cell with a good's cover image, name and price, and opens
 * GiftDetailActivity with that good's id when the cell is tapped. Every item reports view type 0
 * and the same layout, so the multi-item base class works as a single-type list. convert is the
 * per-row callback and passes the work to setItemValues.
 */
package com.torletia.teacher.ui.feature.mine.prize;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.bumptech.glide.Glide;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.PrizeCenter;
import com.torletia.teacher.ui.feature.giftdetail.GiftDetailActivity;

import java.util.List;

public class PrizeAdapter extends MultiItemRecycleViewAdapter<PrizeCenter.GoodsList> {

    public PrizeAdapter(Context context, List<PrizeCenter.GoodsList> datas) {
        super(context, datas, new MultiItemTypeSupport<PrizeCenter.GoodsList>() {
            @Override
            public int getItemViewType(int position, PrizeCenter.GoodsList item) {
                return 0;
            }

            @Override
            public int getLayoutId(int position) {
                return R.layout.item_prize;
            }
        });
    }

    private void setItemValues(ViewHolderHelper holder, final PrizeCenter.GoodsList goodsList, final int position) {
        ImageView iv_img = holder.getView(R.id.iv_img);

        // The cover path is appended to a fixed host; a null coverUrl would become the text "null"
        // in the address.
        String coverurl = "https://images.example/" + goodsList.coverUrl;
        // The default icon shows until the image loads.
        Glide.with(mContext).load(coverurl).placeholder(R.drawable.icon_default)
                .into(iv_img);
        holder.setText(R.id.tv_giftName, goodsList.goodsName);
        // Numeric price becomes text, e.g. 50 becomes "50".
        holder.setText(R.id.tv_price, String.valueOf(goodsList.price));

        // A new listener is set on every bind, so a recycled cell always opens the good it
        // currently shows.
        holder.setOnClickListener(R.id.ll_root,  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, GiftDetailActivity.class)
                        .putExtra("goodsId", goodsList.goodsId));

            }
        });
    }


    @Override
    public void convert(ViewHolderHelper holder, PrizeCenter.GoodsList item) {
        setItemValues(holder, item, getPosition(holder));
    }
}
