/*
 * Uploads local files to an object storage bucket through the OSS SDK and only logs the outcome.
 * It works like OssUploader, but init catches any exception raised while building the client and
 * logs its message, and a success posts no event. init must still come before upload, which uses
 * the client and bucket that init sets.
 */
package app.media.service;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.torletia.base.log.LogUtils;

import java.util.Objects;

/**
 * Oss 上传工具
 */
public class SafeOssUploader {

    private static class Holder {
        private static final SafeOssUploader INSTANCE = new SafeOssUploader();
    }

    public static SafeOssUploader getInstance() {
        return SafeOssUploader.Holder.INSTANCE;
    }

    private SafeOssUploader() {
    }

    private OSS oss;
    private String bucket;

    /**
     * If the first call fails, oss stays null and bucket stays unset, yet the instance is still
     * returned. A later init then tries to build the client again.
     */
    public SafeOssUploader init(Context context, String endpoint, String bucket, String accessKeyId, String accessKeySecret) {
        try {
            // Once a client exists, later calls only replace the bucket.
            if (oss == null) {
                OSSPlainTextAKSKCredentialProvider credential = new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);
                oss = new OSSClient(context, endpoint, credential);
            }
            this.bucket = bucket;
        } catch (Exception e) {
            e.getMessage();
            // String.valueOf turns a null message into the text "null" before it is logged.
            Log.e("OssManager Exception", String.valueOf(e.getMessage()));
        }
        return Holder.INSTANCE;
    }

    /**
     * oss 上传
     *
     * @param name     文件名
     * @param filePath 本机文件路径
     */
    public void upload(String name, String filePath) {
        // name becomes the object key and filePath the local file that is read; both are logged
        // before the request is built.
        Log.d("name", name + ":" + filePath);
        // 创建上传请求
        PutObjectRequest put = new PutObjectRequest(bucket, name, filePath);
        /**
         * 设置上传进度回调
         */
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

            }
        });

        //异步上传
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            // Runs when the asynchronous put completes; the ETag and the server callback body are
            // only logged.
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");
                LogUtils.logFormat("上传成功" + result.getETag() + result.getServerCallbackReturnBody());
                Log.d("servercallback", String.valueOf(result.getServerCallbackReturnBody()));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Each exception is checked separately and only logged; nothing is retried or
                // reported to callers.
                if (clientException != null) {
                    // 本地异常
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }
}
