/*
 * Describes the getMyOrders GraphQL query, which fetches one page of orders sized by pageSize, and
 * maps the reply into typed Kotlin classes. The Apollo runtime reads id(), name() and document()
 * to build the request. It writes the variables through serializeVariables and decodes the JSON
 * through adapter(). The result nests as Data, then GetMyOrders, then each Edge, and each Edge
 * carries a FragmentOrder. rootField() supplies the same selection tree to the normalized cache.
 */
package com.garnora

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.adapter.GetMyOrdersQuery_ResponseAdapter
import com.garnora.adapter.GetMyOrdersQuery_VariablesAdapter
import com.garnora.fragment.FragmentOrder
import com.garnora.selections.GetMyOrdersQuerySelections
import org.intellij.lang.annotations.Language

/**
 * pageSize maps to the required Int! variable, so it always has to be given. page is an Apollo
 * Optional. Left as Optional.Absent, the variable is left out of the request, so the document's
 * default of 1 applies. Optional.Present(null) instead sends an explicit null.
 */
data class GetMyOrdersQuery(
  val pageSize: Int,
  val page: Optional<Int?> = Optional.Absent,
) : Query<GetMyOrdersQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Builds a root field named "data" of the schema's Query type and attaches the generated
   * selections. The cache walks this tree, so it must stay in step with the fields listed in
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.garnora.type.Query.type
  ).selections(GetMyOrdersQuerySelections.__root).build()

  /**
   * obj() wraps the generated Data adapter so that it reads and writes a JSON object around the
   * fields.
   */
  override fun adapter(): Adapter<Data> = GetMyOrdersQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    // Passes this query to the generated variables adapter, which reads pageSize and page from it
    // to write the variables JSON.
    GetMyOrdersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val getMyOrders: GetMyOrders?,
  ) : Query.Data

  /**
   * The list, each of its entries and nextPage are all nullable. Callers must handle a null list,
   * null elements and a null nextPage separately.
   */
  data class GetMyOrders(
    val edges: List<Edge?>?,
    val nextPage: Int?,
  )

  /**
   * The document requests __typename before spreading ...FragmentOrder, so both are read from the
   * same JSON object. The fragment's fields are decoded into fragmentOrder rather than copied onto
   * Edge.
   */
  data class Edge(
    val __typename: String,
    val fragmentOrder: FragmentOrder,
  )

  companion object {
    const val OPERATION_ID: String =
        "06c1cd526f4428559e6b5afae41dba438b954dccc59d9e70ddcb03250dceeb0f"

    const val OPERATION_NAME: String = "getMyOrders"

    /**
     * Raw strings interpolate $, so ${'$'} is needed to emit the literal $pageSize and $page. The
     * text also carries every fragment that FragmentOrder reaches, directly or through other
     * fragments, because the server must receive them all in one document. Editing any selection
     * here without regenerating the adapters and selections would make parsing disagree with the
     * request.
     */
    @get:Language("GraphQL")
    val OPERATION_DOCUMENT: String
      get() =
        """query getMyOrders(${'$'}pageSize: Int!, ${'$'}page: Int = 1 ) { getMyOrders(pageSize: ${'$'}pageSize, page: ${'$'}page) { edges { __typename ...FragmentOrder } nextPage } }  fragment ModifierItem on ProductModifierItem { id status externalId additionalPrice position translations { language title } }  fragment ProductVariant on ProductVariant { id externalId price createdAt updatedAt translations { language title } }  fragment FragmentCollectionNotes on CollectionNotes { virtualQueuePreorder: VIRTUAL_QUEUE_PREORDER virtualQueueCheckin: VIRTUAL_QUEUE_CHECKIN }  fragment FragmentForm on Form { id reference imageUrl completionButtonUrl completionButtonTitle showCompletionDate allowUpdate refreshOnSuccess validationIntegration expiresIn translations { language title description submitButtonTitle skipButtonTitle completionButtonTitle completionTitle completionDescription } fields { type key validationRegex required sortId autoFill { type field } translations { title language description completionDescription skipButtonTitle completionTitle completionButtonTitle submitButtonTitle } selectOptions { title value iconUrl } } }  fragment FragmentFulfilmentPointCategory on FulfilmentPointCategory { id reference status iconImageUrl position createdAt updatedAt translations { language title } }  fragment FragmentVenue on Venue { id label name status isDefault description imageUrl mapImageUrl geoLat geoLong geoLatNorthWest geoLongNorthWest geoLatSouthEast geoLongSouthEast city externalId createdAt updatedAt venueIconUrl }  fragment FragmentTimeslot on Timeslot { id externalId reference startTime endTime createdAt updatedAt translations { language title description collectionNote } }  fragment FragmentFulfilmentPoint on FulfilmentPoint { id externalId reference type status imageUrl mapImageUrl lat long waitTime prepTime position createdAt updatedAt translations { language title description collectionNote collectionNotes { __typename ...FragmentCollectionNotes } } seatForm { __typename ...FragmentForm } categories { __typename ...FragmentFulfilmentPointCategory } venue { __typename ...FragmentVenue } timeslots { __typename ...FragmentTimeslot } }  fragment FragmentProduct on Product { id status reference externalId createdAt updatedAt images { id imageUrl position } modifierLists { id status externalId reference multipleSelect mandatorySelect maxAllowed items { __typename ...ModifierItem } translations { language title } } variants { __typename ...ProductVariant } categories { id externalId reference status position createdAt updatedAt translations { language title } } fulfilmentPoints { __typename ...FragmentFulfilmentPoint } translations { id language title description } }  fragment FragmentModifierItemSelection on ProductModifierItemSelection { productModifierItem { __typename ...ModifierItem } quantity totalPrice }  fragment FragmentUser on User { id email token authType status lastLogin ticketsFetchedAt firstName lastName gender phone dob userConsent { id marketingConsent analysisConsent } }  fragment FragmentOrder on Order { id orderNumber qrCodeUrl collectionDate status state { workingState status translations { language title description } } paymentStatus grossAmount discountAmount netAmount estimatedAt createdAt updatedAt items { id product { __typename ...FragmentProduct } productVariant { __typename ...ProductVariant } fulfilmentPoint { __typename ...FragmentFulfilmentPoint } productModifierItems { __typename ...FragmentModifierItemSelection } price modifierItemsPrice quantity totalPrice title subtitle imageUrl } orderNotes { id note author } timeslot { __typename ...FragmentTimeslot } fulfilmentPoint { __typename ...FragmentFulfilmentPoint } user { __typename ...FragmentUser } seatInfo collectionPreferenceType }"""
  }
}
