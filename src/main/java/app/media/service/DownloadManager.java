/*
 * Lazily created, app-wide singleton that runs at most one DownloadTask at a time. startDownload
 * starts a task only when none is held. Every callback except onSeek clears downloadTask, which
 * lets the next startDownload begin. onSeek forwards progress as a "download" broadcast with an
 * int "progress" extra.
 */
package app.media.service;

import android.content.Intent;
import android.util.Log;

import com.torletia.teacher.app.AppApplication;

import eagle.callback.DownloadTask;
import eagle.callback.PlayerCallback;

/**
 * 全局下载任务管理类：
 * 全局单例     <br>
 * {@link DownloadTask}
 */
public class DownloadManager {

    private static DownloadManager instance;

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    private DownloadTask downloadTask;
    private String url;

    /**
     * While a task is held, further calls do nothing and their url is dropped, even if it differs
     * from the running one.
     */
    public void startDownload(String url) {

        //如果downloadTask为null，表示没有开启下载任务，此时立即开启
        if (downloadTask == null) {
            this.url = url;
            downloadTask = new DownloadTask(listener);
            downloadTask.execute(this.url);
            //通知 -> 下载中
            com.blankj.utilcode.util.ToastUtils.showShort("开始下载图书");
        }
    }

    private DownloadManager() {

    }

    private PlayerCallback listener = new PlayerCallback() {
        @Override
        public void onError() {
            downloadTask = null;
            com.blankj.utilcode.util.ToastUtils.showShort("取消下载");
            Log.e("~~~~~~~~~~··", "onCanceled");
        }

        @Override
        public void onSeek(int progress) {
            // The intent is sent through the application context, so any receiver registered for
            // the "download" action gets each progress value.
            Intent intent = new Intent();
            intent.putExtra("progress", progress);
            intent.setAction("download");
            AppApplication.getContext().sendBroadcast(intent);
        }

        @Override
        public void onStart() {
            downloadTask = null;
            com.blankj.utilcode.util.ToastUtils.showShort("暂停下载");
        }

        @Override
        public void onStop() {
            downloadTask = null;
            com.blankj.utilcode.util.ToastUtils.showShort("下载成功");
        }

        @Override
        public void onFinish() {
            downloadTask = null;
            com.blankj.utilcode.util.ToastUtils.showShort("下载失败");
            Log.e("----onFailed------", "下载失败了~~~~");
        }
    };
}
