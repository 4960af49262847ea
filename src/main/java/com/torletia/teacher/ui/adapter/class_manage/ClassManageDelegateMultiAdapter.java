/*
 * Binds class member entries into rows showing name, phone, account and avatar, and switches every
 * row between a delete view and a check box view. The delegate gives even positions type 1 and odd
 * positions type 2, both on the same layout, and convert sends either type to setListData.
 * setEditMode stores the mode and redraws all rows, so each row reads the new mode on its next
 * bind.
 */
package com.torletia.teacher.ui.adapter.class_manage;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.base.utils.glide.GlideImageLoader;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.classmanage.ClassData;

import java.util.List;

public class ClassManageDelegateMultiAdapter extends BaseDelegateMultiAdapter<ClassData.DataMultiEntity, BaseViewHolder> {
    /**
     * Mode value that shows the delete text and hides the check box; any other value passed to
     * setEditMode selects the check box mode.
     */
    private static final int MODE_CHECK = 0;
    private int mEditMode = MODE_CHECK;
    /**
     * Keeps the same list reference that the constructor passes to the superclass.
     */
    private List<ClassData.DataMultiEntity> dataLists;

    public ClassManageDelegateMultiAdapter(List<ClassData.DataMultiEntity> dataMultiEntities) {
        super(dataMultiEntities);
        this.dataLists = dataMultiEntities;
        setMultiTypeDelegate(new BaseMultiTypeDelegate<ClassData.DataMultiEntity>() {
            @Override
            public int getItemType(List<? extends ClassData.DataMultiEntity> data, int position) {
                // Position parity picks the type, e.g. position 4 gives 4 % 2 = 0 and type 1,
                // while position 5 gives type 2.
                switch (position % 2) {
                    case 1:
                        return 2;
                    case 0:
                        return 1;
                    default:
                        return 0;
                }
            }
        });
        getMultiTypeDelegate().addItemType(1, R.layout.item_class_data_one)
                .addItemType(2, R.layout.item_class_data_one);
    }

    //设置列表数据
    private void setListData(BaseViewHolder helper, ClassData.DataMultiEntity item) {
        helper.setText(R.id.tv_name, "姓名:" + item.userName);
        helper.setText(R.id.tv_phone, "手机:" + item.mobileNo);
        helper.setText(R.id.tv_account, "账号:" + item.loginNo);
        // In check mode the check box is gone and delete is visible; otherwise the reverse, with
        // the icon chosen from item.isSelect.
        if (mEditMode == MODE_CHECK) {
            helper.setGone(R.id.check_box, true);
            helper.setVisible(R.id.tv_delete, true);
        } else {
            helper.setGone(R.id.check_box, false);
            helper.setVisible(R.id.tv_delete, false);
            if (item.isSelect) {
                helper.setImageResource(R.id.check_box, R.mipmap.icon_check);
            } else {
                helper.setImageResource(R.id.check_box, R.mipmap.icon_uncheck);
            }
        }
        ImageView imageView = helper.getView(R.id.iv_img);
        // The avatar path is appended to a fixed image host prefix before loading.
        GlideImageLoader.displayImage(imageView, "https://images.example/" + item.userAvater);
    }


    public void setEditMode(int position) {
        // The argument becomes the mode, and the full refresh rebinds every row under it.
        this.mEditMode = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassData.DataMultiEntity item) {
        // The delegate only produces types 1 and 2, so every row goes through setListData.
        int itemType = helper.getItemViewType();
        switch (itemType) {
            case 1:
            case 2:
                setListData(helper, item);
                break;
            default:
                break;
        }
    }
}
