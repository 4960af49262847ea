// Stand-in for the EasyHttp library (not served by any registry): a request callback that passes
// each event on to the listener it wraps; subclasses override onSucceed with the parsed type.
package d.f.a.i;

import okhttp3.Call;

public class a_2<T> implements e_2<T> {
    private final e_2 mListener;

    public a_2(e_2 listener) {
        mListener = listener;
    }

    @Override
    public void onStart(Call call) {
        mListener.onStart(call);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSucceed(T result) {
        mListener.onSucceed(result);
    }

    @Override
    public void onFail(Exception e) {
        mListener.onFail(e);
    }

    @Override
    public void onEnd(Call call) {
        mListener.onEnd(call);
    }
}
