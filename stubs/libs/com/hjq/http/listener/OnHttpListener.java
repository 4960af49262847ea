// Stand-in for the EasyHttp library (not served by any registry): the listener of one request; its
// start and end handling do nothing unless overridden.
package com.hjq.http.listener;

import okhttp3.Call;

public interface OnHttpListener<T> {
    default void onStart(Call call) {
    }

    void onSucceed(T result);

    void onFail(Exception e);

    default void onEnd(Call call) {
    }
}
