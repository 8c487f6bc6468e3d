/*
 * RxJava helpers: transformers that subscribe on the io scheduler and deliver on the Android main
 * thread, extensions that register a Disposable in a container for later disposal, and a bridge
 * from an error/result pair to an Observable.
 */
package com.rendarex.common.extensions

import com.rendarex.common.lifecycle.AutoDisposable
import com.garnora.fragment.FragmentWebPage
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

fun <T> applyObservableSchedulers(): ObservableTransformer<T, T> {
    // Apply with compose(). subscribeOn moves upstream work to io, and observeOn delivers
    // emissions on the main thread so subscribers can touch views.
    return ObservableTransformer { observable ->
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}

fun <T> applySingleSchedulers(): SingleTransformer<T, T> {
    return SingleTransformer { observable ->
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}

fun Disposable.disposedBy(bag: CompositeDisposable) {
    bag.add(this)
}

fun Disposable.disposedBy(bag: AutoDisposable) {
    bag.add(this)
}

/**
 * An error takes precedence over a result and is emitted with no scheduler change. A result is
 * emitted once on the main thread. When both are null, null is returned, so callers must handle
 * the missing Observable.
 */
fun getData(error: Exception?, result: FragmentWebPage?): Observable<FragmentWebPage>? {
    return when {
        error != null -> Observable.error(error)
        result != null ->
            Observable.just(result)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        else -> null
    }
}
