package com.garnora.canvas.domain

import io.reactivex.Flowable
import io.reactivex.Single

import timber.log.Timber

/**
 * Errors are logged and then swallowed. The stream completes empty, so subscribers never get
 * onError.
 */
private fun <T> Single<T>.handleError() =
    toFlowable()
        .doOnError { Timber.e(it) }
        .onErrorResumeNext(Flowable.empty())
