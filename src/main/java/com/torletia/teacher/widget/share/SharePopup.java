package com.torletia.teacher.widget.share;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torletia.teacher.R;

/**
 * The share panel: WeChat (R.id.iv_wechat) and QQ (R.id.iv_qq), and DingTalk (R.id.iv_dingtalk)
 * once {@link #showDingtalkLayout()} is called. The caller's listener does the sharing.
 */
public class SharePopup extends BottomMenuPopup {

    private final TextView mDingtalk;

    public SharePopup(Context context, View.OnClickListener listener) {
        super(context, listener);
        TextView title = row(View.NO_ID, "分享到");
        title.setOnClickListener(null);
        LinearLayout icons = new LinearLayout(context);
        icons.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        icons.addView(row(R.id.iv_wechat, "微信"), params);
        icons.addView(row(R.id.iv_qq, "QQ"), new LinearLayout.LayoutParams(params));
        mDingtalk = row(R.id.iv_dingtalk, "钉钉");
        mDingtalk.setVisibility(View.GONE);
        icons.addView(mDingtalk, new LinearLayout.LayoutParams(params));
        mPanel.addView(title, 0);
        mPanel.addView(icons, 1);
    }

    public void showDingtalkLayout() {
        mDingtalk.setVisibility(View.VISIBLE);
    }

    /**
     * Readies the full panel, DingTalk included, before it is shown.
     */
    public void init() {
        showDingtalkLayout();
    }
}
