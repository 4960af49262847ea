/*
 * ListView adapter that shows class names, each with a radio button marking the one chosen class.
 * The chosen index is the static selectPosition, shared by every instance for the life of the
 * process. It starts at 0, so the first row is checked before any choice is made. setPosition only
 * writes the index and does not refresh, so callers need notifyDataSetChanged to redraw the
 * checks. Rows reuse convertView through a ViewHolder stored in the tag.
 */
package com.torletia.teacher.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.torletia.teacher.R;
import com.torletia.teacher.bean.TeacherClassBean;

import java.util.List;

public class ChooseClassAdapter extends BaseAdapter {
    Context context;
    List<TeacherClassBean.ClassInfoDtoList> list;
    LayoutInflater mInflater;
    public static int selectPosition;

    public ChooseClassAdapter(Context context, List<TeacherClassBean.ClassInfoDtoList> list) {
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
        // A new row is inflated and tagged with its holder only when there is no recycled view.
        // Otherwise the tag supplies the cached views.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_class_choose, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.tv_class);
            holder.select = (RadioButton) convertView.findViewById(R.id.ra_select);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.name.setText(list.get(position).className);
        // Clearing the button drawable hides the default radio circle, while setChecked below
        // still sets the checked state.
        holder.select.setButtonDrawable(null);
        // The checked state is set on every bind because a recycled row may still carry the
        // previous row's state.
        if (selectPosition == position) {
            holder.select.setChecked(true);
        } else {
            holder.select.setChecked(false);
        }

        return convertView;
    }

    public class ViewHolder {

        TextView name;
        RadioButton select;
    }

    /**
     * 设置选中的position
     */
    public void setPosition(int position) {
        // Writes the static field, so the change is seen by every instance of this adapter.
        this.selectPosition = position;
    }
}
