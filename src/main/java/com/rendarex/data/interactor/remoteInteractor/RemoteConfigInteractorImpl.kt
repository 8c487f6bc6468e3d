/*
 * Passes remote config calls straight to RemoteConfigRepository. Only the fetch adds thread
 * switching.
 */
package com.rendarex.data.interactor.remoteInteractor

import com.rendarex.data.database.remoteConfig.model.RemoteKey
import com.rendarex.data.repository.remoteConfig.RemoteConfigRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class RemoteConfigInteractorImpl @Inject constructor(private val remoteConfigRepository: RemoteConfigRepository) :
    RemoteConfigInteractor {

    /**
     * Runs synchronously on the caller's thread.
     */
    override fun isStorageEmpty(): Boolean {
        return remoteConfigRepository.isStorageEmpty()
    }

    override fun fetchRemoteConfig(appId: String, version: Int): Single<List<RemoteKey>> {
        // The identity map only fixes the emitted type as List<RemoteKey>, and the values pass
        // through unchanged. The repository work is subscribed on the io scheduler and results
        // arrive on the Android main thread.
        return remoteConfigRepository.getRemoteConfig(appId, version).map<List<RemoteKey>> { it }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Runs synchronously on the caller's thread, with no scheduler applied.
     */
    override fun storeRemoteConfig(remoteKeys: List<RemoteKey>) {
        remoteConfigRepository.storeRemoteConfig(remoteKeys)
    }
}
