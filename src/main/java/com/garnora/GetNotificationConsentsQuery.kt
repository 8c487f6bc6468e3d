/*
 * Defines a GraphQL query for Apollo Kotlin that fetches notification consents, with an optional
 * filter. The client takes the operation text, name and id from the companion constants. It writes
 * the filter variable through the generated variables adapter and parses the reply into Data with
 * the response adapter. The root CompiledField on the schema Query type points at
 * GetNotificationConsentsQuerySelections.__root, which describes the same selection as the
 * document string. Each list item keeps its __typename next to the fields parsed into
 * NotificationConsentFragment.
 */
package com.garnora

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.adapter.GetNotificationConsentsQuery_ResponseAdapter
import com.garnora.adapter.GetNotificationConsentsQuery_VariablesAdapter
import com.garnora.fragment.NotificationConsentFragment
import com.garnora.selections.GetNotificationConsentsQuerySelections
import com.garnora.type.NotificationConsentFilter
import java.io.IOException

/**
 * The filter defaults to Optional.Absent, which Apollo keeps distinct from Optional.Present(null):
 * absent leaves the variable unset, while a present null is an explicit null value.
 */
data class GetNotificationConsentsQuery(
  val filter: Optional<NotificationConsentFilter?> = Optional.Absent
) : Query<GetNotificationConsentsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The whole query instance is passed, so the adapter reads the filter straight from this data
    // class.
    GetNotificationConsentsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetNotificationConsentsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = com.garnora.type.Query.type
      )
      .selections(GetNotificationConsentsQuerySelections.__root)
      .build()

  /**
   * Both the list and each of its entries are nullable, so callers have to handle a missing list
   * as well as null elements.
   */
  data class Data(
    val getNotificationConsents: List<GetNotificationConsent?>?
  ) : Query.Data

  data class GetNotificationConsent(
    val __typename: String,
    val notificationConsentFragment: NotificationConsentFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "667a7042e9020fd869baac3497a0f42695c5c281e4e88b71b7cb66663167420e"

    /**
     * The fragment definition follows the operation in the same string, and the spread inside
     * getNotificationConsents depends on it.
     */
    val OPERATION_DOCUMENT: String =
        "query getNotificationConsents(\$filter: NotificationConsentFilter) { getNotificationConsents(filter: \$filter) { __typename ...NotificationConsentFragment } }  fragment NotificationConsentFragment on NotificationConsent { id name sortId status translations { name language } }"

    const val OPERATION_NAME: String = "getNotificationConsents"
  }
}
