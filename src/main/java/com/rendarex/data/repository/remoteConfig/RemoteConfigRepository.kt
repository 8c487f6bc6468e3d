/*
 * Fetches remote configuration keys from the network and replaces the locally stored keys with
 * them. getRemoteConfig always asks for FORCE_NETWORK and turns the response into one flat list of
 * keys. A caller then passes that list to storeRemoteConfig, which clears storage before adding,
 * and isStorageEmpty reports what the storage manager holds.
 */
package com.rendarex.data.repository.remoteConfig

import com.rendarex.data.client.CacheMode
import com.rendarex.data.client.FrameRemoteConfigService
import com.rendarex.data.database.remoteConfig.RemoteConfigStorageManager
import com.rendarex.data.database.remoteConfig.model.RemoteKey
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class RemoteConfigRepository @Inject constructor(
        private val frameRemoteConfigService: FrameRemoteConfigService,
        private val remoteConfigStorageManager: RemoteConfigStorageManager
) {

    // Flattens the response's sections into a single list of their keys
    fun getRemoteConfig(appId: String, version: Int): Single<MutableList<RemoteKey>> {
        // Each entry of the response's values is a map whose keys are RemoteKeys. Those keys are
        // concatenated across maps, so a key present in two maps appears twice, and an empty
        // response yields an empty list.
        return frameRemoteConfigService.getRemoteConfig(CacheMode.FORCE_NETWORK, appId, version)
                .flatMapPublisher { Flowable.just(it.values) }
                .flatMapIterable { localizationsMap -> localizationsMap }
                .flatMap { localizationsMap -> Flowable.just(localizationsMap.keys) }
                .flatMapIterable { remoteKeyList -> remoteKeyList }
                .toList()
    }

    fun isStorageEmpty(): Boolean {
        return remoteConfigStorageManager.isStorageEmpty()
    }

    fun storeRemoteConfig(remoteKeys: List<RemoteKey>) {
        // Clearing first means the store ends up holding only this list, not a merge with older
        // keys.
        remoteConfigStorageManager.removeAllItems()
        remoteConfigStorageManager.addAllItems(remoteKeys)
    }
}
