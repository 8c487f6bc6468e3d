/*
 * Describes a paged GraphQL query for fulfilment point categories. The caller gives a page size
 * and may give a page number, and the reply holds a list of edges plus nextPage. The runtime reads
 * text, name and id from the companion and writes variables with the variables adapter. It parses
 * the reply down Data, GetFulfilmentPointCategories and Edge, and each edge carries the
 * FragmentFulfilmentPointCategory fields.
 */
package com.garnora

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.adapter.GetFulfilmentPointCategoriesQuery_ResponseAdapter
import com.garnora.adapter.GetFulfilmentPointCategoriesQuery_VariablesAdapter
import com.garnora.fragment.FragmentFulfilmentPointCategory
import com.garnora.selections.GetFulfilmentPointCategoriesQuerySelections

/**
 * pageSize is always sent. With page left Absent, GetFulfilmentPointCategoriesQuery(pageSize = 20)
 * sends only pageSize, and the document's default gives page 1.
 */
data class GetFulfilmentPointCategoriesQuery(
  public val pageSize: Int,
  public val page: Optional<Int?> = Optional.Absent
) : Query<GetFulfilmentPointCategoriesQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // The adapter writes page only when it is Present, including Present(null).
    GetFulfilmentPointCategoriesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> =
      GetFulfilmentPointCategoriesQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.garnora.type.Query.type
      ).selections(GetFulfilmentPointCategoriesQuerySelections.__root).build()

  /**
   * getFulfilmentPointCategories is nullable, so a null answer from the server leaves Data holding
   * null.
   */
  public data class Data(
    public val getFulfilmentPointCategories: GetFulfilmentPointCategories?
  ) : Query.Data

  /**
   * Both the edges list and each element in it may be null, so callers filter before reading
   * fragments. Passing nextPage back as Optional.Present(nextPage) asks for that page.
   */
  public data class GetFulfilmentPointCategories(
    public val edges: List<Edge?>?,
    public val nextPage: Int?
  )

  public data class Edge(
    public val __typename: String,
    public val fragmentFulfilmentPointCategory: FragmentFulfilmentPointCategory
  )

  public companion object {
    public const val OPERATION_ID: String =
        "2133f82c611d76117773bb284e31296300ca8de066d05d1fc6d8707ee609a143"

    /**
     * Only the category fragment is appended, since it is the one fragment the query spreads.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query getFulfilmentPointCategories(${'$'}pageSize: Int!, ${'$'}page: Int = 1 ) { getFulfilmentPointCategories(pageSize: ${'$'}pageSize, page: ${'$'}page) { edges { __typename ...FragmentFulfilmentPointCategory } nextPage } }" +
          "  fragment FragmentFulfilmentPointCategory on FulfilmentPointCategory { id reference status iconImageUrl position createdAt updatedAt translations { language title } }"

    /**
     * Matches the name after "query" in OPERATION_DOCUMENT and is returned by name().
     */
    public const val OPERATION_NAME: String = "getFulfilmentPointCategories"
  }
}
