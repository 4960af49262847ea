package com.torletia.teacher.service.download;

/**
 * The outcome of a {@link DownloadTask}, told on the main thread.
 */
public interface DownloadListener {

    /** Percent done, 0 to 100, each time it grows. */
    void onProgress(int progress);

    void onSuccess();

    void onFailed();

    void onPaused();

    void onCanceled();
}
