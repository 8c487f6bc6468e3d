/*
 * Chooses between a network source and a cache source for RxJava calls. When online, the network
 * result is used and the cache takes over on error; when offline, only the cache is used. The
 * NetworkUtil overloads read availability once, when the call is built.
 */
package com.rendarex.data.util

import io.reactivex.Flowable
import io.reactivex.Single
import timber.log.Timber

object Request {
    inline fun <T> makeSingleCall(
        cacheCall: () -> Single<T>,
        networkCall: () -> Single<T>,
        isNetworkAvailable: Boolean
    ): Single<T> {
        return when {
            // cacheCall is invoked here while the chain is built, even if the network then
            // succeeds. Its Single is only subscribed after a network error, which is logged
            // first.
            isNetworkAvailable -> networkCall().doOnError {
                Timber.e(it)
            }
                .onErrorResumeNext(cacheCall().onErrorResumeNext { Single.error(it) })
            else -> cacheCall().doOnError {
                Timber.e(it)
            }
        }
    }

    inline fun <T> makeFlowableCall(
        cacheCall: () -> Flowable<T>,
        networkCall: () -> Flowable<T>,
        isNetworkAvailable: Boolean
    ): Flowable<T> {
        return when {
            // Unlike the Single form, a network error switches to the cache here without being
            // logged.
            isNetworkAvailable -> networkCall().onErrorResumeNext(cacheCall())
            else -> cacheCall().doOnError {
                Timber.e(it)
            }
        }
    }

    /** The interactors' form: online or not is asked of networkUtil when the call is made. */
    inline fun <T> makeSingleCall(networkUtil: NetworkUtil, networkCall: () -> Single<T>, cacheCall: () -> Single<T>): Single<T> =
        makeSingleCall(cacheCall, networkCall, networkUtil.isNetworkAvailable())

    inline fun <T> makeFlowableCall(networkUtil: NetworkUtil, networkCall: () -> Flowable<T>, cacheCall: () -> Flowable<T>): Flowable<T> =
        makeFlowableCall(cacheCall, networkCall, networkUtil.isNetworkAvailable())
}
