/*
 * Shows a publish panel popup whose buttons, grid and start/end time rows are exposed as public
 * fields for the caller to wire. Only cancel is handled here. The constructor inflates the layout,
 * sets a full-screen semi-transparent window and installs outside-tap dismissal. It then calls
 * initView to look up the views. On API 24 and above, showAsDropDown resizes the window so that it
 * fills the screen below the anchor.
 */
package com.torletia.teacher.widget.popwindow;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.torletia.teacher.R;
import com.torletia.teacher.widget.MyGridView;

public class PublishPopWindow extends PopupWindow {
    public View view;

    public Button bt_cancel;
    public Button bt_publish;
    public MyGridView gridView;
    public RelativeLayout rlStartTime;
    public RelativeLayout rlEndTime;

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and above, the MATCH_PARENT height set in the constructor is replaced by the
        // space below the anchor. For example, with 1920 pixels of screen height and an anchor
        // bottom at 300, the height becomes 1620. On lower levels, the constructor's MATCH_PARENT
        // stays.
        if (Build.VERSION.SDK_INT >= 24) { // 24相当于是7.0
            // 获取anchor在屏幕的位置等信息
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // 设置PopupWindow的显示高度(此为全屏高度-anchor在屏幕位置的底部坐标)
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }

        super.showAsDropDown(anchor); // anchor底下显示
    }

    public PublishPopWindow(Context context) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.layout_dialog_publish, null);

        // 设置弹出窗体的View
        this.setContentView(view);
        // 设置弹出窗体的宽
        this.setWidth(LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(LayoutParams.MATCH_PARENT);

        // 设置弹出窗体可点击
        this.setFocusable(true);

        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.PopupAnimation);

        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(Integer.MIN_VALUE);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A release (ACTION_UP) above rl_layout's top dismisses the popup. Returning true
                // consumes every touch on the root view.
                int height = view.findViewById(R.id.rl_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

        // initView runs after view has been inflated, because it looks up all of its children from
        // view.
        initView();
    }

    private void initView() {
        bt_cancel = (Button) view.findViewById(R.id.bt_cancel);
        bt_publish = (Button) view.findViewById(R.id.bt_publish);
        gridView = (MyGridView) view.findViewById(R.id.gridView);
        rlStartTime = (RelativeLayout) view.findViewById(R.id.rl_start_time);
        rlEndTime = (RelativeLayout) view.findViewById(R.id.rl_end_time);

        // Cancel is the only control wired here. The publish button, grid and time rows get their
        // behavior from the caller through the public fields.
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
