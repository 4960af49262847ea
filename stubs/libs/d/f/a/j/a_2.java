// Stand-in for the EasyHttp library (not served by any registry): a request bound to a lifecycle
// owner, with the path (IRequestApi) it calls.
package d.f.a.j;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.config.IRequestApi;

public abstract class a_2 {
    protected final LifecycleOwner mOwner;
    protected IRequestApi mApi;

    protected a_2(LifecycleOwner owner) {
        mOwner = owner;
    }

    public a_2 a(IRequestApi api) {
        mApi = api;
        return this;
    }
}
