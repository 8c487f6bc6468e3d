/*
 * Describes the getProducts GraphQL query for the Apollo client. The constructor holds the page
 * size plus optional page, filter and parameter variables, and the overridden Query methods give
 * Apollo the operation text, name and id, a variables writer and a response adapter. When a
 * request runs, serializeVariables writes the variables through the variables adapter, and
 * adapter() parses the JSON response into the nested Data, GetProducts and Edge classes. rootField
 * ties that parsed shape to the schema's Query root type, using the selection set from
 * GetProductsQuerySelections.
 */
package com.garnora

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.adapter.GetProductsQuery_ResponseAdapter
import com.garnora.adapter.GetProductsQuery_VariablesAdapter
import com.garnora.fragment.FragmentProduct
import com.garnora.selections.GetProductsQuerySelections
import com.garnora.type.FilterParam
import com.garnora.type.ProductFilter

/**
 * pageSize is the only required variable, matching Int! in the document. page, filters and params
 * default to Optional.Absent, so callers set only the ones they need.
 */
data class GetProductsQuery(
  val pageSize: Int,
  val page: Optional<Int?> = Optional.Absent,
  val filters: Optional<ProductFilter?> = Optional.Absent,
  val params: Optional<List<FilterParam>?> = Optional.Absent,
) : Query<GetProductsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which writes this instance's fields as the JSON variables
   * object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetProductsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = GetProductsQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response root named data, of the schema's Query type, together with the
   * selection tree for its fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.garnora.type.Query.type
  )
    .selections(selections = GetProductsQuerySelections.__root)
    .build()

  data class Data(
    val getProducts: GetProducts?
  ) : Query.Data

  /**
   * One page of results. edges can be null or hold null entries, and nextPage is nullable, so
   * callers must check both before paging on.
   */
  data class GetProducts(
    val edges: List<Edge?>?,
    val nextPage: Int?
  )

  /**
   * Each edge keeps the __typename that the document selects next to the FragmentProduct spread.
   * The fields of that spread fill fragmentProduct.
   */
  data class Edge(
    val __typename: String,
    val fragmentProduct: FragmentProduct
  )

  companion object {
    /**
     * Returned by id() as the identifier of this operation.
     */
    const val OPERATION_ID: String = "e9180a5fca849b437ba17441cf71c6894ef5975bf0be39342d675003d72cddc5"
    const val OPERATION_NAME: String = "getProducts"
    /**
     * A getter builds this text on each read. It declares params with a default of null and
     * spreads FragmentProduct. That fragment in turn pulls in the variant, modifier item and
     * fulfilment point fragments, and through them the venue, form, timeslot, category and
     * collection notes fragments defined in the same text.
     */
    val OPERATION_DOCUMENT: String
      get() =
        """query getProducts(${'$'}pageSize: Int!, ${'$'}page: Int, ${'$'}filters: ProductFilter, ${'$'}params: [FilterParam!] = null ) { getProducts(pageSize: ${'$'}pageSize, page: ${'$'}page, filters: ${'$'}filters, params: ${'$'}params) { edges { __typename ...FragmentProduct } nextPage } }  fragment ModifierItem on ProductModifierItem { id status externalId additionalPrice position translations { language title } }  fragment ProductVariant on ProductVariant { id externalId price createdAt updatedAt translations { language title } }  fragment FragmentCollectionNotes on CollectionNotes { virtualQueuePreorder: VIRTUAL_QUEUE_PREORDER virtualQueueCheckin: VIRTUAL_QUEUE_CHECKIN }  fragment FragmentForm on Form { id reference imageUrl completionButtonUrl completionButtonTitle showCompletionDate allowUpdate refreshOnSuccess validationIntegration expiresIn translations { language title description submitButtonTitle skipButtonTitle completionButtonTitle completionTitle completionDescription } fields { type key validationRegex required sortId autoFill { type field } translations { title language description completionDescription skipButtonTitle completionTitle completionButtonTitle submitButtonTitle } selectOptions { title value iconUrl } } }  fragment FragmentFulfilmentPointCategory on FulfilmentPointCategory { id reference status iconImageUrl position createdAt updatedAt translations { language title } }  fragment FragmentVenue on Venue { id label name status isDefault description imageUrl mapImageUrl geoLat geoLong geoLatNorthWest geoLongNorthWest geoLatSouthEast geoLongSouthEast city externalId createdAt updatedAt venueIconUrl }  fragment FragmentTimeslot on Timeslot { id externalId reference startTime endTime createdAt updatedAt translations { language title description collectionNote } }  fragment FragmentFulfilmentPoint on FulfilmentPoint { id externalId reference type status imageUrl mapImageUrl lat long waitTime prepTime position createdAt updatedAt translations { language title description collectionNote collectionNotes { __typename ...FragmentCollectionNotes } } seatForm { __typename ...FragmentForm } categories { __typename ...FragmentFulfilmentPointCategory } venue { __typename ...FragmentVenue } timeslots { __typename ...FragmentTimeslot } }  fragment FragmentProduct on Product { id status reference externalId createdAt updatedAt images { id imageUrl position } modifierLists { id status externalId reference multipleSelect mandatorySelect maxAllowed items { __typename ...ModifierItem } translations { language title } } variants { __typename ...ProductVariant } categories { id externalId reference status position createdAt updatedAt translations { language title } } fulfilmentPoints { __typename ...FragmentFulfilmentPoint } translations { id language title description } }"""
  }
}
