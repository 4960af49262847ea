/*
 * ListView adapter of class names in which tapping a row toggles a single highlighted row through
 * the TextView's selected state. selectPosition is per instance, starts at -1 and names the last
 * tapped row. The static isSelect, shared by all instances, says whether that row is currently
 * highlighted. setPosition updates both values and calls notifyDataSetChanged so that getView
 * redraws every row.
 */
package com.torletia.teacher.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torletia.teacher.R;
import com.torletia.teacher.bean.TeacherClassBean;

import java.util.List;

public class ClassAdapter extends BaseAdapter {
    Context context;
    List<TeacherClassBean.ClassInfoDtoList> list;
    LayoutInflater mInflater;
    public int selectPosition =-1;
    public static boolean isSelect;

    public ClassAdapter(Context context, List<TeacherClassBean.ClassInfoDtoList> list) {
        super();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_class_choose_new, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.tv_class);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.name.setText(list.get(position).className);


        // A row is highlighted only when it is the last tapped row and the flag is on. Every other
        // row is explicitly cleared because recycled views keep their selected state.
        if(selectPosition==position && isSelect){
            holder.name.setSelected(true);
        }else {
            holder.name.setSelected(false);
        }

        return convertView;
    }

    public class ViewHolder {
        TextView name;
    }

    /**
     * 设置选中的position,并通知适配器刷新
     */
    public void setPosition(int position) {
        // Tapping a new row turns highlighting on, and tapping the same row flips it. For example,
        // with selectPosition 2 and isSelect true, tapping 2 gives false, tapping 2 again gives
        // true, and tapping 5 gives true.
        isSelect = this.selectPosition != position || !isSelect;
        this.selectPosition = position;
        notifyDataSetChanged();
    }
}
