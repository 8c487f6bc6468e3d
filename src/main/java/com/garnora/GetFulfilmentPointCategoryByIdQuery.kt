/*
 * Describes one GraphQL query for the Apollo Kotlin client that fetches a fulfilment point
 * category by its id. Each instance carries the single id variable, which serializeVariables
 * passes to the variables adapter to be written as JSON. The document text, name and fixed
 * operation id identify the request. adapter() supplies the response adapter that parses the reply
 * into Data, whose field wraps the shared category fragment.
 */
package com.garnora

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.adapter.GetFulfilmentPointCategoryByIdQuery_ResponseAdapter
import com.garnora.adapter.GetFulfilmentPointCategoryByIdQuery_VariablesAdapter
import com.garnora.fragment.FragmentFulfilmentPointCategory
import com.garnora.selections.GetFulfilmentPointCategoryByIdQuerySelections

data class GetFulfilmentPointCategoryByIdQuery(
    val id: String
) : Query<GetFulfilmentPointCategoryByIdQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "19c3a69392fc463a8b1d985a5bb40950ba5c281125822445be5c698d57ee4d51"

        /**
         * The ${'$'} pieces emit a literal dollar sign, so $id stays a GraphQL variable rather
         * than becoming Kotlin string interpolation. The fragment definition is appended so the
         * document is complete on its own.
         */
        val OPERATION_DOCUMENT: String
          get() = "query getFulfilmentPointCategoryById(${'$'}id: ID!) { getFulfilmentPointCategory(id: ${'$'}id) { __typename ...FragmentFulfilmentPointCategory } }  fragment FragmentFulfilmentPointCategory on FulfilmentPointCategory { id reference status iconImageUrl position createdAt updatedAt translations { language title } }"

        const val OPERATION_NAME: String = "getFulfilmentPointCategoryById"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Builds the selection tree rooted at the "data" field of type Query from the selections
     * object.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.garnora.type.Query.type
    ).selections(GetFulfilmentPointCategoryByIdQuerySelections.__root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
      GetFulfilmentPointCategoryByIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = GetFulfilmentPointCategoryByIdQuery_ResponseAdapter.Data.obj()

    /**
     * Holds the __typename requested next to the fragment spread, and keeps the fragment's fields
     * together as one nested object.
     */
    data class GetFulfilmentPointCategory(
        val __typename: String,
        val fragmentFulfilmentPointCategory: FragmentFulfilmentPointCategory
    )

    /**
     * The field's type is nullable, so a Data value can hold no category at all.
     */
    data class Data(
        val getFulfilmentPointCategory: GetFulfilmentPointCategory?
    ) : Query.Data
}
