/*
 * Hands the lightshow list straight to the injected repository, adding no caching, error handling
 * or threading of its own.
 */
package com.rendarex.data.interactor.lightshow

import com.rendarex.data.model.LightshowResponse
import com.rendarex.data.repository.lightshow.LightshowRepository

import io.reactivex.Flowable

import javax.inject.Inject

class LightshowInteractorImpl @Inject constructor(
    private val lightshowRepository: LightshowRepository
) : LightshowInteractor {

    override fun getLightshowList(): Flowable<LightshowResponse> =
        lightshowRepository.getLightshowList()
}
