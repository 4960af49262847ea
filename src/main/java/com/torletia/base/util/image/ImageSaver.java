/*
 * Saves a drawable resource to the gallery while showing an indeterminate progress dialog, then
 * reports success or failure with a short toast. Decoding and writing run on the calling thread,
 * so the dialog is shown and dismissed within the same call.
 */
package com.torletia.base.util.image;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.ToastUtils;
import com.torletia.base.baseapp.BaseApplication;

import com.orhanobut.logger.Logger;

import java.io.IOException;

public class ImageSaver {
    
    // 保存结果的消息
    private static String resultMessage = "失败";
    
    // 进度条
    private static ProgressDialog progressDialog;
    
    @SuppressLint("HandlerLeak")
    private static Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            progressDialog.dismiss();
            Logger.d("mSaveMessage: " + resultMessage);
            ToastUtils.showShort(resultMessage);
        }
        
    };
    
    
    /**
     * The static progressDialog field is replaced on each call, so the handler and later
     * dismissals act on the dialog of the most recent call.
     */
    public static void saveImageResource(final Context context, final int resourceId) {
        progressDialog = ProgressDialog.show(context, "保存图片", "图片正在保存中，请稍等...", true);
        progressDialog.setCanceledOnTouchOutside(true);
        
        Bitmap bitmap = BitmapFactory.decodeResource(BaseApplication.getAppResources(), resourceId);
        try {
            ImageFileWriter.saveBitmap(bitmap);
            resultMessage = "图片保存成功！";
            ToastUtils.showShort(resultMessage);
            progressDialog.dismiss();
        } catch (IOException e) {
            e.printStackTrace();
            // resultMessage keeps the last outcome for the handler's toast; by this point
            // saveBitmap has already deleted any partially written file.
            resultMessage = "图片保存失败！";
            ToastUtils.showShort(resultMessage);
            progressDialog.dismiss();
        }
    }
    
}
