/*
 * Fetches banners through the v3 API service, with each lookup in a cache-only and a
 * forced-network variant that differ only in the CacheMode passed. List calls scope the request to
 * the selected event id from preferences, passed through makeOptionalIfZero, and map the response
 * down to its items.
 */
package com.rendarex.data.repository.banner

import com.rendarex.data.client.CacheMode
import com.rendarex.data.client.RendaRexApiServiceV3
import com.rendarex.data.helper.Preferences
import com.rendarex.data.model.Banner
import com.rendarex.data.util.makeOptionalIfZero
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class BannerRepository @Inject constructor(
    private var preferences: Preferences,
    private var rendaRexApiServiceV3: RendaRexApiServiceV3
) {

    /**
     * Single-banner lookups ignore the selected event id and send only bannerId and params.
     */
    fun getCacheBannerById(bannerId: Int, params: Map<String, String>): Single<Banner> =
        rendaRexApiServiceV3.getBanner(bannerId, params, CacheMode.CACHE_ONLY)

    /**
     * The event id is read from preferences when this method is called, so the list follows
     * whichever event is selected at that moment.
     */
    fun getCacheBannerList(params: Map<String, String>): Flowable<List<Banner>> =
        rendaRexApiServiceV3.getBanners(
            preferences.getSelectedEventId().makeOptionalIfZero(),
            params,
            CacheMode.CACHE_ONLY
        ).map { it.items }

    fun getNetworkBannerById(bannerId: Int, params: Map<String, String>): Single<Banner> =
        rendaRexApiServiceV3.getBanner(bannerId, params, CacheMode.FORCE_NETWORK)

    fun getNetworkBannerList(params: Map<String, String>): Flowable<List<Banner>> =
        rendaRexApiServiceV3.getBanners(
            preferences.getSelectedEventId().makeOptionalIfZero(),
            params,
            CacheMode.FORCE_NETWORK
        ).map { it.items }
}
