/*
 * Passes any other Exception from a category lookup to the callback as its error, with a null
 * category.
 */
package com.rendarex.data.network.sell.fulfilmentpoint.data

import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPointCategory

internal fun dispatchFulfilmentPointCategoryFailure(
    e: Exception,
    callback: (error: Exception?, data: FulfilmentPointCategory?) -> Unit,
) {
    callback(e, null)
}
