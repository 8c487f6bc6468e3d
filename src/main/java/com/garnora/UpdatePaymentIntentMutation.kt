/*
 * Describes one GraphQL mutation that sends an id and a PaymentIntentUpdateInput and reads back
 * the updated payment intent. serializeVariables writes both constructor values as variables, and
 * document() supplies the operation text. The adapter from adapter() decodes the reply into Data,
 * whose nested object carries the fragment fields listed in OPERATION_DOCUMENT.
 */
package com.garnora

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.adapter.UpdatePaymentIntentMutation_ResponseAdapter
import com.garnora.adapter.UpdatePaymentIntentMutation_VariablesAdapter
import com.garnora.fragment.PaymentIntent
import com.garnora.selections.UpdatePaymentIntentMutationSelections
import com.garnora.type.PaymentIntentUpdateInput

data class UpdatePaymentIntentMutation(
    val id: String,
    val input: PaymentIntentUpdateInput
) : Mutation<UpdatePaymentIntentMutation.Data> {

    /**
     * obj(false) reads the Data object once, in stream order, without buffering it.
     */
    override fun adapter(): Adapter<Data> = UpdatePaymentIntentMutation_ResponseAdapter.Data.obj(false)

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * Roots the selection tree at a field named data of the schema's Mutation type, using the
     * generated selections for this operation.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = com.garnora.type.Mutation.type
        )
            .selections(UpdatePaymentIntentMutationSelections.__root)
            .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Both id and input go through the generated variables adapter, which receives this whole
        // mutation instance.
        UpdatePaymentIntentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }


    /**
     * updateMyPaymentIntent is nullable, so a reply where that field is null still decodes into
     * Data.
     */
    data class Data(
        val updateMyPaymentIntent: UpdateMyPaymentIntent?
    ) : Mutation.Data

    data class UpdateMyPaymentIntent(
        val __typename: String,
        val paymentIntent: PaymentIntent
    )

    companion object {
        const val OPERATION_ID: String = "769067af630d2a24068476231f4b7036f0eecaa9b80f3dc901cc84de01ecd144"
        const val OPERATION_NAME: String = "UpdatePaymentIntent"
        /**
         * The text declares both variables as non-null and spreads the PaymentIntent fragment,
         * whose field list follows the operation in the same string.
         */
        val OPERATION_DOCUMENT: String =
            "mutation UpdatePaymentIntent(\$id: ID!, \$input: PaymentIntentUpdateInput!) { updateMyPaymentIntent(id: \$id, input: \$input) { __typename ...PaymentIntent } }  fragment PaymentIntent on PaymentIntent { __typename id orderType orderId status paymentSource { id type default billingDetails { address { city country line1 line2 postalCode state } email name phone } card { brand numberToken expMonth expYear last4 fingerprint } } amount currency livemode cancellationReason savePaymentSource receiptEmail nextAction { type url } lastPaymentError }"
    }
}
