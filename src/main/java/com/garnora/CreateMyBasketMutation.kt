/*
 * Describes the createMyBasket GraphQL mutation for the Apollo Kotlin runtime, following the same
 * pattern as the checkout mutation but sending a BasketInput and returning the basket as a
 * FragmentBasket. The runtime reads the operation text, identifier and name to build the request
 * and writes the optional input through serializeVariables. It then decodes the reply into Data
 * with adapter(). Each member either returns a companion constant or hands work to a generated
 * adapter or selection object, and the class keeps no state beyond its input.
 */
package com.garnora

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.adapter.CreateMyBasketMutation_ResponseAdapter
import com.garnora.adapter.CreateMyBasketMutation_VariablesAdapter
import com.garnora.fragment.FragmentBasket
import com.garnora.selections.CreateMyBasketMutationSelections
import com.garnora.type.BasketInput

data class CreateMyBasketMutation(
  val input: Optional<BasketInput?> = Optional.Absent
) : Mutation<CreateMyBasketMutation.Data> {
  /**
   * The document spreads FragmentBasket, which in turn uses the timeslot, product, variant,
   * fulfilment point and modifier selection fragments, so all of them are written out after the
   * operation.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The response adapter yields Data, and obj() lets it handle the reply as one JSON object.
   */
  override fun adapter(): Adapter<Data> = CreateMyBasketMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Mutation, and its selections come
   * from CreateMyBasketMutationSelections.__root, so it follows the document's field tree.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name="data", type=com.garnora.type.Mutation.type).
      selections(CreateMyBasketMutationSelections.__root)
      .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates to the generated variables adapter, passing this instance so that it can write
    // input together with the given custom scalar adapters.
    CreateMyBasketMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * createMyBasket may be null in a parsed reply, so callers must handle that case before reading
   * the basket.
   */
  data class Data(
    val createMyBasket: CreateMyBasket?
  ) : Mutation.Data

  /**
   * Holds the explicitly selected __typename next to the fields gathered from the
   * ...FragmentBasket spread.
   */
  data class CreateMyBasket(
    val __typename: String,
    val fragmentBasket: FragmentBasket
  )

  companion object {
    /**
     * Returned unchanged by id(); it is a fixed literal and does not follow edits to
     * OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String =
      "57674e28459a50eecc1b0474ea80b9bc7e0108adbbc2f599a87860ae9a40feab"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation createMyBasket(\$input: BasketInput) { createMyBasket(input: \$input) { __typename ...FragmentBasket } }  fragment FragmentTimeslot on Timeslot { id externalId reference startTime endTime createdAt updatedAt translations { language title description collectionNote } }  fragment ModifierItem on ProductModifierItem { id status externalId additionalPrice position translations { language title } }  fragment ProductVariant on ProductVariant { id externalId price createdAt updatedAt translations { language title } }  fragment FragmentCollectionNotes on CollectionNotes { virtualQueuePreorder: VIRTUAL_QUEUE_PREORDER virtualQueueCheckin: VIRTUAL_QUEUE_CHECKIN }  fragment FragmentForm on Form { id reference imageUrl completionButtonUrl completionButtonTitle showCompletionDate allowUpdate refreshOnSuccess validationIntegration expiresIn translations { language title description submitButtonTitle skipButtonTitle completionButtonTitle completionTitle completionDescription } fields { type key validationRegex required sortId autoFill { type field } translations { title language description completionDescription skipButtonTitle completionTitle completionButtonTitle submitButtonTitle } selectOptions { title value iconUrl } } }  fragment FragmentFulfilmentPointCategory on FulfilmentPointCategory { id reference status iconImageUrl position createdAt updatedAt translations { language title } }  fragment FragmentVenue on Venue { id label name status isDefault description imageUrl mapImageUrl geoLat geoLong geoLatNorthWest geoLongNorthWest geoLatSouthEast geoLongSouthEast city externalId createdAt updatedAt venueIconUrl }  fragment FragmentFulfilmentPoint on FulfilmentPoint { id externalId reference type status imageUrl mapImageUrl lat long waitTime prepTime position createdAt updatedAt translations { language title description collectionNote collectionNotes { __typename ...FragmentCollectionNotes } } seatForm { __typename ...FragmentForm } categories { __typename ...FragmentFulfilmentPointCategory } venue { __typename ...FragmentVenue } timeslots { __typename ...FragmentTimeslot } }  fragment FragmentProduct on Product { id status reference externalId createdAt updatedAt images { id imageUrl position } modifierLists { id status externalId reference multipleSelect mandatorySelect maxAllowed items { __typename ...ModifierItem } translations { language title } } variants { __typename ...ProductVariant } categories { id externalId reference status position createdAt updatedAt translations { language title } } fulfilmentPoints { __typename ...FragmentFulfilmentPoint } translations { id language title description } }  fragment FragmentModifierItemSelection on ProductModifierItemSelection { productModifierItem { __typename ...ModifierItem } quantity totalPrice }  fragment FragmentBasket on Basket { grossAmount discountAmount netAmount seatInfo timeslot { __typename ...FragmentTimeslot } collectionDate collectionPreferenceType items { id price modifierItemsPrice quantity totalPrice product { __typename ...FragmentProduct } productVariant { __typename ...ProductVariant } fulfilmentPoint { __typename ...FragmentFulfilmentPoint } productModifierItems { __typename ...FragmentModifierItemSelection } } }"

    /**
     * Matches the operation name written after the mutation keyword in the document.
     */
    const val OPERATION_NAME: String = "createMyBasket"
  }
}
