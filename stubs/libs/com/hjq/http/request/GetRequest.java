// Stand-in for the EasyHttp library (not served by any registry): a GET request sent through the
// configured OkHttpClient to host + path + api. The response is turned into the callback's type
// by the configured handler, failed calls are retried up to the retry count, and the listener is
// called on the main thread unless its owner has been destroyed.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyConfig;
import com.hjq.http.listener.OnHttpListener;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class GetRequest extends BaseRequest {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public GetRequest(LifecycleOwner owner) {
        super(owner);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void request(final OnHttpListener listener) {
        final EasyConfig config = EasyConfig.getInstance();
        String url = config.getServer().getHost() + config.getServer().getPath() + mApi.getApi();
        if (config.isLogEnabled()) {
            Log.d("EasyHttp", "GET " + url);
        }
        Type generic = listener.getClass().getGenericSuperclass();
        final Type type = generic instanceof ParameterizedType
                ? ((ParameterizedType) generic).getActualTypeArguments()[0] : Object.class;
        final Call call = config.getClient().newCall(new Request.Builder().url(url).get().build());
        listener.onStart(call);
        call.enqueue(new Callback() {
            private int retries;

            @Override
            public void onFailure(@NonNull Call c, @NonNull IOException e) {
                if (retries++ < config.getRetryCount()) {
                    c.clone().enqueue(this);
                } else {
                    finish(e, null);
                }
            }

            @Override
            public void onResponse(@NonNull Call c, @NonNull Response response) {
                try (Response r = response) {
                    finish(null, config.getHandler().requestSucceed(r, type));
                } catch (Exception e) {
                    finish(e, null);
                }
            }

            private void finish(final Exception error, final Object result) {
                MAIN.post(() -> {
                    if (mOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                        return;
                    }
                    if (error != null) {
                        listener.onFail(error);
                    } else {
                        listener.onSucceed(result);
                    }
                    listener.onEnd(call);
                });
            }
        });
    }
}
