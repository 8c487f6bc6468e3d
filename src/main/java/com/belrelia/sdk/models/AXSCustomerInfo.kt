package com.belrelia.sdk.models

/** One customer record of the user (per context, e.g. a ticketing system). */
data class AXSCustomerInfo(
    val customerId: String,
    val contextId: String?,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
)
