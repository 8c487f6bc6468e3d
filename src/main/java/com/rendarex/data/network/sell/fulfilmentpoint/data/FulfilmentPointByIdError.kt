/*
 * Hands any exception to the fulfilment-point-by-id callback as the error, leaving the fulfilment
 * point null.
 */
package com.rendarex.data.network.sell.fulfilmentpoint.data

import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPoint

internal fun reportFulfilmentPointByIdError(
    e: Exception, callback: (apolloErr: Exception?, fulfilmentPoint: FulfilmentPoint?) -> Unit
) {
    callback(e, null)
}
