/*
 * Default membership check: errors are only logged, and the caller owns the returned Disposable.
 */
package com.rendarex.sdk.fragment.events

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

interface HasFavoriteManager {
    var favoriteManager: FavoriteEventManager

     fun checkIsFavorite(eventId: Int, doOnResult: (Boolean) -> Unit): Disposable =
        favoriteManager.isFavorite(eventId).subscribeBy(
            onError = { Timber.e(it) },
            onSuccess = { doOnResult(it) }
        )
}
