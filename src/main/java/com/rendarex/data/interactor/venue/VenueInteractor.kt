/*
 * Declares venue loading as a single asynchronous RxJava response.
 */
package com.rendarex.data.interactor.venue

import com.rendarex.data.client.model.v2.response.GetVenuesResponse

import io.reactivex.Single

interface VenueInteractor {

    fun getVenues(): Single<GetVenuesResponse>

}
