/*
 * Declares how remote config keys are checked for in storage, fetched for an app id and version,
 * and stored.
 */
package com.rendarex.data.interactor.remoteInteractor

import com.rendarex.data.database.remoteConfig.model.RemoteKey
import io.reactivex.Single

interface RemoteConfigInteractor {
    fun isStorageEmpty(): Boolean
    fun fetchRemoteConfig(appId: String, version: Int): Single<List<RemoteKey>>
    fun storeRemoteConfig(remoteKeys: List<RemoteKey>)
}
