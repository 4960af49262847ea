/*
 * Binds ChineseClassData items to RecyclerView rows through the universal multi-item adapter.
 * Every row uses one layout, and convert fills it with the title, the cover image loaded by Glide
 * and two counts. A tap on the row opens AlbumNewActivity for that row's item. The list passed in
 * is handed to the base adapter, so the caller's list backs the rows.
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

public class ChineseClasseAdapter extends MultiItemRecycleViewAdapter<ChineseClass.ChineseClassData> {
    public ChineseClasseAdapter(Context context, List<ChineseClass.ChineseClassData> datas) {
        // The type support gives a single view type, 0, for every item, and maps it to item_free,
        // so all rows look the same.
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
    public void convert(ViewHolderHelper holder, final ChineseClass.ChineseClassData chineseClassData) {
        holder.setText(R.id.tv_title, chineseClassData.getTitle());
        ImageView iv_icon = holder.getView(R.id.iv_icon);
        Glide.with(mContext).load(chineseClassData.getCoverUrl()).into(iv_icon);
        holder.setText(R.id.tv_num1, chineseClassData.getViewCount());
        holder.setText(R.id.tv_num2, chineseClassData.getChapterCount());

        // The item parameter is final so this listener can capture it, and each bind sets a fresh
        // listener for the current item.
        holder.setOnClickListener(R.id.ll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到专辑详情界面的方法
                AlbumNewActivity.launch(mContext, chineseClassData);
            }
        });
    }
}
