/*
 * Ties bus registrations and other disposables to one owner: on registers with RxBus and remembers
 * the observable by event name, add collects disposables, and clear disposes all of them and
 * unregisters every remembered observable.
 */
package com.torletia.base.baserx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Holds the subscriptions and bus registrations of one screen or presenter; clear() ends them all.
 */
public class RxManager {

    private final Map<String, List<Observable<?>>> mObservables = new HashMap<>();

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Listens for RxBus events posted under eventName, on the main thread.
     */
    public <T> void on(String eventName, Consumer<T> consumer) {
        Observable<T> observable = RxBus.getInstance().register(eventName);
        List<Observable<?>> list = mObservables.get(eventName);
        if (list == null) {
            list = new ArrayList<>();
            mObservables.put(eventName, list);
        }
        list.add(observable);
        // Events are moved to the main thread, and errors are printed rather than thrown.
        add(observable.observeOn(AndroidSchedulers.mainThread()).subscribe(consumer, Throwable::printStackTrace));
    }

    public <T> void register(String eventName, Consumer<T> consumer) {
        on(eventName, consumer);
    }

    public void add(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    public void clear() {
        // CompositeDisposable.clear, unlike dispose, leaves it usable, so the manager can take new
        // subscriptions after clear.
        mCompositeDisposable.clear();
        for (Map.Entry<String, List<Observable<?>>> entry : mObservables.entrySet()) {
            for (Observable<?> observable : entry.getValue()) {
                RxBus.getInstance().unregister(entry.getKey(), observable);
            }
        }
        // Emptying the map keeps a second clear from unregistering the same observables again.
        mObservables.clear();
    }
}
