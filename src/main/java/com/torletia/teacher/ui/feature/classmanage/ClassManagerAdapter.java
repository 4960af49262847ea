/*
 * Shows a list of prize goods in a RecyclerView, each item inflated from the prize layout with its
 * cover image, name and price. Tapping an item opens the gift detail screen with that item's
 * goodsId.
 */
package com.torletia.teacher.ui.feature.classmanage;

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

public class ClassManagerAdapter extends MultiItemRecycleViewAdapter<PrizeCenter.GoodsList> {

    private static final String TAG = "ClassManageDelegateMultiAdapter";

    public ClassManagerAdapter(Context context, List<PrizeCenter.GoodsList> datas) {
        super(context, datas, new MultiItemTypeSupport<PrizeCenter.GoodsList>() {
            @Override
            public int getItemViewType(int position, PrizeCenter.GoodsList item) {
                // Every item reports view type 0, so the multi-type adapter always uses the single
                // layout below.
                return 0;
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_prize;
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper holder, PrizeCenter.GoodsList goodsList) {
        setItemValues(holder, goodsList, getPosition(holder));
    }

    /**
     * 设置item值
     */
    private void setItemValues(ViewHolderHelper holder, final PrizeCenter.GoodsList goodsList, int position) {

        ImageView iv_img = holder.getView(R.id.iv_img);
        // Glide loads coverUrl asynchronously into the reused ImageView; when a row is recycled,
        // the new load for that view replaces the earlier one.
        Glide.with(mContext)
                .load(goodsList.coverUrl)
                .into(iv_img);

        holder.setText(R.id.tv_giftName, goodsList.goodsName);
        // String.valueOf is needed because setText here takes a string; the price shows as its
        // value prints, with no currency sign or formatting added.
        holder.setText(R.id.tv_price, String.valueOf(goodsList.price));

        // A new listener is set on each bind, so a click always carries the goodsId of the item
        // now shown in that row, not one from before recycling.
        holder.setOnClickListener(R.id.ll_root, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, GiftDetailActivity.class).putExtra("goodsId", goodsList.goodsId));
            }
        });
    }
}
