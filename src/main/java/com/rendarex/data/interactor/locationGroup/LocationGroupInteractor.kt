/*
 * Contract yielding one location response as a nullable Single.
 */
package com.rendarex.data.interactor.locationGroup

import com.rendarex.data.client.model.LocationResponse

import io.reactivex.Single

interface LocationGroupInteractor {

    fun getLocationObservable(): Single<LocationResponse>?
}
