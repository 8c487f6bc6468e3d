/*
 * Reads display content values for a DisplayType from the V3 API service. The two methods differ
 * only in the CacheMode they pass, CACHE_ONLY or FORCE_NETWORK, and both send the type's
 * actualName rather than the enum itself.
 */
package com.rendarex.data.repository.display

import com.rendarex.data.client.CacheMode
import com.rendarex.data.client.RendaRexApiServiceV3
import com.rendarex.data.interactor.display.DisplayType
import com.rendarex.data.model.EventVisibilityFieldsRequest
import io.reactivex.Single
import javax.inject.Inject

class DisplayRepository @Inject constructor(private val rendaRexApiServiceV3: RendaRexApiServiceV3) {

    fun getDisplayContentCacheValues(type: DisplayType): Single<EventVisibilityFieldsRequest> {
        return rendaRexApiServiceV3.getDisplayContentValue(CacheMode.CACHE_ONLY, type.actualName)
    }

    fun getDisplayContentNetworkValues(type: DisplayType): Single<EventVisibilityFieldsRequest> {
        return rendaRexApiServiceV3.getDisplayContentValue(CacheMode.FORCE_NETWORK, type.actualName)
    }

}
