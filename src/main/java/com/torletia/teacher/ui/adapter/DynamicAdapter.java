/*
 * Shows each teacher task's content text in a RecyclerView. getItemViewType sorts rows into first,
 * last and middle types, and onCreateViewHolder creates a different holder class per type, all
 * inflating the same item_dynamic layout. Binding writes only through the base holder's
 * tv_introduce, so every row type is filled the same way.
 */
package com.torletia.teacher.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torletia.teacher.R;
import com.torletia.teacher.bean.Dynamic;

import java.util.List;

/**
 * <p>
 * 动态适配器
 */

public class DynamicAdapter extends RecyclerView.Adapter<DynamicAdapter.DynamicViewHolder> {

    //    每个item的类型
    public static final int Type_One = 1;
    private static final int Type_Two = 2;
    private static final int Type_Three = 3;
    /**
     * May be null, in which case getItemCount reports 0 rows.
     */
    private List<Dynamic.TeacherTask> datas;
    private Context context;

    public DynamicAdapter(Context context, List<Dynamic.TeacherTask> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getItemCount() {
        if (datas != null) {
            return datas.size();
        }
        return 0;
    }

    /**
     * The first row is type 1, the last is type 3 and all others are type 2. With 5 items,
     * position 4 gives 5/5 = 1 (type 3) and position 2 gives 3/5 = 0 (type 2). A single item is
     * caught by the position 0 check first.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return Type_One;
        }
        if ((position + 1) / datas.size() == 1) {
            return Type_Three;
        }
        return Type_Two;
    }

    /**
     * holder.tv_introduce is the base class field set in DynamicViewHolder's constructor, so the
     * same-named fields in the subclasses are never read here.
     */
    @Override
    public void onBindViewHolder(DynamicViewHolder holder, int position) {
        //绑定数据
        holder.tv_introduce.setText(datas.get(position).content);
    }

    @Override
    public DynamicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == Type_One) {
            return new DynamicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamic, parent, false));
        } else if (viewType == Type_Two) {
            return new DynamicViewHolder1(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamic, parent, false));
        } else if (viewType == Type_Three) {
            return new DynamicViewHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamic, parent, false));
        } else {
            // getItemViewType returns only 1, 2 or 3, so this branch is not reached from the list.
            return null;
        }
    }


    public class DynamicViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_introduce;

        public DynamicViewHolder(View itemView) {
            super(itemView);
            tv_introduce = (TextView) itemView.findViewById(R.id.tv_introduce);
        }
    }

    /**
     * Each subclass declares its own tv_introduce, which hides the base field of the same name.
     */
    private class DynamicViewHolder1 extends DynamicViewHolder {
        private ImageView iv_cover;
        private TextView tv_introduce;

        public DynamicViewHolder1(View inflate) {
            super(inflate);
            tv_introduce = (TextView) inflate.findViewById(R.id.tv_introduce);
        }
    }

    private class DynamicViewHolder2 extends DynamicViewHolder {
        private TextView tv_introduce;

        public DynamicViewHolder2(View inflate) {
            super(inflate);
            tv_introduce = (TextView) inflate.findViewById(R.id.tv_introduce);
        }
    }
}
