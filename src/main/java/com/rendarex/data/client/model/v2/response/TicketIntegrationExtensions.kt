package com.rendarex.data.client.model.v2.response

import com.rendarex.data.network.access.data.model.TicketIntegration as SdkTicketIntegration

/**
 * A null SDK id becomes 0, and a null name becomes an empty string in both fields.
 */
val SdkTicketIntegration.fromSdkToFrontier: TicketIntegration
    get() {
        // The SDK name is used for both the label and the name
        return TicketIntegration(
            id = this.id ?: 0,
            label = this.name ?: "",
            name = this.name ?: ""
        )
    }
