package com.torletia.teacher.widget.share;

import android.content.Context;
import android.view.View;

import com.torletia.teacher.R;

/**
 * Picks where the head picture comes from: the camera (R.id.tv_camera) or the album
 * (R.id.tv_local).
 */
public class PicPopup extends BottomMenuPopup {

    public PicPopup(Context context, View.OnClickListener listener) {
        super(context, listener);
        addRow(R.id.tv_camera, "拍照");
        addRow(R.id.tv_local, "从相册选择");
    }
}
