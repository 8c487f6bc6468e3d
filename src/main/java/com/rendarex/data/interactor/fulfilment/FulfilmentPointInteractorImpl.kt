/*
 * Adapts the callback-based fulfilment point feature to this interactor's API. Category requests
 * pass straight through, always asking for page 1 with a page size of 100. The feed and
 * featured-point calls each create a SingleSubject and start the feature request with a callback
 * that emits into that subject. They return the subject at once, so callers subscribe to a result
 * that arrives later. String maps are converted to filter param wrapper lists before each request.
 */
package com.rendarex.data.interactor.fulfilment

import com.apollographql.apollo3.api.Optional
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPoint
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPointCategory
import com.rendarex.data.network.core.data.model.shared.`object`.FilterParamWrapper
import com.rendarex.data.network.core.data.model.shared.`object`.PaginatedObject
import com.rendarex.data.network.sell.fulfilmentpoint.FulfilmentPointFeature
import com.rendarex.data.util.toFilterParamWrapperList
import com.garnora.type.FulfilmentPointFilter
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import javax.inject.Inject

class FulfilmentPointInteractorImpl @Inject constructor(
    private val fulfilmentPointFeature: FulfilmentPointFeature
) : FulfilmentPointInteractor {

    companion object {
        const val ZERO = "0"
        /**
         * Feed requests only ever fetch the first page, so a feed holds at most 10 points.
         */
        const val FEED_PAGE_SIZE = 10
        const val PAGE = 1
        const val PAGE_SIZE = 100
    }

    override fun getFulfilmentPointCategories(callback: (Exception?, PaginatedObject<FulfilmentPointCategory>?) -> Unit) {
        fulfilmentPointFeature.getFulfilmentPointCategories(PAGE_SIZE, PAGE, callback)
    }

    // Filters by the given category; without one, by category ZERO unless all points are enabled
    private fun getFPFilter(filterAll: Boolean, fulfilmentPointCategoryId: String?): FulfilmentPointFilter {
        // Example: an id of "7" filters on ["7"] whatever the flag is. A null or empty id with
        // filterAll false filters on ["0"]. A null or empty id with filterAll true builds the
        // filter with its defaults.
        return when {
            !fulfilmentPointCategoryId.isNullOrEmpty() -> FulfilmentPointFilter(Optional.Present(listOf(fulfilmentPointCategoryId)))
            !filterAll -> FulfilmentPointFilter(Optional.Present(listOf(ZERO)))
            else -> FulfilmentPointFilter()
        }
    }

    private fun getFulfilmentPointById(
        id: String,
        params: List<FilterParamWrapper>,
        callback: (Exception?, FulfilmentPoint?) -> Unit
    ) {
        fulfilmentPointFeature.getFulfilmentPointById(id, params, callback)
    }

    private fun getFulfilmentPoints(
        filters: FulfilmentPointFilter,
        params: List<FilterParamWrapper>,
        callback: (Exception?, PaginatedObject<FulfilmentPoint>?) -> Unit
    ) {
        fulfilmentPointFeature.getFulfilmentPoints(
            FEED_PAGE_SIZE,
            PAGE,
            filters,
            params,
            callback
        )
    }

    override fun getFeedFulfilmentPoints(
        map: Map<String, String>,
        allFulfilmentPointsEnabled: Boolean,
        fulfilmentPointCategoryId: String?
    ): Single<PaginatedObject<FulfilmentPoint>> {
        val returnValue = SingleSubject.create<PaginatedObject<FulfilmentPoint>>()

        // The success check runs before the exception check, so if the callback passes both,
        // subscribers receive the page.
        getFulfilmentPoints(getFPFilter(allFulfilmentPointsEnabled, fulfilmentPointCategoryId), map.toFilterParamWrapperList) { exception, paginatedObject ->
            if (paginatedObject != null) {
                returnValue.onSuccess(paginatedObject)
            }

            if (exception != null) {
                returnValue.onError(exception)
            }
        }

        // This returns before the request completes. SingleSubject keeps its terminal event, so
        // late subscribers still get the result.
        return returnValue
    }

    override fun getFeaturedFulfilmentPoint(id: String, map: Map<String, String>?): Single<FulfilmentPoint> {
        val returnValue = SingleSubject.create<FulfilmentPoint>()

        getFulfilmentPointById(
            id,
            map?.toFilterParamWrapperList.orEmpty()
        ) { exception, fulfilmentPoint ->
            if (fulfilmentPoint != null) {
                returnValue.onSuccess(fulfilmentPoint)
            }

            if (exception != null) {
                returnValue.onError(exception)
            }
        }

        return returnValue
    }

}
