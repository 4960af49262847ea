/*
 * Each execute call starts a new background thread and reports one outcome through a Handler on
 * the main looper, so every listener call runs on the UI thread. The worker first probes the full
 * size with a plain GET. It then requests the rest with a Range header and writes it into a
 * RandomAccessFile at the resume offset. Pause and cancel are volatile flags, checked after each
 * buffer read.
 */
package com.torletia.teacher.service.download;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one url into the public Downloads folder, under the last path segment of the url.
 * A file already there is resumed from its length; a complete one counts as success. Pausing
 * keeps the part downloaded, cancelling deletes it.
 */
public class DownloadTask {

    /**
     * Outcome codes passed from the worker to report. FAILED, like any unlisted code, reaches
     * onFailed through the default branch.
     */
    private static final int SUCCESS = 0;
    private static final int FAILED = 1;
    private static final int PAUSED = 2;
    private static final int CANCELED = 3;

    /**
     * One static client is shared by every task and by both the size probe and the transfer.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final DownloadListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile, so a flag set on the UI thread is seen by the worker's loop without locking.
     */
    private volatile boolean isPaused;
    private volatile boolean isCanceled;
    /**
     * Starts at -1, so the first computed percent, even 0, is published.
     */
    private int lastProgress = -1;

    public DownloadTask(DownloadListener listener) {
        this.listener = listener;
    }

    public void execute(String url) {
        new Thread(() -> {
            int status = download(url);
            // Only the final status crosses to the main thread; the file work stays on the worker.
            mainHandler.post(() -> report(status));
        }, "download").start();
    }

    public void pauseDownload() {
        isPaused = true;
    }

    public void cancelDownload() {
        isCanceled = true;
    }

    private void report(int status) {
        switch (status) {
            case SUCCESS:
                listener.onSuccess();
                break;
            case PAUSED:
                listener.onPaused();
                break;
            case CANCELED:
                listener.onCanceled();
                break;
            default:
                listener.onFailed();
                break;
        }
    }

    private int download(String url) {
        File file = null;
        try {
            // Everything after the last '/' becomes the file name.
            String fileName = url.substring(url.lastIndexOf('/') + 1);
            File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            if (!directory.exists() && !directory.mkdirs()) {
                return FAILED;
            }
            file = new File(directory, fileName);
            // An existing file's length is the resume offset.
            long downloaded = file.exists() ? file.length() : 0;
            long total = contentLength(url);
            // Zero covers a failed probe, and the negative case covers OkHttp's -1 for an unknown
            // length. Both end as FAILED, because progress and completion are measured against
            // total.
            if (total <= 0) {
                return FAILED;
            }
            // Example: a 5000-byte file with a 5000-byte remote size is reported SUCCESS without
            // any transfer.
            if (downloaded == total) {
                return SUCCESS;
            }
            // A local file larger than the remote one cannot be a prefix of it, so the download
            // restarts from zero.
            if (downloaded > total) {
                downloaded = 0;
            }
            // For example, with 3000 of 5000 bytes on disk the header is bytes=3000-.
            Request request = new Request.Builder().url(url)
                    .addHeader("RANGE", "bytes=" + downloaded + "-").build();
            try (Response response = CLIENT.newCall(request).execute();
                 RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    return FAILED;
                }
                // Only a 206 answer holds just the requested tail. A 200 carries the whole file,
                // so the offset is reset and the file truncated before writing; an offset of 0
                // also truncates any stale content.
                if (response.code() != 206 || downloaded == 0) {
                    downloaded = 0;
                    out.setLength(0);
                }
                out.seek(downloaded);
                InputStream in = body.byteStream();
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (isCanceled) {
                        break;
                    }
                    if (isPaused) {
                        // Returning here closes the response and file through try-with-resources
                        // and keeps what was written, so the next run resumes from the file
                        // length.
                        return PAUSED;
                    }
                    out.write(buffer, 0, read);
                    downloaded += read;
                    // Percent counts the resumed part too, computed in long before the cast: with
                    // 4000 of 5000 bytes written it gives 80.
                    publishProgress((int) (downloaded * 100 / total));
                }
            }
            if (isCanceled) {
                file.delete();
                return CANCELED;
            }
            // A stream that ends short of total counts as FAILED; the partial file stays for a
            // later resume.
            return downloaded == total ? SUCCESS : FAILED;
        } catch (IOException | RuntimeException e) {
            // A cancel that interrupts a blocking read as an exception is still reported as
            // cancelled, and the file is removed.
            if (isCanceled && file != null) {
                file.delete();
                return CANCELED;
            }
            return FAILED;
        }
    }

    private void publishProgress(int progress) {
        // Only rises are posted, so each percent reaches the listener at most once while
        // lastProgress keeps growing.
        if (progress > lastProgress) {
            lastProgress = progress;
            mainHandler.post(() -> listener.onProgress(progress));
        }
    }

    private long contentLength(String url) throws IOException {
        Request request = new Request.Builder().url(url).build();
        // The probe closes its response without reading the body; contentLength comes from the
        // headers.
        try (Response response = CLIENT.newCall(request).execute()) {
            ResponseBody body = response.body();
            return response.isSuccessful() && body != null ? body.contentLength() : 0;
        }
    }
}
