/*
 * Renders a list of system task entries in a RecyclerView, one content text per row. The first
 * row, the last row and all rows between get distinct view types. Each type gets its own holder
 * class, yet every holder uses item_systemtask and binds content the same way. The only effect of
 * the types is separate recycling pools.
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

public class SystemTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<Dynamic.SystemTask> datas;

    public SystemTaskAdapter(Context context, List<Dynamic.SystemTask> datas) {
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
        // The division equals 1 only at the final index. For 3 items, position 2 gives 3/3 = 1, so
        // Type_Three, while position 1 gives 2/3 = 0, so Type_Two. Position 0 never gets here, so
        // a one-item list shows just Type_One.
        int i = (position + 1) / datas.size();
        if (i == 1) {
            return Type_Three;
        }
        return Type_Two;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The instanceof checks pick the holder class, and every branch writes the item's content
        // into tv_introduce.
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
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_systemtask, parent, false));
        } else if (viewType == Type_Two) {
            return new ViewHolder1(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_systemtask, parent, false));
        } else if (viewType == Type_Three) {
            return new ViewHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_systemtask, parent, false));
        }
        // This is reached only if a view type other than the three constants arrives, which
        // getItemViewType does not produce.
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
