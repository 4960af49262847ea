/*
 * Lists months as tappable rows in a RecyclerView and highlights one selected row.
 * onBindViewHolder sets the month name and attaches a click handler that passes the position, view
 * and month code to the registered listener. It also colors the row by comparing its position with
 * selection. The host calls setPosition after a tap to move the highlight; setPosition and setData
 * both redraw every row through notifyDataSetChanged.
 */
package com.torletia.teacher.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torletia.teacher.R;
import com.torletia.teacher.bean.EagleMonth;

import java.util.ArrayList;
import java.util.List;

public class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.ViewHolder> {

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so setData(null) empties the view without failing.
        return data == null ? 0 : data.size();
    }

    @NonNull
    @Override
    public MonthAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_month, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull MonthAdapter.ViewHolder holder, final int position) {
        holder.tv_month.setText(data.get(position).getMonthName());

        // The listener is looked up at click time, so one registered after binding still receives
        // taps. With no listener set, a tap does nothing.
        holder.tv_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(position, v, data.get(position).getMonth());
                }
            }
        });

        // The selected row gets main_color text on white; every other row gets normal text on the
        // line color.
        if (selection == position) {
            holder.tv_month.setTextColor(context.getResources().getColor(R.color.main_color));
            holder.tv_month.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            holder.tv_month.setTextColor(context.getResources().getColor(R.color.text_normal));
            holder.tv_month.setBackgroundColor(context.getResources().getColor(R.color.color_line));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_month;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_month = itemView.findViewById(R.id.tv_month);
        }
    }

    List<EagleMonth.Data> data = new ArrayList<>();
    Context context;

    public MonthAdapter(Context context, List<EagleMonth.Data> data) {
        this.context = context;
        this.data = data;
    }

    public void setData(List<EagleMonth.Data> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    //点击回调接口
    public interface OnItemClickListener {
        void onItemClickListener(int position, View view, String code);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Index of the highlighted row. It starts at 0, so the first month is highlighted before any
     * setPosition call. It is not checked against the list size.
     */
    int selection = 0;

    public void setPosition(int position) {
        this.selection = position;
        notifyDataSetChanged();
    }

}
