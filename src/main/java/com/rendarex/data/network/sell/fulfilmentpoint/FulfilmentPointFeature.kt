/*
 * The fulfilment point queries of Sell: paged categories, paged points narrowed by a GraphQL
 * filter and key/value parameters, and a single point by id. Each call passes its arguments
 * unchanged to FulfilmentPointRepository, and each result comes back through a callback.
 */
package com.rendarex.data.network.sell.fulfilmentpoint

import com.garnora.type.FulfilmentPointFilter
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPoint
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPointCategory
import com.rendarex.data.network.core.data.model.shared.`object`.FilterParamWrapper
import com.rendarex.data.network.core.data.model.shared.`object`.PaginatedObject
import com.rendarex.data.network.sell.fulfilmentpoint.domain.FulfilmentPointRepository
import javax.inject.Inject

/** The fulfilment points feature of Sell. Callbacks run on the main thread. */
class FulfilmentPointFeature @Inject constructor(private val repository: FulfilmentPointRepository) {

    /**
     * pageSize and page are passed on unchanged. In the returned page, nextPage is null on the
     * last page.
     */
    fun getFulfilmentPointCategories(pageSize: Int, page: Int, callback: (Exception?, PaginatedObject<FulfilmentPointCategory>?) -> Unit) =
        repository.getFulfilmentPointCategories(pageSize, page, callback)

    /**
     * filters is the GraphQL FulfilmentPointFilter type itself. params is an optional list of
     * key/value parameters.
     */
    fun getFulfilmentPoints(
        pageSize: Int,
        page: Int,
        filters: FulfilmentPointFilter,
        params: List<FilterParamWrapper>?,
        callback: (Exception?, PaginatedObject<FulfilmentPoint>?) -> Unit
    ) = repository.getFulfilmentPoints(pageSize, page, filters, params, callback)

    /**
     * The key/value params are passed along with the id, and they may be null.
     */
    fun getFulfilmentPointById(id: String, params: List<FilterParamWrapper>?, callback: (Exception?, FulfilmentPoint?) -> Unit) =
        repository.getFulfilmentPointById(id, params, callback)
}
