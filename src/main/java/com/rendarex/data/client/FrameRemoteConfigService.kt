/*
 * Retrofit endpoint returning remote config as an RxJava Single; the CacheMode argument is sent as
 * the Cache-Control header via toString, and platform defaults to PLATFORM.
 */
package com.rendarex.data.client

import com.rendarex.data.database.remoteConfig.model.RemoteConfigResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface FrameRemoteConfigService {
    @GET("/getRemoteConfig")
    fun getRemoteConfig(
        @Header("Cache-Control") cacheMode: CacheMode,
        @Query("appId") appId: String,
        @Query("version") version: Int,
        @Query("platform") platform: String = PLATFORM,
    ): Single<RemoteConfigResponse>

    companion object {
        const val PLATFORM = "frontier"
    }
}
