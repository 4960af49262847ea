/*
 * A plain RecyclerView adapter that shows each group member's studentName in an item_gv row,
 * reading directly from the list given to the constructor.
 */
package com.torletia.teacher.ui.workmanage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torletia.teacher.R;
import com.torletia.teacher.bean.GroupListBean;

import java.util.List;

public class MyMemberAdapter extends RecyclerView.Adapter<MyMemberAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * This is the caller's list, held by reference and not copied. Changes the caller makes appear
     * only after the caller notifies this adapter.
     */
    private List<GroupListBean.GroupMemberVoList> list;
    public MyMemberAdapter(Context context, List<GroupListBean.GroupMemberVoList> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Only the name is bound here. The holder's radio button is looked up but given no state.
        holder.tv.setText(list.get(position).studentName);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets item_gv's layout params be applied.
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_gv,
                parent, false));
    }

    /**
     * Looks up the member text view and the radio button once for each inflated row, so binding
     * does no view searches.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        RadioButton rb;
        public MyViewHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv_member);
            rb = (RadioButton) itemView.findViewById(R.id.rb_select);
        }
    }
}
