/*
 * Shows a bottom popup that lists one tappable row per duty in the given list, plus a cancel
 * control. The constructor inflates the layout and sizes pop_layout to fit the rows. It then adds
 * a row for each duty, whose click posts that Duty on RxBus under "update_duty" and dismisses. A
 * tap on cancel or a release above pop_layout also dismisses, and neither of these posts anything.
 */
package com.torletia.teacher.widget.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torletia.base.baserx.RxBus;
import com.torletia.base.log.DimenUtils;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.DutyListBean;

import java.util.List;

public class SelectDutyWindow extends PopupWindow {
    private View mMenuView;
    private final LinearLayout mPop_layout;
    private TextView tv_cancel;

    public SelectDutyWindow(Context context, List<DutyListBean.Duty> list) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.layout_dialog_duty, null);
        mPop_layout = (LinearLayout) mMenuView.findViewById(R.id.pop_layout);
        tv_cancel = (TextView) mMenuView.findViewById(R.id.tv_cancel);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.PopupAnimation);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(Integer.MIN_VALUE);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        LogUtils.loge("数组大小" + list.size());

        // The height allows 44 dp for each duty plus one extra 44 dp slot. For example, 3 duties
        // give 176 dp, converted to pixels by dpToPx. An empty list leaves only the extra slot,
        // and a null list throws at size().
        DimenUtils.setViewHeight(mPop_layout, DimenUtils.dpToPx((list.size() + 1) * 44));

        //动态添加
        for (final DutyListBean.Duty duty : list) {
            View view = View.inflate(context, R.layout.item_duty, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_duty);
            textView.setText(duty.dutiesName);

            // Each listener captures its own final duty, so a tap posts exactly the Duty shown in
            // that row.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RxBus.getInstance().post("update_duty", duty);
                    dismiss();
                }
            });
            // Rows are appended in list order after the inflated layout's existing children.
            mPop_layout.addView(view);
        }

        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // A release (ACTION_UP) above pop_layout's top dismisses the popup, and returning
                // true consumes every touch on mMenuView.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }
}
