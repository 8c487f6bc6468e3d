/*
 * Describes one GraphQL mutation that updates the caller's basket, for the Apollo Kotlin runtime.
 * The runtime reads id, name and document to send the request, calls serializeVariables to write
 * the optional input variable, and parses the reply with the adapter into Data. In Data, the
 * nullable updateMyBasket wraps the basket selected by the FragmentBasket spread. The companion
 * constants are shared by every instance; only input varies.
 */
package com.garnora

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.adapter.UpdateMyBasketMutation_ResponseAdapter
import com.garnora.adapter.UpdateMyBasketMutation_VariablesAdapter
import com.garnora.fragment.FragmentBasket
import com.garnora.selections.UpdateMyBasketMutationSelections
import com.garnora.type.BasketInput

/**
 * Update basket
 */
data class UpdateMyBasketMutation(
  val input: Optional<BasketInput?> = Optional.Absent,
) : Mutation<UpdateMyBasketMutation.Data> {
  /**
   * Response parsing goes through the generated adapter for Data, and obj() turns that
   * field-by-field adapter into an adapter for a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = UpdateMyBasketMutation_ResponseAdapter.Data.obj()

  /**
   * id, document and name each return companion constants, so two instances with different input
   * still report the same operation.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // The whole instance goes to the variables adapter. input defaults to Optional.Absent, which
    // Apollo's Optional keeps apart from Optional.Present(null), so a caller can either leave the
    // variable out or send an explicit null.
    UpdateMyBasketMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Builds the root field named data of the schema's Mutation type, carrying the generated
   * selection tree that mirrors the shape written in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.garnora.type.Mutation.type
  ).selections(selections = UpdateMyBasketMutationSelections.__root).build()

  /**
   * updateMyBasket is nullable, so a reply whose field is null still parses into Data.
   */
  data class Data(
    val updateMyBasket: UpdateMyBasket?,
  ) : Mutation.Data

  /**
   * The fragment spread is not flattened: its fields land in fragmentBasket, while __typename
   * holds the concrete type name the server returned.
   */
  data class UpdateMyBasket(
    val __typename: String,
    val fragmentBasket: FragmentBasket,
  )

  companion object {
    /**
     * Returned by id(); nothing in this class computes it or checks it against OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "2c4bc9d57f9ad41094b63de87befc1cdfb32aa54cb78db5453ca3f30fa34cc55"

    /**
     * Matches the operation name written in OPERATION_DOCUMENT, including the lowercase first
     * letter.
     */
    const val OPERATION_NAME: String = "updateMyBasket"

    /**
     * ${'$'} writes a literal dollar sign, since a bare $input would be read as a Kotlin string
     * template. The text also defines every fragment reachable from FragmentBasket, such as
     * Timeslot, Product and FulfilmentPoint with its Form and Venue, because a GraphQL document
     * must define each fragment it spreads.
     */
    val OPERATION_DOCUMENT: String =
        "mutation updateMyBasket(${'$'}input: BasketInput) { updateMyBasket(input: ${'$'}input) { __typename ...FragmentBasket } }  fragment FragmentTimeslot on Timeslot { id externalId reference startTime endTime createdAt updatedAt translations { language title description collectionNote } }  fragment ModifierItem on ProductModifierItem { id status externalId additionalPrice position translations { language title } }  fragment ProductVariant on ProductVariant { id externalId price createdAt updatedAt translations { language title } }  fragment FragmentCollectionNotes on CollectionNotes { virtualQueuePreorder: VIRTUAL_QUEUE_PREORDER virtualQueueCheckin: VIRTUAL_QUEUE_CHECKIN }  fragment FragmentForm on Form { id reference imageUrl completionButtonUrl completionButtonTitle showCompletionDate allowUpdate refreshOnSuccess validationIntegration expiresIn translations { language title description submitButtonTitle skipButtonTitle completionButtonTitle completionTitle completionDescription } fields { type key validationRegex required sortId autoFill { type field } translations { title language description completionDescription skipButtonTitle completionTitle completionButtonTitle submitButtonTitle } selectOptions { title value iconUrl } } }  fragment FragmentFulfilmentPointCategory on FulfilmentPointCategory { id reference status iconImageUrl position createdAt updatedAt translations { language title } }  fragment FragmentVenue on Venue { id label name status isDefault description imageUrl mapImageUrl geoLat geoLong geoLatNorthWest geoLongNorthWest geoLatSouthEast geoLongSouthEast city externalId createdAt updatedAt venueIconUrl }  fragment FragmentFulfilmentPoint on FulfilmentPoint { id externalId reference type status imageUrl mapImageUrl lat long waitTime prepTime position createdAt updatedAt translations { language title description collectionNote collectionNotes { __typename ...FragmentCollectionNotes } } seatForm { __typename ...FragmentForm } categories { __typename ...FragmentFulfilmentPointCategory } venue { __typename ...FragmentVenue } timeslots { __typename ...FragmentTimeslot } }  fragment FragmentProduct on Product { id status reference externalId createdAt updatedAt images { id imageUrl position } modifierLists { id status externalId reference multipleSelect mandatorySelect maxAllowed items { __typename ...ModifierItem } translations { language title } } variants { __typename ...ProductVariant } categories { id externalId reference status position createdAt updatedAt translations { language title } } fulfilmentPoints { __typename ...FragmentFulfilmentPoint } translations { id language title description } }  fragment FragmentModifierItemSelection on ProductModifierItemSelection { productModifierItem { __typename ...ModifierItem } quantity totalPrice }  fragment FragmentBasket on Basket { grossAmount discountAmount netAmount seatInfo timeslot { __typename ...FragmentTimeslot } collectionDate collectionPreferenceType items { id price modifierItemsPrice quantity totalPrice product { __typename ...FragmentProduct } productVariant { __typename ...ProductVariant } fulfilmentPoint { __typename ...FragmentFulfilmentPoint } productModifierItems { __typename ...FragmentModifierItemSelection } } }"
  }
}
