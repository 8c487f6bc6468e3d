/*
 * Declares one lookup of event visibility fields for a DisplayType, delivered as an RxJava Single.
 */
package com.rendarex.data.interactor.display

import com.rendarex.data.model.EventVisibilityFieldsRequest
import io.reactivex.Single

interface DisplayInteractor {
    fun getDisplayContentValues(type: DisplayType): Single<EventVisibilityFieldsRequest>
}
