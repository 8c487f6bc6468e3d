// Stand-in for Stripe's Android SDK (com.stripe.android). The real SDK is served, but it talks to Stripe's fixed
// API host, which no run here may reach; Stripe is a billing service, so a plain stand-in lets the app's code run
// and answers unpaid.
package com.stripe.android.model

/** What a new source is made of: its type and the fields the app fills in. */
class SourceParams private constructor(val type: String, val fields: Map<String, String?>) {
    companion object {
        @JvmStatic
        fun createCardParams(card: CardParams) = SourceParams(
            "card",
            mapOf("number" to card.number, "exp_month" to card.expMonth.toString(), "exp_year" to card.expYear.toString(), "cvc" to card.cvc)
        )

        @JvmStatic
        fun createSepaDebitParams(
            name: String,
            iban: String,
            addressLine1: String?,
            city: String,
            postalCode: String,
            country: String
        ) = SourceParams(
            "sepa_debit",
            mapOf("name" to name, "iban" to iban, "line1" to addressLine1, "city" to city, "postal_code" to postalCode, "country" to country)
        )
    }
}
