/*
 * RecyclerView adapter that lists the books in a settlement order. Each row shows a cover loaded
 * through GlideImageLoader, the title, an "X"-prefixed count and a price followed by 元. Row count
 * and contents come from one list that is shared with the caller and replaced in place by setData.
 */
package com.torletia.teacher.ui.feature.paybook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torletia.base.utils.glide.GlideImageLoader;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.BookOrder;

import java.util.List;

public class SettlementAdapter extends RecyclerView.Adapter<SettlementAdapter.ViewHolder> {

    private Context context;
    /**
     * The same list object the caller passed in, not a copy; it must be non-null and mutable
     * because setData clears and refills it.
     */
    List<BookOrder.BookList> datas;

    public SettlementAdapter(Context context, List<BookOrder.BookList> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setData(List<BookOrder.BookList> datas) {
        // Clearing comes first, so passing this adapter's own list would leave it empty; always
        // pass a different list.
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        GlideImageLoader.loadImage(holder.iv_cover, datas.get(position).coverUrl, R.drawable.icon_default);
        holder.tv_bookName.setText(datas.get(position).bookName);
        // A bookCount of 3 shows as X3; on the next line, a price of 25 shows as 25元.
        holder.tv_num.setText("X" + String.valueOf(datas.get(position).bookCount));
        holder.tv_price.setText(datas.get(position).price + "元");

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with a null parent means no parent applies the row root's layout_ attributes.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bookorder, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_cover;
        private TextView tv_bookName, tv_num, tv_price;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_cover = itemView.findViewById(R.id.iv_cover);
            tv_bookName = itemView.findViewById(R.id.tv_bookName);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_price = itemView.findViewById(R.id.tv_price);
        }

    }

}
