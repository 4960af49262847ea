/*
 * Keeps one app-wide DownloadTask so that only one download runs at a time, and sends pause and
 * cancel requests to it. A shared listener reports progress to the rest of the app as broadcasts.
 * It clears the task reference whenever a download ends, is paused or is cancelled, so that a
 * later start can create a new task.
 */
package com.torletia.teacher.utils;

import android.content.Intent;
import android.os.Environment;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.service.download.DownloadListener;
import com.torletia.teacher.service.download.DownloadTask;

import java.io.File;

public class DownloadUtil {

    private DownloadUtil() {

    }

    private static DownloadUtil instance;

    /**
     * Lazily creates the singleton; synchronized so that two threads calling at once cannot each
     * create an instance.
     */
    public static synchronized DownloadUtil getInstance() {
        if (null == instance) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    /**
     * Non-null only while a download is in progress; the listener callbacks reset it to null.
     */
    private DownloadTask downloadtask;
    private String downloadUrl;

    /**
     * Progress goes out as a broadcast with action "download" and an int extra "progress", so
     * receivers must filter on that action.
     */
    private DownloadListener listener = new DownloadListener() {
        @Override
        public void onProgress(int progress) {
            //通过广播通知下载进度
            Intent intent = new Intent();
            intent.putExtra("progress", progress);
            intent.setAction("download");
            AppApplication.getInstance().sendBroadcast(intent);
        }

        @Override
        public void onSuccess() {
            downloadtask = null;
            ToastUtils.showShort("下载成功");
        }

        @Override
        public void onFailed() {
            downloadtask = null;
            ToastUtils.showShort("下载失败");
            Log.e("----onFailed------", "下载失败了~~~~");
        }

        @Override
        public void onPaused() {
            downloadtask = null;
            ToastUtils.showShort("暂停下载");
        }

        @Override
        public void onCanceled() {
            downloadtask = null;
            ToastUtils.showShort("取消下载");
            Log.e("~~~~~~~~~~··", "onCanceled");
        }
    };


    public void startDownload(String downloadUrl) {
        // A call made while a task exists is ignored completely, including the URL and the toast.
        if (downloadtask == null) {
            this.downloadUrl = downloadUrl;
            downloadtask = new DownloadTask(listener);
            downloadtask.execute(this.downloadUrl);
            ToastUtils.showShort("开始下载图书");
        }
    }

    public void pauseDownload() {
        if (downloadtask != null) {
            downloadtask.pauseDownload();
        }
    }

    public void cancelDownload() {
        if (downloadtask != null) {
            downloadtask.cancelDownload();
        } else {
            if (downloadUrl != null) {
                //取消下载时要将文件删除
                String fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/"));
                String directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
                File file = new File(directory + fileName);
                if (file.exists()) {
                    file.delete();
                }
            }
        }
        Log.e("---点击取消下载-", "取消~~~~");
    }


}
