package eagle.callback;

import com.torletia.teacher.service.download.DownloadListener;

/**
 * The book download of the eagle player, told through a {@link PlayerCallback}: progress as
 * onSeek, success as onStop, failure as onFinish, a pause as onStart, a cancel as onError.
 */
public class DownloadTask extends com.torletia.teacher.service.download.DownloadTask {

    public DownloadTask(PlayerCallback callback) {
        super(new DownloadListener() {
            @Override
            public void onProgress(int progress) {
                callback.onSeek(progress);
            }

            @Override
            public void onSuccess() {
                callback.onStop();
            }

            @Override
            public void onFailed() {
                callback.onFinish();
            }

            @Override
            public void onPaused() {
                callback.onStart();
            }

            @Override
            public void onCanceled() {
                callback.onError();
            }
        });
    }
}
