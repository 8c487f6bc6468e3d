/*
 * Exposes button lookups from the v3 API service, each as a cache-only or forced-network Single,
 * either for one button by id or for the whole button response. Every method defaults params to an
 * empty map, so callers may leave out extra parameters.
 */
package com.rendarex.data.repository.button

import com.rendarex.data.client.CacheMode
import com.rendarex.data.client.RendaRexApiServiceV3
import com.rendarex.data.client.model.v2.response.Button
import com.rendarex.data.client.model.v2.response.ButtonResponse
import io.reactivex.Single
import javax.inject.Inject

class ButtonRepository @Inject constructor(
    private var rendaRexApiServiceV3: RendaRexApiServiceV3
) {

    fun getCacheButtonById(
        id: Int,
        params: Map<String, String> = emptyMap()
    ): Single<Button> =
        rendaRexApiServiceV3.getButton(id, params, CacheMode.CACHE_ONLY)

    /**
     * Returns the ButtonResponse wrapper as is, leaving any item extraction to the caller.
     */
    fun getCachedButtons(
        params: Map<String, String> = emptyMap()
    ): Single<ButtonResponse> =
        rendaRexApiServiceV3.getButtons(params, CacheMode.CACHE_ONLY)

    fun getNetworkButtonById(
        id: Int,
        params: Map<String, String> = emptyMap()
    ): Single<Button> =
        rendaRexApiServiceV3.getButton(id, params, CacheMode.FORCE_NETWORK)

    fun getNetworkButtons(
        params: Map<String, String> = emptyMap()
    ): Single<ButtonResponse> =
        rendaRexApiServiceV3.getButtons(params, CacheMode.FORCE_NETWORK)
}
