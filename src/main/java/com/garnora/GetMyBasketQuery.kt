/*
 * Describes the getMyBasket GraphQL query to the Apollo Kotlin runtime. The runtime sends the
 * request using the name, id and document text returned by the three getters. It then parses the
 * JSON reply through adapter() into Data, and rootField() supplies the selection tree from
 * GetMyBasketQuerySelections that describes which fields each level holds. The query takes no
 * variables, so instances carry no state and all of them behave alike.
 */
package com.garnora

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.adapter.GetMyBasketQuery_ResponseAdapter
import com.garnora.fragment.FragmentBasket
import com.garnora.selections.GetMyBasketQuerySelections

class GetMyBasketQuery : Query<GetMyBasketQuery.Data> {
    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * obj() wraps the generated Data adapter so that it reads and writes the reply as a JSON
     * object whose getMyBasket field fills Data.
     */
    override fun adapter(): Adapter<Data> = GetMyBasketQuery_ResponseAdapter.Data.obj()

    /**
     * The root is named "data" and typed as the schema's Query type, which mirrors the top-level
     * "data" object of a GraphQL reply.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", com.garnora.type.Query.type).selections(GetMyBasketQuerySelections.__root).build()

    /**
     * Left empty because the query declares no variables, so nothing is written to the writer.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * Every instance hashes alike, which is consistent with equals below, since instances have no
     * fields that could differ.
     */
    override fun hashCode(): Int = GetMyBasketQuery::class.hashCode()

    /**
     * Returns true for any other instance of exactly this class and false for null or any other
     * type, so two separately built queries count as the same operation.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == GetMyBasketQuery::class

    /**
     * getMyBasket is nullable, so a reply whose getMyBasket is null still parses and callers must
     * handle the missing basket.
     */
    public data class Data(
        public val getMyBasket: GetMyBasket?
    ) : Query.Data

    /**
     * Mirrors the selection { __typename ...FragmentBasket }. The fragment's fields are kept
     * together in fragmentBasket rather than being copied onto this class.
     */
    public data class GetMyBasket(
            public val __typename: String,
            public val fragmentBasket: FragmentBasket
    )

    public companion object {
        /**
         * Returned by id().
         */
        public const val OPERATION_ID: String =
                "2617edb9ab7d8467c7b8c89ad50691ab872092062d73dd387978e6b898fe5515"

        /**
         * Holds the query together with every fragment it reaches through spreads. FragmentBasket
         * spreads FragmentTimeslot, FragmentProduct, ProductVariant, FragmentFulfilmentPoint and
         * FragmentModifierItemSelection, and these spread further fragments in turn. Any fragment
         * that is spread must be defined in this same string, so editing a fragment means keeping
         * all of its definitions here.
         */
        public val OPERATION_DOCUMENT: String
            get() = "query getMyBasket { getMyBasket { __typename ...FragmentBasket } }  fragment FragmentTimeslot on Timeslot { id externalId reference startTime endTime createdAt updatedAt translations { language title description collectionNote } }  fragment ModifierItem on ProductModifierItem { id status externalId additionalPrice position translations { language title } }  fragment ProductVariant on ProductVariant { id externalId price createdAt updatedAt translations { language title } }  fragment FragmentCollectionNotes on CollectionNotes { virtualQueuePreorder: VIRTUAL_QUEUE_PREORDER virtualQueueCheckin: VIRTUAL_QUEUE_CHECKIN }  fragment FragmentForm on Form { id reference imageUrl completionButtonUrl completionButtonTitle showCompletionDate allowUpdate refreshOnSuccess validationIntegration expiresIn translations { language title description submitButtonTitle skipButtonTitle completionButtonTitle completionTitle completionDescription } fields { type key validationRegex required sortId autoFill { type field } translations { title language description completionDescription skipButtonTitle completionTitle completionButtonTitle submitButtonTitle } selectOptions { title value iconUrl } } }  fragment FragmentFulfilmentPointCategory on FulfilmentPointCategory { id reference status iconImageUrl position createdAt updatedAt translations { language title } }  fragment FragmentVenue on Venue { id label name status isDefault description imageUrl mapImageUrl geoLat geoLong geoLatNorthWest geoLongNorthWest geoLatSouthEast geoLongSouthEast city externalId createdAt updatedAt venueIconUrl }  fragment FragmentFulfilmentPoint on FulfilmentPoint { id externalId reference type status imageUrl mapImageUrl lat long waitTime prepTime position createdAt updatedAt translations { language title description collectionNote collectionNotes { __typename ...FragmentCollectionNotes } } seatForm { __typename ...FragmentForm } categories { __typename ...FragmentFulfilmentPointCategory } venue { __typename ...FragmentVenue } timeslots { __typename ...FragmentTimeslot } }  fragment FragmentProduct on Product { id status reference externalId createdAt updatedAt images { id imageUrl position } modifierLists { id status externalId reference multipleSelect mandatorySelect maxAllowed items { __typename ...ModifierItem } translations { language title } } variants { __typename ...ProductVariant } categories { id externalId reference status position createdAt updatedAt translations { language title } } fulfilmentPoints { __typename ...FragmentFulfilmentPoint } translations { id language title description } }  fragment FragmentModifierItemSelection on ProductModifierItemSelection { productModifierItem { __typename ...ModifierItem } quantity totalPrice }  fragment FragmentBasket on Basket { grossAmount discountAmount netAmount seatInfo timeslot { __typename ...FragmentTimeslot } collectionDate collectionPreferenceType items { id price modifierItemsPrice quantity totalPrice product { __typename ...FragmentProduct } productVariant { __typename ...ProductVariant } fulfilmentPoint { __typename ...FragmentFulfilmentPoint } productModifierItems { __typename ...FragmentModifierItemSelection } } }"

        /**
         * Returned by name(). It matches the operation name written after "query" in the document
         * text.
         */
        public const val OPERATION_NAME: String = "getMyBasket"
    }
}
