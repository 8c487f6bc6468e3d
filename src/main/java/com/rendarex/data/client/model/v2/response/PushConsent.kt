/*
 * Pairs a push consent's string id with its title.
 */
package com.rendarex.data.client.model.v2.response

data class PushConsent(
        val id: String,
        val title: String
)
