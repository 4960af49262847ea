// Stand-in for the EasyHttp library (not served by any registry): the listener of one request.
package d.f.a.i;

import okhttp3.Call;

public interface e_2<T> {
    default void onStart(Call call) {
        d_2.b(this, call);
    }

    void onSucceed(T result);

    void onFail(Exception e);

    default void onEnd(Call call) {
        d_2.a(this, call);
    }
}
