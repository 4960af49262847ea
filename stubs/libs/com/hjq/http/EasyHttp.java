// Stand-in for the EasyHttp library (not served by any registry): the entry point that starts a
// GET request bound to a lifecycle owner.
package com.hjq.http;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.request.GetRequest;

public final class EasyHttp {
    private EasyHttp() {}

    public static GetRequest get(LifecycleOwner owner) {
        return new GetRequest(owner);
    }
}
