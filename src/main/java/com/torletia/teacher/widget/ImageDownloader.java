/*
 * Saves an image from a URL and shows a dialog with the result. On Android 6.0 and later,
 * saveImage checks the storage write permission and requests it when it is missing. Otherwise it
 * starts an ImageDownloadTask on a new thread. The task's callback posts a message to a shared
 * handler, which shows the success or failure dialog.
 */
package com.torletia.teacher.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.media.service.DialogUtils;

/**
 * @description 保存图片
 */
public class ImageDownloader {
    /**
     * This field is static and every constructor call replaces it, so dialogs appear on the
     * context of the most recently created instance.
     */
    private static Context context;
    private int permissionRequestCode = 1;

    public ImageDownloader(Context ctx) {
        this.context = ctx;
    }

    /**
     * It is built with the no-argument Handler constructor, so it delivers messages on the looper
     * of the thread that first loads this class.
     */
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) { //  下载成功
                DialogUtils.showConfirmDialog(context, "下载成功，图片已保存到相册");
            } else if (msg.what == 2) { // 下载失败
                DialogUtils.showConfirmDialog(context, "下载失败");
            }
        }
    };

    /**
     * 开始下载
     */
    private static void startDownload(Context context, String destUlr) {
        ImageDownloadTask task = new ImageDownloadTask(context, destUlr, new ImageDownloadTask.DownloadCallback() {
            @Override
            public void onDownLoadFailed() {
                Message msg = new Message();
                msg.what = 2;
                // Both outcomes wait 1000 ms before their dialog is shown.
                handler.sendMessageDelayed(msg, 1000);
            }

            @Override
            public void onDownLoadSuccess(Bitmap bitmap) {
                Message msg = new Message();
                msg.what = 1;
                handler.sendMessageDelayed(msg, 1000);
            }
        });
        new Thread(task).start();
    }

    public void saveImage(Context context, String destUrl) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // When the permission is missing, this call only requests it and no download
                // starts. The activity receives the result with request code 1.
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
            } else {
                startDownload(context, destUrl);
            }
        } else {
            startDownload(context, destUrl);
        }
    }
}
