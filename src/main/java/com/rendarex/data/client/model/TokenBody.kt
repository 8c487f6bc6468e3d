/*
 * Pairs a provider name with the token issued by that provider; neither field may be null.
 */
package com.rendarex.data.client.model

data class TokenBody(
    val provider: String,
    val providerToken: String
)
