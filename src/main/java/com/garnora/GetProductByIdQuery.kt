/*
 * Defines a GraphQL query for Apollo Kotlin that fetches one product by id, with optional filter
 * parameters. The client takes the operation text, name and id from the companion constants. It
 * writes the id and params variables through the generated variables adapter and parses the reply
 * with the response adapter into Data. In Data, GetProduct pairs the FragmentProduct fields with
 * their __typename. The root CompiledField on the schema Query type points at
 * GetProductByIdQuerySelections.__root, which mirrors the selection in the document string, so the
 * two have to change together.
 */
package com.garnora

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.adapter.GetProductByIdQuery_ResponseAdapter
import com.garnora.adapter.GetProductByIdQuery_VariablesAdapter
import com.garnora.fragment.FragmentProduct
import com.garnora.selections.GetProductByIdQuerySelections
import com.garnora.type.FilterParam
import java.io.IOException

/**
 * id is required, matching the ID! variable. params defaults to Optional.Absent so it can be left
 * unset, while Optional.Present(null) gives an explicit null. The document itself declares null as
 * the default for $params.
 */
data class GetProductByIdQuery(
  val id: String,
  val params: Optional<List<FilterParam>?> = Optional.Absent
) : Query<GetProductByIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The whole instance is handed to the adapter, which reads id and params from this data class.
    GetProductByIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetProductByIdQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = com.garnora.type.Query.type
      )
      .selections(GetProductByIdQuerySelections.__root)
      .build()

  /**
   * getProduct is nullable, so Data holds null here whenever the response carries null for the
   * field.
   */
  data class Data(
    val getProduct: GetProduct?
  ) : Query.Data

  /**
   * Each product is selected as __typename plus a FragmentProduct spread, so both parts are read
   * from the same JSON object.
   */
  data class GetProduct(
    val __typename: String,
    val fragmentProduct: FragmentProduct
  )

  companion object {
    const val OPERATION_ID: String =
        "840591edd01fc013c3bfc391d86dfb0f4113b4568dd15daa07dd58e291f9cca7"

    /**
     * The string holds the operation followed by every fragment it reaches. FragmentProduct
     * spreads ModifierItem, ProductVariant and FragmentFulfilmentPoint. FragmentFulfilmentPoint in
     * turn spreads FragmentCollectionNotes, FragmentForm, FragmentFulfilmentPointCategory,
     * FragmentVenue and FragmentTimeslot, so dropping any definition leaves a spread that points
     * at nothing. The aliases virtualQueuePreorder and virtualQueueCheckin rename
     * VIRTUAL_QUEUE_PREORDER and VIRTUAL_QUEUE_CHECKIN, so the response carries the alias names.
     */
    val OPERATION_DOCUMENT: String =
        "query getProductById(\$id: ID!, \$params: [FilterParam!] = null ) { getProduct(id: \$id, params: \$params) { __typename ...FragmentProduct } }  fragment ModifierItem on ProductModifierItem { id status externalId additionalPrice position translations { language title } }  fragment ProductVariant on ProductVariant { id externalId price createdAt updatedAt translations { language title } }  fragment FragmentCollectionNotes on CollectionNotes { virtualQueuePreorder: VIRTUAL_QUEUE_PREORDER virtualQueueCheckin: VIRTUAL_QUEUE_CHECKIN }  fragment FragmentForm on Form { id reference imageUrl completionButtonUrl completionButtonTitle showCompletionDate allowUpdate refreshOnSuccess validationIntegration expiresIn translations { language title description submitButtonTitle skipButtonTitle completionButtonTitle completionTitle completionDescription } fields { type key validationRegex required sortId autoFill { type field } translations { title language description completionDescription skipButtonTitle completionTitle completionButtonTitle submitButtonTitle } selectOptions { title value iconUrl } } }  fragment FragmentFulfilmentPointCategory on FulfilmentPointCategory { id reference status iconImageUrl position createdAt updatedAt translations { language title } }  fragment FragmentVenue on Venue { id label name status isDefault description imageUrl mapImageUrl geoLat geoLong geoLatNorthWest geoLongNorthWest geoLatSouthEast geoLongSouthEast city externalId createdAt updatedAt venueIconUrl }  fragment FragmentTimeslot on Timeslot { id externalId reference startTime endTime createdAt updatedAt translations { language title description collectionNote } }  fragment FragmentFulfilmentPoint on FulfilmentPoint { id externalId reference type status imageUrl mapImageUrl lat long waitTime prepTime position createdAt updatedAt translations { language title description collectionNote collectionNotes { __typename ...FragmentCollectionNotes } } seatForm { __typename ...FragmentForm } categories { __typename ...FragmentFulfilmentPointCategory } venue { __typename ...FragmentVenue } timeslots { __typename ...FragmentTimeslot } }  fragment FragmentProduct on Product { id status reference externalId createdAt updatedAt images { id imageUrl position } modifierLists { id status externalId reference multipleSelect mandatorySelect maxAllowed items { __typename ...ModifierItem } translations { language title } } variants { __typename ...ProductVariant } categories { id externalId reference status position createdAt updatedAt translations { language title } } fulfilmentPoints { __typename ...FragmentFulfilmentPoint } translations { id language title description } }"

    const val OPERATION_NAME: String = "getProductById"
  }
}
