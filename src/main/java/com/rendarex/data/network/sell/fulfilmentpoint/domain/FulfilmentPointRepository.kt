/*
 * Forwards each fulfilment-point request unchanged to FulfilmentPointDataSourceImpl and adds no
 * caching, mapping or threading of its own. Callbacks therefore arrive exactly as the data source
 * delivers them, with the same errors and the same page shapes.
 */
package com.rendarex.data.network.sell.fulfilmentpoint.domain

import com.garnora.type.FulfilmentPointFilter
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPoint
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPointCategory
import com.rendarex.data.network.core.data.model.shared.`object`.FilterParamWrapper
import com.rendarex.data.network.core.data.model.shared.`object`.PaginatedObject
import com.rendarex.data.network.sell.fulfilmentpoint.data.FulfilmentPointDataSourceImpl
import javax.inject.Inject

class FulfilmentPointRepository @Inject constructor(private val dataSource: FulfilmentPointDataSourceImpl) {

    /**
     * Page size comes first, then page, matching the data source's parameter order.
     */
    fun getFulfilmentPointCategories(pageSize: Int, page: Int, callback: (Exception?, PaginatedObject<FulfilmentPointCategory>?) -> Unit) =
        dataSource.getFulfilmentPointCategories(pageSize, page, callback)

    /**
     * filters and params pass through untouched. A null params list lets the data source omit that
     * variable from the query.
     */
    fun getFulfilmentPoints(
        pageSize: Int,
        page: Int,
        filters: FulfilmentPointFilter,
        params: List<FilterParamWrapper>?,
        callback: (Exception?, PaginatedObject<FulfilmentPoint>?) -> Unit
    ) = dataSource.getFulfilmentPoints(pageSize, page, filters, params, callback)

    fun getFulfilmentPointById(id: String, params: List<FilterParamWrapper>?, callback: (Exception?, FulfilmentPoint?) -> Unit) =
        dataSource.getFulfilmentPointById(id, params, callback)
}
