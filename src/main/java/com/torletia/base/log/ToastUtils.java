/*
 * Shows toasts with the application context, reusing one plain Toast for text and one custom-view
 * Toast across calls. The text and resource variants all go through showToast and then call show()
 * on the result. showCustomToast inflates a fresh layout each time and attaches it to the reused
 * custom toast.
 */
package com.torletia.base.log;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.torletia.base.IdRes;
import com.torletia.base.LayoutIds;
import com.torletia.base.baseapp.BaseApplication;

/**
 * Toast 单例
 */
public class ToastUtils {
    private static Toast toast;

    private static Toast toast_custom;

    /**
     * The first call only creates the toast; later calls update the text and duration and show it
     * here as well. Each public caller then calls show() again on the returned toast.
     */
    private static Toast showToast(CharSequence text, int dueration) {
        if (toast == null) {
            toast = Toast.makeText(BaseApplication.getAppContext(), text, dueration);
        } else {
            toast.setText(text);
            toast.setDuration(dueration);
            toast.show();
        }
        return toast;
    }

    /**
     * 长时间展示
     * @param resId
     */
    public static void showLongRes(int resId) {
        Resources r = BaseApplication.getAppContext().getResources();
        showToast(r.getText(resId), Toast.LENGTH_LONG).show();
    }

    /**
     * 长时间展示
     * @param text
     */
    public static void showLong(CharSequence text) {
        showToast(text, Toast.LENGTH_LONG).show();
    }

    /**
     * 短时间展示
     * @param resId
     */
    public static void showShortRes(int resId) {
        Resources r = BaseApplication.getAppContext().getResources();
        showToast(r.getText(resId), Toast.LENGTH_SHORT).show();
    }

    /**
     * 短时间展示
     * @param text
     */
    public static void showShort(CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT).show();
    }

    /**
     * 自定义图标展示
     * @param msg
     * @param resIcon
     * @return
     */
    public static Toast showCustomToast(String msg, int resIcon) {
        if (null == toast_custom) {
            toast_custom = new Toast(BaseApplication.getAppContext());
        }

        // A new view is inflated with no parent on each call and replaces the previous view on the
        // shared toast.
        View v = LayoutInflater.from(BaseApplication.getAppContext()).inflate(LayoutIds.toast_custom, null);

        TextView tv_toast = (TextView) v.findViewById(IdRes.toast_custom_tv);
        tv_toast.setText(TextUtils.isEmpty(msg) ? "" : msg);

        ImageView iv_icon = (ImageView) v.findViewById(IdRes.toast_custom_iv);

        // A positive resource id shows the icon; 0 or a negative id hides it with GONE so it takes
        // no space.
        if (resIcon > 0) {
            iv_icon.setVisibility(View.VISIBLE);
            iv_icon.setImageResource(resIcon);
        } else {
            iv_icon.setVisibility(View.GONE);
        }

        toast_custom.setView(v);
        // The toast is centred on screen with no offset.
        toast_custom.setGravity(Gravity.CENTER, 0, 0);
        toast_custom.show();
        return toast_custom;
    }

}
