/*
 * Wraps a v2 response's list of push consent entries, read from the items key.
 */
package com.rendarex.data.client.model.v2.response

data class DevicePushConsentResponse(
    val items: List<PushConsentItem>
)
