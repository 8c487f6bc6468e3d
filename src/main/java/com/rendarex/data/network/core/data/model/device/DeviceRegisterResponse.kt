/*
 * Carries a device registration reply as a numeric code, a type and a message, none of which may
 * be null.
 */
package com.rendarex.data.network.core.data.model.device

data class DeviceRegisterResponse(
        val code: Int,
        val type: String,
        val message: String
)
