/*
 * Defines a GraphQL mutation that updates one order by ID and reads the full order back. The
 * caller supplies the order id and an optional OrderUpdateInput. The Apollo runtime then sends the
 * operation text and identifiers, writes both variables through serializeVariables, and parses the
 * reply with adapter() into Data. The returned order is exposed only as a FragmentOrder. That
 * fragment pulls in a deep tree of products, fulfilment points, venues, timeslots, forms and the
 * user, all spelled out in OPERATION_DOCUMENT.
 */
package com.garnora

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.adapter.UpdateMyOrderMutation_ResponseAdapter
import com.garnora.adapter.UpdateMyOrderMutation_VariablesAdapter
import com.garnora.fragment.FragmentOrder
import com.garnora.selections.UpdateMyOrderMutationSelections
import com.garnora.type.OrderUpdateInput

/**
 * input defaults to Optional.Absent, which in Apollo means the variable is left unset rather than
 * sent as null. This fits the nullable $input: OrderUpdateInput in the document.
 */
data class UpdateMyOrderMutation(
  val id: String,
  val input: Optional<OrderUpdateInput> = Optional.Absent,
) : Mutation<UpdateMyOrderMutation.Data> {
  /**
   * The property id holds the order's ID and is sent as $id, while this function returns the fixed
   * operation identifier; the two are unrelated.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter reads both id and input from this instance.
    UpdateMyOrderMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it consumes the enclosing JSON object of the
   * response.
   */
  override fun adapter(): Adapter<Data> = UpdateMyOrderMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Mutation type. Its selections come from
   * the generated selections object, which must describe the same fields as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.garnora.type.Mutation.type
    ).selections(UpdateMyOrderMutationSelections.__root)
    .build()

  data class Data(
    val updateMyOrder: UpdateMyOrder?,
  ) : Mutation.Data

  /**
   * All order fields are reached through fragmentOrder; __typename is stored because the document
   * requests it beside the fragment spread.
   */
  data class UpdateMyOrder(
    val __typename: String,
    val fragmentOrder: FragmentOrder,
  )

  companion object {
    const val OPERATION_ID: String =
        "5fdde42e6399312a9b207a704783a170d920d7fa3d37ad2ad7665aaab236fed1"

    /**
     * After the operation, the string defines every fragment that FragmentOrder reaches, directly
     * or through nested spreads. Examples are FragmentProduct, which uses ModifierItem and
     * ProductVariant, and FragmentFulfilmentPoint, which uses FragmentForm, FragmentVenue and
     * FragmentTimeslot. GraphQL requires each spread to be defined in the same document, so
     * dropping a definition while a spread still names it makes the whole request invalid.
     * Changing the selected fields here without matching the response adapter would make parsing
     * disagree with the server reply.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation updateMyOrder(\$id: ID!, \$input: OrderUpdateInput) { updateMyOrder(id: \$id, input: \$input) { __typename ...FragmentOrder } }  fragment ModifierItem on ProductModifierItem { id status externalId additionalPrice position translations { language title } }  fragment ProductVariant on ProductVariant { id externalId price createdAt updatedAt translations { language title } }  fragment FragmentCollectionNotes on CollectionNotes { virtualQueuePreorder: VIRTUAL_QUEUE_PREORDER virtualQueueCheckin: VIRTUAL_QUEUE_CHECKIN }  fragment FragmentForm on Form { id reference imageUrl completionButtonUrl completionButtonTitle showCompletionDate allowUpdate refreshOnSuccess validationIntegration expiresIn translations { language title description submitButtonTitle skipButtonTitle completionButtonTitle completionTitle completionDescription } fields { type key validationRegex required sortId autoFill { type field } translations { title language description completionDescription skipButtonTitle completionTitle completionButtonTitle submitButtonTitle } selectOptions { title value iconUrl } } }  fragment FragmentFulfilmentPointCategory on FulfilmentPointCategory { id reference status iconImageUrl position createdAt updatedAt translations { language title } }  fragment FragmentVenue on Venue { id label name status isDefault description imageUrl mapImageUrl geoLat geoLong geoLatNorthWest geoLongNorthWest geoLatSouthEast geoLongSouthEast city externalId createdAt updatedAt venueIconUrl }  fragment FragmentTimeslot on Timeslot { id externalId reference startTime endTime createdAt updatedAt translations { language title description collectionNote } }  fragment FragmentFulfilmentPoint on FulfilmentPoint { id externalId reference type status imageUrl mapImageUrl lat long waitTime prepTime position createdAt updatedAt translations { language title description collectionNote collectionNotes { __typename ...FragmentCollectionNotes } } seatForm { __typename ...FragmentForm } categories { __typename ...FragmentFulfilmentPointCategory } venue { __typename ...FragmentVenue } timeslots { __typename ...FragmentTimeslot } }  fragment FragmentProduct on Product { id status reference externalId createdAt updatedAt images { id imageUrl position } modifierLists { id status externalId reference multipleSelect mandatorySelect maxAllowed items { __typename ...ModifierItem } translations { language title } } variants { __typename ...ProductVariant } categories { id externalId reference status position createdAt updatedAt translations { language title } } fulfilmentPoints { __typename ...FragmentFulfilmentPoint } translations { id language title description } }  fragment FragmentModifierItemSelection on ProductModifierItemSelection { productModifierItem { __typename ...ModifierItem } quantity totalPrice }  fragment FragmentUser on User { id email token authType status lastLogin ticketsFetchedAt firstName lastName gender phone dob userConsent { id marketingConsent analysisConsent } }  fragment FragmentOrder on Order { id orderNumber qrCodeUrl collectionDate status state { workingState status translations { language title description } } paymentStatus grossAmount discountAmount netAmount estimatedAt createdAt updatedAt items { id product { __typename ...FragmentProduct } productVariant { __typename ...ProductVariant } fulfilmentPoint { __typename ...FragmentFulfilmentPoint } productModifierItems { __typename ...FragmentModifierItemSelection } price modifierItemsPrice quantity totalPrice title subtitle imageUrl } orderNotes { id note author } timeslot { __typename ...FragmentTimeslot } fulfilmentPoint { __typename ...FragmentFulfilmentPoint } user { __typename ...FragmentUser } seatInfo collectionPreferenceType }"

    /**
     * This is the operation name given after the mutation keyword in OPERATION_DOCUMENT, and
     * name() returns it.
     */
    const val OPERATION_NAME: String = "updateMyOrder"
  }
}
