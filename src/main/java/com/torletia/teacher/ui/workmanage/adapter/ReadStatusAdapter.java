/*
 * Renders read-status detail rows with stripes based on row position. Each row shows an avatar
 * loaded from a fixed URL prefix plus avatarUrl, and the user name. It then shows either a score
 * or a progress count, chosen by which of those fields is non-null.
 */
package com.torletia.teacher.ui.workmanage.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.ReadStatusDetailBean;

import java.util.List;

public class ReadStatusAdapter extends MultiItemRecycleViewAdapter<ReadStatusDetailBean.ReadStatusDetail> {

    public ReadStatusAdapter(final Context context, final List<ReadStatusDetailBean.ReadStatusDetail> data) {
        // Every row is view type 0 and uses item_readstatus.
        super(context, data, new MultiItemTypeSupport<ReadStatusDetailBean.ReadStatusDetail>() {
            @Override
            public int getItemViewType(int position, ReadStatusDetailBean.ReadStatusDetail messageBean) {
                return 0;
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_readstatus;
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper helper, ReadStatusDetailBean.ReadStatusDetail item) {
        // The row index comes from getPosition(helper) and is used only to pick the stripe color.
        setItemValues(helper, item, getPosition(helper));
    }

    private void setItemValues(ViewHolderHelper helper, ReadStatusDetailBean.ReadStatusDetail item, int position) {
        // alternate row background colors
        int read = position % 2;
        if (read == 0){
            helper.setBackgroundColor(R.id.ll_root,mContext.getResources().getColor(R.color.read_status1));
        }else {
            helper.setBackgroundColor(R.id.ll_root,mContext.getResources().getColor(R.color.read_status2));
        }
        // avatarUrl is appended to the prefix by string concatenation, so a null value adds the
        // text "null" to the URL.
        helper.setImageUrl(R.id.iv_head, "https://images.example/" +
                item.avatarUrl);
        helper.setText(R.id.tv_name, item.userName);
        // When score is present, the score text is shown with a fixed suffix and the progress
        // block is hidden.
        if (item.score != null) {
            helper.setVisible(R.id.tv_score,true);
            helper.setVisible(R.id.ll_progress,false);
            helper.setText(R.id.tv_score, item.score + "分");
        }else {
            helper.setVisible(R.id.tv_score,false);
        }
        // This check runs after the score check, so progressCount wins when both are non-null: the
        // score is hidden and the progress is shown. When both are null, both views are hidden.
        if (item.progressCount != null){
            helper.setVisible(R.id.tv_score,false);
            helper.setVisible(R.id.ll_progress,true);
            helper.setText(R.id.tv_progress, item.progressCount);
        }else {
            helper.setVisible(R.id.ll_progress,false);
        }
    }

}
