/*
 * Pairs a payment source token with its source type, which Gson writes under the keys stripe_token
 * and source_type.
 */
package com.rendarex.data.client.model.v2.body

import com.google.gson.annotations.SerializedName

class StripeTokenBody(
    @SerializedName("stripe_token") val paymentSourceToken: String,
    @SerializedName("source_type") val sourceType: String
)
