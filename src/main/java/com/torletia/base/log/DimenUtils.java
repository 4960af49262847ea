package com.torletia.base.log;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

/**
 * Size conversions for laying out views from code.
 */
public class DimenUtils {

    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Sets the view's height in pixels, keeping its width.
     */
    public static void setViewHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        view.setLayoutParams(params);
    }
}
