/*
 * Converts the network Result type into RxJava sources, adds disposables to a bag and reads the
 * current value of a BehaviorSubject holding Optional.
 */
package com.rendarex.data.util

import com.rendarex.data.network.core.utils.Result
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

/**
 * Success emits its data once, and Error emits its exception as the error signal.
 */
fun <T> retrieveResponse(result: Result<T>): Single<T> {
    return when (result) {
        is Result.Success -> Single.just(result.data)
        is Result.Error -> {
            Single.error(result.exception)
        }
    }
}

fun <T> retrieveResponseFlowable(result: Result<T>): Flowable<T> {
    return when (result) {
        is Result.Success -> Flowable.just(result.data)
        is Result.Error -> {
            Flowable.error(result.exception)
        }
    }
}

fun Disposable.disposedBy(bag: CompositeDisposable) = bag.add(this)

/**
 * Null when the subject holds no value yet or when the held Optional's value is null.
 */
val <T> BehaviorSubject<Optional<T>>.optionalValue: T?
get() = value?.value
