/*
 * Describes one GraphQL query that fetches a single fulfilment point by id, optionally narrowed by
 * filter params, for the Apollo runtime. The runtime takes the operation text, name and id from
 * the companion constants. It writes the two variables through the variables adapter and parses
 * the reply with the response adapter into Data. Data's nested GetFulfilmentPoint carries the
 * FragmentFulfilmentPoint fields.
 */
package com.garnora

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.adapter.GetFulfilmentPointByIdQuery_ResponseAdapter
import com.garnora.adapter.GetFulfilmentPointByIdQuery_VariablesAdapter
import com.garnora.fragment.FragmentFulfilmentPoint
import com.garnora.selections.GetFulfilmentPointByIdQuerySelections
import com.garnora.type.FilterParam

/**
 * Leaving params as Optional.Absent keeps the key out of the variables JSON, so the document's
 * default of null applies. Optional.Present(null) writes an explicit null instead.
 */
data class GetFulfilmentPointByIdQuery(
  public val id: String,
  public val params: Optional<List<FilterParam>?> = Optional.Absent
) : Query<GetFulfilmentPointByIdQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // The adapter writes id always and params only when it is Present.
    GetFulfilmentPointByIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads the reply's top-level JSON object.
   */
  public override fun adapter(): Adapter<Data> = GetFulfilmentPointByIdQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" on the schema's Query type. Its selections mirror the document text,
   * so the two must change together.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.garnora.type.Query.type
      ).selections(GetFulfilmentPointByIdQuerySelections.__root).build()

  /**
   * getFulfilmentPoint is nullable: when the server answers null for that field, Data holds null
   * and callers must check it.
   */
  public data class Data(
    public val getFulfilmentPoint: GetFulfilmentPoint?
  ) : Query.Data

  /**
   * __typename is kept next to the fragment because every spread in the document also selects
   * __typename.
   */
  public data class GetFulfilmentPoint(
    public val __typename: String,
    public val fragmentFulfilmentPoint: FragmentFulfilmentPoint
  )

  public companion object {
    /**
     * Returned by id() to identify this operation alongside its name and text.
     */
    public const val OPERATION_ID: String =
        "7cba7b387c4177e0f0d15f88183244dca8dc9073250a8a73a76b2487453265c2"

    /**
     * The getter rebuilds the string on each access. After the query comes every fragment it
     * reaches, directly or through FragmentFulfilmentPoint: collection notes, form, category,
     * venue and timeslot. Each spread fragment has to be defined in the same document.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query getFulfilmentPointById(${'$'}id: ID!, ${'$'}params: [FilterParam!] = null ) { getFulfilmentPoint(id: ${'$'}id, params: ${'$'}params) { __typename ...FragmentFulfilmentPoint } }" +
          "  fragment FragmentCollectionNotes on CollectionNotes { virtualQueuePreorder: VIRTUAL_QUEUE_PREORDER virtualQueueCheckin: VIRTUAL_QUEUE_CHECKIN }" +
          "  fragment FragmentForm on Form { id reference imageUrl completionButtonUrl completionButtonTitle showCompletionDate allowUpdate refreshOnSuccess validationIntegration expiresIn translations { language title description submitButtonTitle skipButtonTitle completionButtonTitle completionTitle completionDescription } fields { type key validationRegex required sortId autoFill { type field } translations { title language description completionDescription skipButtonTitle completionTitle completionButtonTitle submitButtonTitle } selectOptions { title value iconUrl } } }" +
          "  fragment FragmentFulfilmentPointCategory on FulfilmentPointCategory { id reference status iconImageUrl position createdAt updatedAt translations { language title } }" +
          "  fragment FragmentVenue on Venue { id label name status isDefault description imageUrl mapImageUrl geoLat geoLong geoLatNorthWest geoLongNorthWest geoLatSouthEast geoLongSouthEast city externalId createdAt updatedAt venueIconUrl }" +
          "  fragment FragmentTimeslot on Timeslot { id externalId reference startTime endTime createdAt updatedAt translations { language title description collectionNote } }" +
          "  fragment FragmentFulfilmentPoint on FulfilmentPoint { id externalId reference type status imageUrl mapImageUrl lat long waitTime prepTime position createdAt updatedAt translations { language title description collectionNote collectionNotes { __typename ...FragmentCollectionNotes } } seatForm { __typename ...FragmentForm } categories { __typename ...FragmentFulfilmentPointCategory } venue { __typename ...FragmentVenue } timeslots { __typename ...FragmentTimeslot } }"

    /**
     * Matches the name after "query" in OPERATION_DOCUMENT and is returned by name().
     */
    public const val OPERATION_NAME: String = "getFulfilmentPointById"
  }
}
