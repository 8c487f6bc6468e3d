/*
 * Pairs a PushConsent with a boolean consent flag and separate id.
 */
package com.rendarex.data.client.model.v2.response

data class PushConsentItem(
        val id: String,
        val pushConsent: PushConsent,
        val consent: Boolean
)
