/*
 * Turns award record items into rows of the item_ticketrecord layout, showing each record's time
 * and award name. The multi-item support gives every position the same view type, so all rows
 * share that one layout. convert runs for each bound row and passes the item and its position to
 * setItemValues.
 */
package com.torletia.teacher.ui.feature.mine.awardrecord;

import android.content.Context;
import android.util.Log;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.AwardRecord;

import java.util.List;

public class AwardRecordAdapter extends MultiItemRecycleViewAdapter<AwardRecord.AwardRecordData> {

    private static final String TAG = "AwardRecordAdapter";

    public AwardRecordAdapter(Context mContext, List<AwardRecord.AwardRecordData> datas) {
        super(mContext, datas, new MultiItemTypeSupport<AwardRecord.AwardRecordData>() {
            @Override
            public int getItemViewType(int position, AwardRecord.AwardRecordData data) {
                // A constant type 0 means rows are never split by type; adding a type would need a
                // matching layout in getLayoutId.
                return 0;
            }

            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_ticketrecord;
            }
        });
    }

    @Override
    public void convert(final ViewHolderHelper holder, final AwardRecord.AwardRecordData awardRecordData) {
        int position = getPosition(holder);
        setItemValues(holder, awardRecordData, position);
    }

    private void setItemValues(final ViewHolderHelper holder, final AwardRecord.AwardRecordData awardRecordData, int position) {
        Log.e(TAG, "awardRecordData = " + awardRecordData);

        holder.setText(R.id.tv_time, awardRecordData.recordTime);
        holder.setText(R.id.tv_awardName, awardRecordData.awardName);
    }

}
