/*
 * Provides one reusable transformer that moves an Observable's work off the UI thread and delivers
 * its results back on it.
 */
package com.zenderio.baby.util;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtil {

    /**
     * Work runs on the io scheduler; results arrive on the main thread.
     */
    public static <T> ObservableTransformer<T, T> applyIOSchedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // Applied with compose(RxUtil.applyIOSchedulers()) before subscribing. subscribeOn
                // puts the upstream subscription on the io pool, and observeOn moves every later
                // emission to the main looper, so observers may touch views.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
