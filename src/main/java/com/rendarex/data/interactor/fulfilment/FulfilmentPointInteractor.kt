/*
 * Declares how fulfilment point categories, one feed page of points and a single featured point
 * are fetched; categories arrive through a callback, while the other two return RxJava Singles.
 */
package com.rendarex.data.interactor.fulfilment

import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPoint
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPointCategory
import com.rendarex.data.network.core.data.model.shared.`object`.PaginatedObject
import io.reactivex.Single

interface FulfilmentPointInteractor {

    fun getFulfilmentPointCategories(callback: (Exception?, PaginatedObject<FulfilmentPointCategory>?) -> Unit)
    /**
     * The map is sent as filter params; the flag only matters when no category id is given.
     */
    fun getFeedFulfilmentPoints(map: Map<String, String>, allFulfilmentPointsEnabled: Boolean, fulfilmentPointCategoryId: String?): Single<PaginatedObject<FulfilmentPoint>>
    fun getFeaturedFulfilmentPoint(id: String, map: Map<String, String>?): Single<FulfilmentPoint>
}
