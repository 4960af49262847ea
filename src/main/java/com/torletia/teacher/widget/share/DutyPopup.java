/*
 * Shows a bottom sheet listing duties, one row per entry of the given list, plus a cancel label.
 * The panel's height is set from the list size before the rows are added. Tapping a row posts that
 * Duty object on RxBus under update_duty and closes the popup. Cancel or a tap above the panel
 * closes it without posting.
 */
package com.torletia.teacher.widget.share;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torletia.base.baserx.RxBus;
import com.torletia.base.log.DimenUtils;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.DutyListBean;

import java.util.List;

public class DutyPopup extends PopupWindow {
    private View contentView;
    private final LinearLayout popLayout;
    private TextView cancelView;

    @SuppressLint("InflateParams")
    public DutyPopup(Context context, List<DutyListBean.Duty> list) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.layout_dialog_duty, null);

        popLayout = contentView.findViewById(R.id.pop_layout);

        cancelView = contentView.findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 设置PopupWindow的View
        setContentView(contentView);
        // 设置PopupWindow弹窗的宽度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow弹窗的高度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // 设置动画
        setAnimationStyle(R.style.PopupAnimation);
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        // Passing a null list throws here, before any row is built.
        LogUtils.logFormat("数组大小"+list.size());
        // Allots 44 dp per duty plus one more 44 dp slot. Three duties give (3+1)*44 = 176 dp, and
        // an empty list gives 44 dp with no rows.
        DimenUtils.setViewHeight(popLayout, DimenUtils.dpToPx((list.size()+1)*44));
        for (DutyListBean.Duty duty:list){
            // Each row is a fresh inflation appended in list order, so the display order matches
            // the list.
            View itemView = View.inflate(context, R.layout.item_duty,null);
            TextView dutyView = itemView.findViewById(R.id.tv_duty);
            dutyView.setText(duty.dutiesName);
            dutyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The clicked row's own Duty instance is posted, so subscribers receive the
                    // exact list element.
                    RxBus.getDefault().post("update_duty", duty);
                    dismiss();
                }
            });
            popLayout.addView(itemView);
        }

        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                // The panel's top edge within its parent. A release above it, in the dimmed area,
                // dismisses, and all touches on the content view are consumed.
                int top = contentView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }
}
