/*
 * Describes a GraphQL query that fetches one order by its `id`, together with everything the
 * `FragmentOrder` fragment selects. When a client runs it, `serializeVariables` writes the `id`
 * variable and `document()`, `name()` and `id()` supply the request text and identifiers.
 * `adapter()` then parses the JSON reply into `Data`, whose `getMyOrder` may be null and otherwise
 * holds a `__typename` and the parsed `FragmentOrder`. `rootField()` describes the same selection
 * tree as a `CompiledField`, starting from the `data` field.
 */
package com.garnora

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.adapter.GetMyOrderByIdQuery_ResponseAdapter
import com.garnora.adapter.GetMyOrderByIdQuery_VariablesAdapter
import com.garnora.fragment.FragmentOrder
import com.garnora.selections.GetMyOrderByIdQuerySelections

/**
 * `id` is the only variable the query sends, and being a data class, two queries with the same
 * `id` compare equal and share a hash code.
 */
data class GetMyOrderByIdQuery(
    val id: String
) : Query<GetMyOrderByIdQuery.Data> {
    /**
     * `obj()` wraps the `Data` response adapter so it reads the reply as a JSON object, and a new
     * wrapper is built on each call.
     */
    override fun adapter(): Adapter<Data> = GetMyOrderByIdQuery_ResponseAdapter.Data.obj()
    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = OPERATION_NAME
    override fun id(): String = OPERATION_ID
    /**
     * Builds a new field tree on each call: a root named "data" typed as the schema's `Query`
     * type, with its child selections taken from `GetMyOrderByIdQuerySelections.__root`.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = com.garnora.type.Query.type
        ).selections(
            GetMyOrderByIdQuerySelections.__root
    ).build()

    /**
     * Delegates to the variables adapter, passing this instance so its `id` value is written under
     * the writer's current position; `customScalarAdapters` is forwarded unchanged.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
        GetMyOrderByIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    /**
     * Constants shared by every instance, since they do not depend on `id`.
     */
    companion object {
        // Returned unchanged by `id()` as a fixed string alongside the document text.
        const val OPERATION_ID: String = "fcb1813d427b3853d1e5ad1f90c9b24066bdf3fcd6c1c3119cf5e370708e7e85"

        // `${'$'}` yields a literal dollar sign, so the text contains `$id` as a GraphQL variable
        // instead of Kotlin interpolating a value. Every fragment that `FragmentOrder` spreads,
        // directly or through nested fragments such as `FragmentProduct` and
        // `FragmentFulfilmentPoint`, is defined in the same string, because GraphQL requires
        // spread fragments to be present in the document.
        val OPERATION_DOCUMENT: String
            get() =
                "query getMyOrderById(${'$'}id: ID!) { getMyOrder(id: ${'$'}id) { __typename ...FragmentOrder } }  fragment ModifierItem on ProductModifierItem { id status externalId additionalPrice position translations { language title } }  fragment ProductVariant on ProductVariant { id externalId price createdAt updatedAt translations { language title } }  fragment FragmentCollectionNotes on CollectionNotes { virtualQueuePreorder: VIRTUAL_QUEUE_PREORDER virtualQueueCheckin: VIRTUAL_QUEUE_CHECKIN }  fragment FragmentForm on Form { id reference imageUrl completionButtonUrl completionButtonTitle showCompletionDate allowUpdate refreshOnSuccess validationIntegration expiresIn translations { language title description submitButtonTitle skipButtonTitle completionButtonTitle completionTitle completionDescription } fields { type key validationRegex required sortId autoFill { type field } translations { title language description completionDescription skipButtonTitle completionTitle completionButtonTitle submitButtonTitle } selectOptions { title value iconUrl } } }  fragment FragmentFulfilmentPointCategory on FulfilmentPointCategory { id reference status iconImageUrl position createdAt updatedAt translations { language title } }  fragment FragmentVenue on Venue { id label name status isDefault description imageUrl mapImageUrl geoLat geoLong geoLatNorthWest geoLongNorthWest geoLatSouthEast geoLongSouthEast city externalId createdAt updatedAt venueIconUrl }  fragment FragmentTimeslot on Timeslot { id externalId reference startTime endTime createdAt updatedAt translations { language title description collectionNote } }  fragment FragmentFulfilmentPoint on FulfilmentPoint { id externalId reference type status imageUrl mapImageUrl lat long waitTime prepTime position createdAt updatedAt translations { language title description collectionNote collectionNotes { __typename ...FragmentCollectionNotes } } seatForm { __typename ...FragmentForm } categories { __typename ...FragmentFulfilmentPointCategory } venue { __typename ...FragmentVenue } timeslots { __typename ...FragmentTimeslot } }  fragment FragmentProduct on Product { id status reference externalId createdAt updatedAt images { id imageUrl position } modifierLists { id status externalId reference multipleSelect mandatorySelect maxAllowed items { __typename ...ModifierItem } translations { language title } } variants { __typename ...ProductVariant } categories { id externalId reference status position createdAt updatedAt translations { language title } } fulfilmentPoints { __typename ...FragmentFulfilmentPoint } translations { id language title description } }  fragment FragmentModifierItemSelection on ProductModifierItemSelection { productModifierItem { __typename ...ModifierItem } quantity totalPrice }  fragment FragmentUser on User { id email token authType status lastLogin ticketsFetchedAt firstName lastName gender phone dob userConsent { id marketingConsent analysisConsent } }  fragment FragmentOrder on Order { id orderNumber qrCodeUrl collectionDate status state { workingState status translations { language title description } } paymentStatus grossAmount discountAmount netAmount estimatedAt createdAt updatedAt items { id product { __typename ...FragmentProduct } productVariant { __typename ...ProductVariant } fulfilmentPoint { __typename ...FragmentFulfilmentPoint } productModifierItems { __typename ...FragmentModifierItemSelection } price modifierItemsPrice quantity totalPrice title subtitle imageUrl } orderNotes { id note author } timeslot { __typename ...FragmentTimeslot } fulfilmentPoint { __typename ...FragmentFulfilmentPoint } user { __typename ...FragmentUser } seatInfo collectionPreferenceType }"

        // Matches the operation name `getMyOrderById` written in the document text and is returned
        // by `name()`.
        const val OPERATION_NAME: String = "getMyOrderById"
    }

    // region Data
    data class Data(
        val getMyOrder: GetMyOrder?
    ) : com.apollographql.apollo3.api.Query.Data

    // endregion Data

    // region GetMyOrder
    data class GetMyOrder(
        val __typename: String,
        val fragmentOrder: FragmentOrder
    )
    // endregion GetMyOrder
}
