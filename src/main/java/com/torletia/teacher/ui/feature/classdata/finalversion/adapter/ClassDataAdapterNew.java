/*
 * A plain RecyclerView adapter that shows per-student reading counts from a list.
 * onCreateViewHolder inflates item_classdata, and the ViewHolder looks up its five child views
 * once. onBindViewHolder then fills name, value and avatar and picks the rank display: a prize
 * image for ranks 1 to 3, and the number as text for every other rank.
 */
package com.torletia.teacher.ui.feature.classdata.finalversion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torletia.base.utils.glide.GlideImageLoader;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.ReadCount;

import java.util.List;

public class ClassDataAdapterNew extends RecyclerView.Adapter<ClassDataAdapterNew.ViewHolder> {
    /**
     * The caller's list is stored by reference, so later changes to it appear only once the
     * adapter is told to refresh.
     */
    private List<ReadCount.Data> data;
    private Context context;

    public ClassDataAdapterNew(Context context, List<ReadCount.Data> data) {
        this.data = data;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder never runs against it.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(ClassDataAdapterNew.ViewHolder holder, int position) {

        holder.tv_name.setText(data.get(position).getStudentName());
        holder.tv_value.setText(data.get(position).getValue());
        // The avatar URL is the fixed host prefix followed by the item's avatar path.
        GlideImageLoader.displayImage(holder.iv_header, "https://images.example/" + data.get(position).getAvatar());
        // Rank 1, 2 or 3 selects the matching prize image and clears the number text; the text
        // view's visibility is left as it was.
        if (data.get(position).index == 1) {
            holder.iv_index.setVisibility(View.VISIBLE);
            holder.tv_index.setText("");
            holder.iv_index.setImageResource(R.drawable.prize_one);
        } else if (data.get(position).index == 2) {
            holder.iv_index.setVisibility(View.VISIBLE);
            holder.tv_index.setText("");
            holder.iv_index.setImageResource(R.drawable.prize_two);
        } else if (data.get(position).index == 3) {
            holder.iv_index.setVisibility(View.VISIBLE);
            holder.tv_index.setText("");
            holder.iv_index.setImageResource(R.drawable.prize_three);

        } else {
            // GONE removes the image from layout, and tv_index is made visible again because a
            // recycled row may not show it.
            holder.iv_index.setVisibility(View.GONE);
            holder.tv_index.setVisibility(View.VISIBLE);
            // Prepending an empty string turns the int rank into text, for example 12 becomes
            // "12"; passing the bare int would instead be read as a resource id.
            holder.tv_index.setText("" + data.get(position).index);
        }
    }

    @Override
    public ClassDataAdapterNew.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_classdata, parent, false);
        ClassDataAdapterNew.ViewHolder viewHolder = new ClassDataAdapterNew.ViewHolder(view);
        return viewHolder;
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_index, tv_name, tv_value;
        ImageView iv_header;
        ImageView iv_index;

        /**
         * The lookups run once per holder, so binding a recycled row does not search the view tree
         * again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tv_index = itemView.findViewById(R.id.tv_index);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_value = itemView.findViewById(R.id.tv_value);
            iv_header = itemView.findViewById(R.id.iv_header);
            iv_index = itemView.findViewById(R.id.iv_index);
        }
    }
}
