/*
 * Hands any exception to the fulfilment-point-categories callback as the error, with the paginated
 * categories set to null.
 */
package com.rendarex.data.network.sell.fulfilmentpoint.data

import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPointCategory
import com.rendarex.data.network.core.data.model.shared.`object`.PaginatedObject

internal fun reportFulfilmentPointCategoriesError (e: Exception, callback: (apolloErr: Exception?, fulfilmentPointCategories: PaginatedObject<FulfilmentPointCategory?>?) -> Unit) {
    callback(e, null)
}
