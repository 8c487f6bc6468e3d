/*
 * Builds analytics properties from an order: the member ID as a string and the region's ID as
 * given.
 */
package com.belrelia.sdk.ui.template.tickets.details

import com.belrelia.sdk.models.AXSOrder

internal object OrderTrackingMapper : (AXSOrder) -> Map<String, Any> {
    override fun invoke(order: AXSOrder) =
            mapOf("memberID" to order.memberId.toString(), "regionID" to order.region.regionId)
}
