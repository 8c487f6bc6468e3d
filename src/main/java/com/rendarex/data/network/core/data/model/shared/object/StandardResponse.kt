package com.rendarex.data.network.core.data.model.shared.`object`

/**
 * The plain reply of the REST and GraphQL writes: a result type ("success" on success), a code and a
 * message. Every field may be absent.
 */
data class StandardResponse(
    val type: String? = null,
    val code: String? = null,
    val message: String? = null
)
