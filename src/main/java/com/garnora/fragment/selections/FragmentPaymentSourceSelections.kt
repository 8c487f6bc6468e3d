/*
 * Describes the fields fetched for a stored payment source: its id, type and default flag, a card
 * summary, and billing details with a nested postal address. __root points billingDetails at
 * __billingDetails, which in turn points address at __address. Those lists are therefore declared
 * innermost first, to suit the object's top-to-bottom initialisation. No typed fragments are used,
 * yet each level still requests a non-null __typename alongside its plain fields.
 */
package com.garnora.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object FragmentPaymentSourceSelections {
        /**
         * Address fields are all nullable strings, including country and postalCode, so any subset
         * may be missing from a given billing address.
         */
        private val __address: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = com.garnora.type.GraphQLString.type.notNull()
            )
                .build(),
            CompiledField.Builder(
                name = "city",
                type = com.garnora.type.GraphQLString.type
            )
                .build(),
            CompiledField.Builder(
                name = "country",
                type = com.garnora.type.GraphQLString.type
            )
                .build(),
            CompiledField.Builder(
                name = "line1",
                type = com.garnora.type.GraphQLString.type
            )
                .build(),
            CompiledField.Builder(
                name = "line2",
                type = com.garnora.type.GraphQLString.type
            )
                .build(),
            CompiledField.Builder(
                name = "postalCode",
                type = com.garnora.type.GraphQLString.type
            )
                .build(),
            CompiledField.Builder(
                name = "state",
                type = com.garnora.type.GraphQLString.type
            )
                .build()
        )

    /**
     * Billing details for the source. The address object is nullable and, when present, is read
     * through __address.
     */
    private val __billingDetails: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = com.garnora.type.GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "address",
            type = com.garnora.type.PaymentSourceAddress.type
        )
            .selections(__address)
            .build(),
        CompiledField.Builder(
            name = "email",
            type = com.garnora.type.GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "name",
            type = com.garnora.type.GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "phone",
            type = com.garnora.type.GraphQLString.type
        )
            .build()
    )

    /**
     * Card summary. brand and last4 are the only non-null card fields, so any card object returned
     * must carry both. expMonth and expYear are typed as strings rather than integers and may be
     * null; numberToken and fingerprint are optional too.
     */
    private val __card: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = com.garnora.type.GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "brand",
            type = com.garnora.type.GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "numberToken",
            type = com.garnora.type.GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "expMonth",
            type = com.garnora.type.GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "expYear",
            type = com.garnora.type.GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "last4",
            type = com.garnora.type.GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "fingerprint",
            type = com.garnora.type.GraphQLString.type
        )
            .build()
    )
    /**
     * Top-level fields. __typename, id, type and default are all non-null, so every payment source
     * must report its type and whether it is the default. billingDetails and card are nullable
     * objects that take their children from the lists above.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = com.garnora.type.GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "id",
            type = com.garnora.type.GraphQLID.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "type",
            type = com.garnora.type.PaymentSourceType.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "default",
            type = com.garnora.type.GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "billingDetails",
            type = com.garnora.type.PaymentSourceBillingDetails.type
        )
            .selections(__billingDetails)
            .build(),
        CompiledField.Builder(
            name = "card",
            type = com.garnora.type.Card.type
        )
            .selections(__card)
            .build()
    )
}
