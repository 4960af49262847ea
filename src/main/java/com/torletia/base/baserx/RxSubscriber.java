/*
 * Wraps a DisposableObserver so each request can open the shared loading dialog on subscribe, pass
 * each value to _onNext, and turn any failure into one user-facing message for _onError. The
 * dialog closes on error or on completion, never on a value.
 */
package com.torletia.base.baserx;

import android.content.Context;

import com.torletia.base.commonwidget.LoadingDialog;

import java.io.IOException;

import io.reactivex.rxjava3.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * Observer for one request: shows the loading dialog while it runs when asked, hands the value to
 * _onNext and a readable message to _onError.
 */
public abstract class RxSubscriber<T> extends DisposableObserver<T> {

    private final Context mContext;

    private final boolean showDialog;

    public RxSubscriber(Context context, boolean showDialog) {
        this.mContext = context;
        this.showDialog = showDialog;
    }

    public RxSubscriber(Context context) {
        // The one-argument constructor shows the dialog by default.
        this(context, true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (showDialog) {
            LoadingDialog.show(mContext);
        }
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        // The dialog is dismissed before the message is built, so it closes even if _onError
        // throws.
        if (showDialog) {
            LoadingDialog.dismiss();
        }
        e.printStackTrace();
        String message;
        // HTTP errors report their status code, so a 500 response gives the server-error text with
        // (500). I/O failures give the network text. Anything else uses its own message, or a
        // generic fallback when that message is null.
        if (e instanceof HttpException) {
            message = "服务器异常(" + ((HttpException) e).code() + ")";
        } else if (e instanceof IOException) {
            message = "网络异常，请检查网络";
        } else {
            message = e.getMessage() == null ? "请求失败" : e.getMessage();
        }
        _onError(message);
    }

    @Override
    public void onComplete() {
        if (showDialog) {
            LoadingDialog.dismiss();
        }
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String message);
}
