/*
 * Exposes the lightshow list from RendaRexApiServiceV3 as a Flowable.
 */
package com.rendarex.data.repository.lightshow

import com.rendarex.data.client.RendaRexApiServiceV3
import com.rendarex.data.model.LightshowResponse
import io.reactivex.Flowable
import javax.inject.Inject

class LightshowRepository @Inject constructor(
    private var rendaRexApiServiceV3: RendaRexApiServiceV3
) {
    /**
     * The service stream is returned as is, with no mapping or scheduling added.
     */
    fun getLightshowList(): Flowable<LightshowResponse> = rendaRexApiServiceV3.getLightshowList()


}
