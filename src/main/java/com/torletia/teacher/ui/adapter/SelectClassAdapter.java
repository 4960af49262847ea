/*
 * Backs a ListView of class names in which at most one row is shown as selected. A row is marked
 * only when its index equals selectPosition and isSelect is true. setPosition moves the choice to
 * a row or toggles it off.
 */
package com.torletia.teacher.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torletia.teacher.R;
import com.torletia.teacher.bean.AllClass;

import java.util.List;

public class SelectClassAdapter extends BaseAdapter {
    Context context;
    List<AllClass.ClassInfoDtoList> list;
    LayoutInflater mInflater;
    /**
     * A value of -1 means no row has been chosen, so no index can match it.
     */
    public int selectPosition = -1;
    /**
     * Static, so one flag is shared by every instance of this adapter and keeps its value after an
     * adapter is discarded.
     */
    public static boolean isSelect = false;

    public SelectClassAdapter(Context context, List<AllClass.ClassInfoDtoList> list) {
        this.context = context;
        this.list = list;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // Rows are inflated only when there is no recycled view. Otherwise the cached holder is
        // taken from the view's tag.
        if (convertView == null) {
            view = mInflater.inflate(R.layout.item_class_choose_new, parent, false);
            holder = new ViewHolder();
            holder.name = view.findViewById(R.id.tv_class);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        holder.name.setText(list.get(position).className);
        if ((selectPosition == position) && isSelect) {//背景状态
            holder.name.setSelected(true);
        } else {
            holder.name.setSelected(false);
        }
        return view;
    }


    /**
     * Choosing a different row always selects it, while choosing the same row again flips the
     * flag. Example: starting from -1, setPosition(2) selects row 2, setPosition(2) clears it, and
     * setPosition(3) selects row 3.
     */
    public void setPosition(int position) {
        if (selectPosition != position)
            isSelect = true;
        else
            isSelect = !isSelect;
        selectPosition = position;
        notifyDataSetChanged();
    }

    public class ViewHolder {
        TextView name;
    }
}
