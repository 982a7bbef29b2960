package com.cloud.homeownership.api;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Thread switches for service calls.
 */
public class RxSchedulers {

    /**
     * Runs the call on the io threads and delivers its results on the main thread.
     */
    public static <T> ObservableTransformer<T, T> io_main() {
        // Apply with compose() before subscribe; onNext, onError and onComplete then run on the
        // main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
