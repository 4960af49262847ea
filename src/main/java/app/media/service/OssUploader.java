/*
 * Uploads local files to an object storage bucket through the Alibaba Cloud OSS SDK and announces
 * each success on the RxBus. A single instance comes from the holder class. init must be called
 * before upload, since upload uses the client and bucket that init sets, and each upload runs
 * asynchronously.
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
import com.torletia.base.baserx.RxBus;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.app.EventKeys;

public class OssUploader {

    /**
     * The nested holder delays creating the instance until getInstance first runs, and class
     * initialization makes that creation happen once.
     */
    private static class Holder {
        private static final OssUploader INSTANCE = new OssUploader();
    }

    public static OssUploader getInstance() {
        return Holder.INSTANCE;
    }

    private OssUploader() {}

    private OSS oss;
    private String bucket;

    public OssUploader init(Context context, String endpoint, String bucket, String accessKeyId, String accessKeySecret) {
        // Only the first call builds the client, so later endpoints and keys are ignored. The
        // bucket, however, is replaced on every call and used by the next upload.
        if (oss == null) {
            // The credentials are the access key id and secret, passed in as plain strings.
            OSSPlainTextAKSKCredentialProvider credential = new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);
            oss = new OSSClient(context, endpoint, credential);
        }
        this.bucket = bucket;
        return Holder.INSTANCE;
    }

    public void upload(String name, String filePath) {
        Log.d("上传图片: ", name + " : " + filePath);

        // name becomes the object key in the bucket, and filePath is the local file sent.
        PutObjectRequest request = new PutObjectRequest(bucket, name, filePath);
        // The progress callback is empty, so progress is not reported anywhere.
        request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {

            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });

        oss.asyncPutObject(
                request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // 上传成功
                        LogUtils.logFormat("上传图片 success: " + result.getETag());
                        Log.d("servercallback", String.valueOf(result.getServerCallbackReturnBody()));

                        // Each success posts the updateHeader event with true, so subscribers can
                        // react to the finished upload.
                        RxBus.getDefault().post(EventKeys.updateHeader, true);
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException,
                                          ServiceException serviceException) {
                        // 上传失败
                        LogUtils.logFormat("上传图片 failure: "
                                + (serviceException != null ? serviceException.getMessage() : null));
                        // Each exception is checked for null on its own; failures are only logged
                        // and post no event.
                        if (clientException != null) {
                            clientException.printStackTrace();
                        }

                        if (serviceException != null) {
                            Log.e("ErrorCode", serviceException.getErrorCode());
                            Log.e("RequestId", serviceException.getRequestId());
                            Log.e("HostId", serviceException.getHostId());
                            Log.e("RawMessage", serviceException.getRawMessage());
                        }
                    }
                });
    }
}
