/*
 * Describes the checkoutMyBasket GraphQL mutation for the Apollo Kotlin runtime. It carries an
 * optional checkout input, the operation text with its identifier and name, and the adapters that
 * turn that input into JSON and the JSON reply back into typed objects. To build a request the
 * runtime reads document(), id() and name() and calls serializeVariables to write the input. It
 * then parses the reply into Data through adapter(), where the result is a FragmentOrder. The
 * class holds no mutable state: each member returns a companion constant or delegates to a
 * generated adapter or selection object.
 */
package com.garnora

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.adapter.CheckoutMyBasketMutation_ResponseAdapter
import com.garnora.adapter.CheckoutMyBasketMutation_VariablesAdapter
import com.garnora.fragment.FragmentOrder
import com.garnora.selections.CheckoutMyBasketMutationSelections
import com.garnora.type.CheckoutInput

/**
 * Being a data class, two instances with equal input are equal, so they compare and hash as the
 * same operation.
 */
data class CheckoutMyBasketMutation(
  val input: Optional<CheckoutInput?> = Optional.Absent
) : Mutation<CheckoutMyBasketMutation.Data> {
  /**
   * The text must declare every fragment it spreads, including nested ones such as FragmentVenue
   * inside FragmentFulfilmentPoint, or the server rejects the document.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Returns the stored identifier as is; nothing here recomputes it when the document text is
   * edited.
   */
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the generated object adapter so that it reads and writes a whole JSON object,
   * giving Data from the reply.
   */
  override fun adapter(): Adapter<Data> = CheckoutMyBasketMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the root field under the name "data" on the schema's Mutation type, taking its child
   * selections from the generated selections object so the field tree matches the document.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name="data", type=com.garnora.type.Mutation.type).
      selections(CheckoutMyBasketMutationSelections.__root)
      .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writing the variables is left to the generated adapter, which receives this instance and so
    // reads its input field.
    CheckoutMyBasketMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * checkoutMyBasket is nullable, so callers must check it before reading the order.
   */
  data class Data(
    val checkoutMyBasket: CheckoutMyBasket?
  ) : Mutation.Data

  /**
   * __typename comes from the explicit selection beside the spread, and the fields of
   * ...FragmentOrder are gathered into the fragmentOrder value.
   */
  data class CheckoutMyBasket(
    val __typename: String,
    val fragmentOrder: FragmentOrder
  )

  companion object {
    const val OPERATION_ID: String =
      "71f6c5c1f27d9f4a31559278c647117b818118ace4c3a98beb99c5683823cac8"

    /**
     * A getter with no backing field that returns the same literal on every call; the \$ escapes
     * keep $input as GraphQL variable syntax rather than Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation checkoutMyBasket(\$input: CheckoutInput) { checkoutMyBasket(input: \$input) { __typename ...FragmentOrder } }  fragment ModifierItem on ProductModifierItem { id status externalId additionalPrice position translations { language title } }  fragment ProductVariant on ProductVariant { id externalId price createdAt updatedAt translations { language title } }  fragment FragmentCollectionNotes on CollectionNotes { virtualQueuePreorder: VIRTUAL_QUEUE_PREORDER virtualQueueCheckin: VIRTUAL_QUEUE_CHECKIN }  fragment FragmentForm on Form { id reference imageUrl completionButtonUrl completionButtonTitle showCompletionDate allowUpdate refreshOnSuccess validationIntegration expiresIn translations { language title description submitButtonTitle skipButtonTitle completionButtonTitle completionTitle completionDescription } fields { type key validationRegex required sortId autoFill { type field } translations { title language description completionDescription skipButtonTitle completionTitle completionButtonTitle submitButtonTitle } selectOptions { title value iconUrl } } }  fragment FragmentFulfilmentPointCategory on FulfilmentPointCategory { id reference status iconImageUrl position createdAt updatedAt translations { language title } }  fragment FragmentVenue on Venue { id label name status isDefault description imageUrl mapImageUrl geoLat geoLong geoLatNorthWest geoLongNorthWest geoLatSouthEast geoLongSouthEast city externalId createdAt updatedAt venueIconUrl }  fragment FragmentTimeslot on Timeslot { id externalId reference startTime endTime createdAt updatedAt translations { language title description collectionNote } }  fragment FragmentFulfilmentPoint on FulfilmentPoint { id externalId reference type status imageUrl mapImageUrl lat long waitTime prepTime position createdAt updatedAt translations { language title description collectionNote collectionNotes { __typename ...FragmentCollectionNotes } } seatForm { __typename ...FragmentForm } categories { __typename ...FragmentFulfilmentPointCategory } venue { __typename ...FragmentVenue } timeslots { __typename ...FragmentTimeslot } }  fragment FragmentProduct on Product { id status reference externalId createdAt updatedAt images { id imageUrl position } modifierLists { id status externalId reference multipleSelect mandatorySelect maxAllowed items { __typename ...ModifierItem } translations { language title } } variants { __typename ...ProductVariant } categories { id externalId reference status position createdAt updatedAt translations { language title } } fulfilmentPoints { __typename ...FragmentFulfilmentPoint } translations { id language title description } }  fragment FragmentModifierItemSelection on ProductModifierItemSelection { productModifierItem { __typename ...ModifierItem } quantity totalPrice }  fragment FragmentUser on User { id email token authType status lastLogin ticketsFetchedAt firstName lastName gender phone dob userConsent { id marketingConsent analysisConsent } }  fragment FragmentOrder on Order { id orderNumber qrCodeUrl collectionDate status state { workingState status translations { language title description } } paymentStatus grossAmount discountAmount netAmount estimatedAt createdAt updatedAt items { id product { __typename ...FragmentProduct } productVariant { __typename ...ProductVariant } fulfilmentPoint { __typename ...FragmentFulfilmentPoint } productModifierItems { __typename ...FragmentModifierItemSelection } price modifierItemsPrice quantity totalPrice title subtitle imageUrl } orderNotes { id note author } timeslot { __typename ...FragmentTimeslot } fulfilmentPoint { __typename ...FragmentFulfilmentPoint } user { __typename ...FragmentUser } seatInfo collectionPreferenceType }"

    const val OPERATION_NAME: String = "checkoutMyBasket"
  }
}
