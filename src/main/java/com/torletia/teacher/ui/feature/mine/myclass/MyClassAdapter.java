/*
 * Renders each class entry as one row of the item_myclass layout, showing its name and student
 * count; every entry uses view type 0, so only that one layout is ever inflated.
 */
package com.torletia.teacher.ui.feature.mine.myclass;

import android.content.Context;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.MyClass;

import java.util.List;

public class MyClassAdapter extends MultiItemRecycleViewAdapter<MyClass.Data> {

    public MyClassAdapter(Context context, List<MyClass.Data> data) {
        super(context, data, new MultiItemTypeSupport<MyClass.Data>() {
            @Override
            public int getItemViewType(int position, MyClass.Data data) {
                // Because the type is constant, the position passed to getLayoutId never changes
                // the layout.
                return 0;
            }

            @Override
            public int getLayoutId(int position) {
                return R.layout.item_myclass;
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper holder, MyClass.Data data) {
        final int position = this.getPosition(holder);
        setItemValues(holder, data, position);
    }

    private void setItemValues(ViewHolderHelper holder, MyClass.Data data, int position) {
        holder.setText(R.id.tv_className, String.valueOf(data.className));
        // The count follows a fixed Chinese label; for example, a count of 35 displays as the
        // label followed by 35.
        holder.setText(R.id.tv_studentCount, "班级人数: " + String.valueOf(data.studentCount));
    }
}
