/*
 * Describes a paged GraphQL query for payment sources as an Apollo `Query` whose result type is
 * `Data`. The variables adapter writes `pageSize` and `page` into the request. The response
 * adapter parses the reply into `Data`, which holds an optional `GetMyPaymentSources`. That object
 * carries the `PaymentSourceEdge` fragment with `nextPage` and the card and billing entries.
 */
package com.garnora

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.adapter.GetMyPaymentSourcesQuery_ResponseAdapter
import com.garnora.adapter.GetMyPaymentSourcesQuery_VariablesAdapter
import com.garnora.fragment.PaymentSourceEdge
import com.garnora.selections.GetMyPaymentSourcesQuerySelections
import java.io.IOException

/**
 * `pageSize` maps to the required `Int!` variable. `page` defaults to `Optional.Absent`, which
 * Apollo keeps distinct from `Optional.Present(null)`, an explicit null.
 */
data class GetMyPaymentSourcesQuery(
  val pageSize: Int,
  val page: Optional<Int?> = Optional.Absent,
) : Query<GetMyPaymentSourcesQuery.Data> {
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetMyPaymentSourcesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetMyPaymentSourcesQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named `data` and typed as the schema's `Query`. Its selections mirror the
   * fields listed in the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.garnora.type.Query.type
  ).selections(GetMyPaymentSourcesQuerySelections.__root).build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  data class Data(
    val getMyPaymentSources: GetMyPaymentSources?,
  ) : Query.Data

  /**
   * The selected fields arrive through `...PaymentSourceEdge`, so they are read via
   * `paymentSourceEdge` rather than as direct properties.
   */
  data class GetMyPaymentSources(
    val __typename: String,
    val paymentSourceEdge: PaymentSourceEdge,
  )

  companion object {
    const val OPERATION_ID: String =
        "614de9ebbdfb5f8f08603362a08a9fe6b10b2d3283431ef70f3dedf5d9ad57fd"

    const val OPERATION_NAME: String = "GetMyPaymentSources"

    /**
     * The getter rebuilds the string on every access. `${'$'}` yields a literal dollar sign, so
     * `$pageSize` is not treated as a Kotlin template.
     */
    val OPERATION_DOCUMENT: kotlin.String
      get() = "query GetMyPaymentSources(${'$'}pageSize: Int!, ${'$'}page: Int) { getMyPaymentSources(pageSize: ${'$'}pageSize, page: ${'$'}page) { __typename ...PaymentSourceEdge } }  fragment PaymentSourceEdge on PaymentSourceEdge { __typename nextPage edges { __typename id type default billingDetails { address { city country line1 line2 postalCode state } email name phone } card { brand numberToken expMonth expYear last4 fingerprint } } }"
  }
}
