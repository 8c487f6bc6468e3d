/*
 * Fetches visibility fields for a display type by handing NetworkUtil, a network source and a
 * cache source to Request.makeSingleCall, which decides which source to use.
 */
package com.rendarex.data.interactor.display

import com.rendarex.data.model.EventVisibilityFieldsRequest
import com.rendarex.data.repository.display.DisplayRepository
import com.rendarex.data.util.NetworkUtil
import com.rendarex.data.util.Request
import io.reactivex.Single
import javax.inject.Inject

class DisplayInteractorImpl @Inject constructor(
    private val displayRepository: DisplayRepository,
    private val networkUtil: NetworkUtil
) : DisplayInteractor {

    override fun getDisplayContentValues(type: DisplayType): Single<EventVisibilityFieldsRequest> {
        // Both sources are lambdas, so neither repository call runs until makeSingleCall invokes
        // it.
        return Request.makeSingleCall(
            networkUtil,
            { displayRepository.getDisplayContentNetworkValues(type) },
            { displayRepository.getDisplayContentCacheValues(type) }
        )
    }

}
