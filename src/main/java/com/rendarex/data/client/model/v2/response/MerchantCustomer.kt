/*
 * Pairs a customer's external identifier with the Stripe payment sources stored for it.
 */
package com.rendarex.data.client.model.v2.response

import com.rendarex.data.client.model.v2.response.payment.StripePaymentSource

data class MerchantCustomer(val externalId: String, val stripePaymentSources: List<StripePaymentSource>)
