/*
 * Renders a list of system new-product entries in a RecyclerView, showing each entry's content
 * text. getItemViewType splits rows into first, middle and last types. onCreateViewHolder builds a
 * matching holder class for each type. All three holders inflate the same layout and are bound the
 * same way, so the types only keep their recycled views in separate pools.
 */
package com.torletia.teacher.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torletia.teacher.R;
import com.torletia.teacher.bean.Dynamic;

import java.util.List;

public class SystemNewProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<Dynamic.SystemNewProducts> datas;

    public SystemNewProductsAdapter(Context context, List<Dynamic.SystemNewProducts> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    public static final int Type_One = 1;
    private static final int Type_Two = 2;
    private static final int Type_Three = 3;

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return Type_One;
        }
        // Because position is below datas.size(), the quotient is 1 only for the last position.
        // Example with 5 items: position 4 gives 5/5 = 1, so Type_Three, and position 2 gives 3/5
        // = 0, so Type_Two. With a single item, position 0 has already returned Type_One.
        int i = (position + 1) / datas.size();
        if (i == 1) {
            return Type_Three;
        }
        return Type_Two;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Each branch sets the same text, and only the holder class differs.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).tv_introduce.setText(datas.get(position).content);

        }
        else if (holder instanceof ViewHolder1) {
            ((ViewHolder1) holder).tv_introduce.setText(datas.get(position).content);
        }
        else if (holder instanceof ViewHolder2) {
            ((ViewHolder2) holder).tv_introduce.setText(datas.get(position).content);
        }



    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == Type_One) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_systemnewproduce, parent, false));
        } else if (viewType == Type_Two) {
            return new ViewHolder1(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_systemnewproduce, parent, false));
        } else if (viewType == Type_Three) {
            return new ViewHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_systemnewproduce, parent, false));
        }
        // getItemViewType yields only types 1 to 3, so this return is reached only for a view type
        // outside those values.
        return null;
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_introduce;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_introduce = itemView.findViewById(R.id.tv_introduce);
        }
    }
    public class ViewHolder1 extends RecyclerView.ViewHolder {

        private TextView tv_introduce;

        public ViewHolder1(View itemView) {
            super(itemView);
            tv_introduce = itemView.findViewById(R.id.tv_introduce);
        }
    }
    private class ViewHolder2 extends RecyclerView.ViewHolder {
        private TextView tv_introduce;
        public ViewHolder2(View itemView) {
            super(itemView);
            tv_introduce = itemView.findViewById(R.id.tv_introduce);
        }
    }
}
