/*
 * Binds each record of the list to one row layout, showing its content text, its record time and a
 * signed amount whose colour follows its sign.
 */
package com.torletia.teacher.ui.feature.mine.myaidou;

import android.content.Context;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.MyAidouBean;

import java.util.List;

/**
 * Every item reports view type 0 and uses item_myaidou, so the base adapter's multi-type support
 * serves a single row style.
 */
public class MyAiDouAdapter extends MultiItemRecycleViewAdapter<MyAidouBean.MyAidou> {

    private static final String TAG = "AddressListAdapter";

    public MyAiDouAdapter(final Context context, final List<MyAidouBean.MyAidou> datas) {
        super(context, datas, new MultiItemTypeSupport<MyAidouBean.MyAidou>() {
            @Override
            public int getItemViewType(int position, MyAidouBean.MyAidou aidou) {
                return 0;
            }

            @Override
            public int getLayoutId(int position) {
                return R.layout.item_myaidou;
            }

        });
    }

    /**
     * A negative integralPrice such as -5 is shown as "-5" in login_blue, while zero or a positive
     * value such as 12 gets a "+" prefix ("+0", "+12") in red.
     */
    private void setItemValues(ViewHolderHelper holder, MyAidouBean.MyAidou aidou, int position) {
        holder.setText(R.id.tv_content, aidou.content);
        holder.setText(R.id.tv_date, aidou.recordTime);

        if (aidou.integralPrice < 0) {
            holder.setTextColor(R.id.tv_integralPrice, mContext.getResources().getColor(R.color.login_blue));
            holder.setText(R.id.tv_integralPrice, String.valueOf(aidou.integralPrice));
        } else {
            holder.setTextColor(R.id.tv_integralPrice, mContext.getResources().getColor(R.color.red));
            holder.setText(R.id.tv_integralPrice, "+" + String.valueOf(aidou.integralPrice));
        }
    }

    @Override
    public void convert(ViewHolderHelper holder, MyAidouBean.MyAidou aidou) {
        int position = getPosition(holder);
        setItemValues(holder, aidou, position);
    }
}
