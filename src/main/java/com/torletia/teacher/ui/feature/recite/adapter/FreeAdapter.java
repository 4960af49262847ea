/*
 * Shows ChineseClassData items as rows in the universal multi-item RecyclerView adapter, using the
 * item_free layout unless a caller supplies its own type support. convert passes each row to
 * setData, which writes the title and two counts, loads the cover with Glide and sets a click that
 * opens AlbumNewActivity with the item. The list handed to a constructor backs the rows.
 */
package com.torletia.teacher.ui.feature.recite.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.bumptech.glide.Glide;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.ChineseClass;
import com.torletia.teacher.ui.feature.recite.activity.albumnew.AlbumNewActivity;

import java.util.List;

public class FreeAdapter extends MultiItemRecycleViewAdapter<ChineseClass.ChineseClassData> {
    /**
     * Lets a caller choose view types and layouts itself; the layout must still contain the view
     * ids that setData looks up.
     */
    public FreeAdapter(Context context, List<ChineseClass.ChineseClassData> datas, MultiItemTypeSupport<ChineseClass.ChineseClassData> multiItemTypeSupport) {
        super(context, datas, multiItemTypeSupport);
    }

    public FreeAdapter(Context context, List<ChineseClass.ChineseClassData> datas) {
        // Default type support: view type 0 for every item, and item_free as its layout.
        super(context, datas, new MultiItemTypeSupport<ChineseClass.ChineseClassData>() {
            @Override
            public int getItemViewType(int i, ChineseClass.ChineseClassData chineseClassData) {
                return 0;
            }

            @Override
            public int getLayoutId(int i) {
                return R.layout.item_free;
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper holder, ChineseClass.ChineseClassData chineseClassData) {
        setData(holder, chineseClassData, getPosition(holder));
    }

    /**
     * The item is final so the click listener can capture it; views are found by id in the row's
     * holder.
     */
    private void setData(ViewHolderHelper holder, final ChineseClass.ChineseClassData chineseClassData, int pos) {
        holder.setText(R.id.tv_title, chineseClassData.getTitle());
        ImageView iv_icon = holder.getView(R.id.iv_icon);
        Glide.with(mContext).load(chineseClassData.getCoverUrl()).into(iv_icon);
        holder.setText(R.id.tv_num1, chineseClassData.getViewCount());
        holder.setText(R.id.tv_num2, chineseClassData.getChapterCount());

        // Each bind replaces the listener on ll, so a recycled row opens the album of the item it
        // shows now.
        holder.setOnClickListener(R.id.ll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到专辑详情界面的方法
                AlbumNewActivity.launch(mContext, chineseClassData);
            }
        });
    }

}
