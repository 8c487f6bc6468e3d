/*
 * Wraps the v3 API service for countdown clocks, heroes and fullscreen galleries, giving every
 * lookup a cache-only variant and a forced-network variant that differ only in the CacheMode
 * passed. Clock lists are paged by the caller's pageSize, while hero lists take only params, and
 * single items are fetched by id. Results come back unchanged as Singles with no mapping, so
 * callers receive CountDownClockResponse and HeroResponse whole.
 */
package com.rendarex.data.repository.countdown

import com.rendarex.data.client.CacheMode
import com.rendarex.data.client.RendaRexApiServiceV3
import com.rendarex.data.client.model.v2.response.CountDownClockResponse
import com.rendarex.data.client.model.v2.response.CountdownClock
import com.rendarex.data.client.model.v2.response.FullscreenGallery
import com.rendarex.data.client.model.v2.response.Hero
import com.rendarex.data.client.model.v2.response.HeroResponse
import io.reactivex.Single
import javax.inject.Inject

class CountdownRepository @Inject constructor(
    val rendaRexApiServiceV3: RendaRexApiServiceV3
) {

    /**
     * Cache-only clock page, with pageSize forwarded as given and no check here for zero or
     * negative values.
     */
    fun getCacheClock(
        pageSize: Int,
        params: Map<String, String>
    ): Single<CountDownClockResponse> =
        rendaRexApiServiceV3.getCountdownClock(
            pageSize = pageSize,
            params = params,
            cacheMode = CacheMode.CACHE_ONLY
        )

    fun getCacheClockById(
        id: Int,
        params: Map<String, String>
    ): Single<CountdownClock> =
        rendaRexApiServiceV3.getCountdownClockById(
            clockId = id, params = params, cacheMode = CacheMode.CACHE_ONLY
        )

    /**
     * Gallery lookups take no params map, so only the id and the cache mode reach the service.
     */
    fun getCacheFullscreenGalleryById(
        id: Int
    ): Single<FullscreenGallery> =
        rendaRexApiServiceV3.getFullscreenGalleryById(
            id = id,
            cacheMode = CacheMode.CACHE_ONLY
        )

    fun getCacheHeroById(
        id: Int,
        params: Map<String, String>
    ): Single<Hero> =
        rendaRexApiServiceV3.getHeroById(heroId = id, params = params, cacheMode = CacheMode.CACHE_ONLY)

    /**
     * Returns the HeroResponse wrapper rather than a list, leaving item extraction to the caller.
     */
    fun getCacheHeroList(
        params: Map<String, String>
    ): Single<HeroResponse> =
        rendaRexApiServiceV3.getHeroList(params = params, cacheMode = CacheMode.CACHE_ONLY)

    /**
     * Same request as getCacheClock but with FORCE_NETWORK, so calling both with the same pageSize
     * and params gives the stored page and a fresh one for one query.
     */
    fun getNetworkClock(
        pageSize: Int,
        params: Map<String, String>
    ): Single<CountDownClockResponse> =
        rendaRexApiServiceV3.getCountdownClock(
            pageSize = pageSize,
            params = params,
            cacheMode = CacheMode.FORCE_NETWORK
        )

    fun getNetworkClockById(
        id: Int,
        params: Map<String, String>
    ): Single<CountdownClock> =
        rendaRexApiServiceV3.getCountdownClockById(
            clockId = id, params = params, cacheMode = CacheMode.FORCE_NETWORK
        )

    fun getNetworkFullscreenGalleryById(
        id: Int
    ): Single<FullscreenGallery> =
        rendaRexApiServiceV3.getFullscreenGalleryById(
            id = id,
            cacheMode = CacheMode.FORCE_NETWORK
        )

    fun getNetworkHeroById(
        id: Int,
        params: Map<String, String>
    ): Single<Hero> =
        rendaRexApiServiceV3.getHeroById(heroId = id, params = params, cacheMode = CacheMode.FORCE_NETWORK)

    fun getNetworkHeroList(
        params: Map<String, String>
    ): Single<HeroResponse> =
        rendaRexApiServiceV3.getHeroList(params = params, cacheMode = CacheMode.FORCE_NETWORK)

}
