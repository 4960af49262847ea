/*
 * Shows exchange records as content text in a RecyclerView, giving the first, last and middle rows
 * separate view types. Each type gets its own holder class inflating the same item_exchangerecord
 * layout. onBindViewHolder finds the holder's class with instanceof and writes the record's
 * content into that class's text view.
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

/**
 * 兑换记录适配器
 */

public class ExchangeRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //    每个item的类型
    public static final int Type_One = 1;
    private static final int Type_Two = 2;
    private static final int Type_Three = 3;
    /**
     * Must be non-null: getItemCount calls size() without a check.
     */
    private List<Dynamic.ExchangeRecord> datas;
    private Context context;

    public ExchangeRecordAdapter(Context context, List<Dynamic.ExchangeRecord> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Same rule as a first/last/middle split. With 3 items, position 0 is type 1, position 2 gives
     * 3/3 = 1 (type 3), and position 1 gives 2/3 = 0 (type 2).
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
     * The three holder classes each extend RecyclerView.ViewHolder directly, so each needs its own
     * instanceof check and cast to reach its tv_introduce.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //绑定数据
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).tv_introduce.setText(datas.get(position).content);
        }else if (holder instanceof ViewHolder1) {
            ((ViewHolder1) holder).tv_introduce.setText(datas.get(position).content);
        }else if (holder instanceof ViewHolder2) {
            ((ViewHolder2) holder).tv_introduce.setText(datas.get(position).content);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == Type_One) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exchangerecord, parent, false));
        } else if (viewType == Type_Two) {
            return new ViewHolder1(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exchangerecord, parent, false));
        } else if (viewType == Type_Three) {
            return new ViewHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exchangerecord, parent, false));
        } else {
            // Only types 1 to 3 are produced by getItemViewType, so this branch is not reached
            // from the list.
            return null;
        }
    }


    /**
     * The three holder classes have the same shape; they differ only in class, which
     * onBindViewHolder uses to tell them apart.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_introduce;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_introduce = (TextView) itemView.findViewById(R.id.tv_introduce);
        }
    }

    public class ViewHolder1 extends RecyclerView.ViewHolder {
        private TextView tv_introduce;

        public ViewHolder1(View itemView) {
            super(itemView);
            tv_introduce = (TextView) itemView.findViewById(R.id.tv_introduce);
        }
    }

    private class ViewHolder2 extends RecyclerView.ViewHolder {
        private TextView tv_introduce;

        public ViewHolder2(View itemView) {
            super(itemView);
            tv_introduce = (TextView) itemView.findViewById(R.id.tv_introduce);
        }
    }
}
