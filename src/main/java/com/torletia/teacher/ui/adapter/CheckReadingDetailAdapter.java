/*
 * Deprecated grid adapter that shows one string per cell and switches layout in bands of four
 * positions. Positions 0–3 use the first layout, 4–7 the second, and 8–11 the first again. getView
 * inflates a new view on each call instead of reusing convertView.
 */
package com.torletia.teacher.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torletia.teacher.R;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CheckReadingDetailAdapter extends BaseAdapter {
    Context context;
    /**
     * The empty list created here is replaced by the list passed to the constructor.
     */
    List<String> datas = new ArrayList<>();
    private int Type_One = 1;
    private int Type_Two = 2;

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public CheckReadingDetailAdapter(Context context, List<String> data) {
        super();
        this.context = context;
        this.datas = data;
    }

    @Override
    public int getItemViewType(int position) {
        // Integer division comes first, then parity. Position 6 gives 6/4 = 1, which is odd, so
        // Type_Two; position 9 gives 2, which is even, so Type_One.
        if (position / 4 % 2 == 0) {
            return Type_One;
        } else {
            return Type_Two;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        // getView repeats the band test instead of calling getItemViewType, so the two checks must
        // change together.
        if(position/4%2==0){
            view = View.inflate(context, R.layout.item_gridview,null);
            TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_name.setText(datas.get(position));
        }
        else {
            view = View.inflate(context, R.layout.item_gridview1,null);
            TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_name.setText(datas.get(position));
        }
        return view;
    }
}
