/*
 * Builds one transformer that runs subscription work on the io scheduler and delivers items on the
 * Android main thread. The three other factories each return that same construction, so any of
 * them can be passed to compose().
 */
package com.torletia.base.baserx;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Subscribes on the io scheduler and delivers on the main thread.
 */
public class RxSchedulers {

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        // subscribeOn places the upstream work on io wherever it sits in the chain, while
        // observeOn moves only the emissions below it onto the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> ioMain() {
        return applySchedulers();
    }

    public static <T> ObservableTransformer<T, T> ioToMain() {
        return applySchedulers();
    }

    public static <T> ObservableTransformer<T, T> io_main() {
        return applySchedulers();
    }
}
