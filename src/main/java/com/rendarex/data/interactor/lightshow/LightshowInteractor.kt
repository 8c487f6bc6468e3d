/*
 * Contract for obtaining lightshow responses as a Flowable stream.
 */
package com.rendarex.data.interactor.lightshow

import com.rendarex.data.model.LightshowResponse

import io.reactivex.Flowable

interface LightshowInteractor {

    fun getLightshowList(): Flowable<LightshowResponse>
}
