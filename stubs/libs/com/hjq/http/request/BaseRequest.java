// Stand-in for the EasyHttp library (not served by any registry): a request bound to a lifecycle
// owner, with the path (IRequestApi) it calls.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.config.IRequestApi;

public abstract class BaseRequest {
    protected final LifecycleOwner mOwner;
    protected IRequestApi mApi;

    protected BaseRequest(LifecycleOwner owner) {
        mOwner = owner;
    }

    public BaseRequest api(IRequestApi api) {
        mApi = api;
        return this;
    }
}
