/*
 * Describes one paged GraphQL query for fulfilment points as an Apollo Kotlin operation. The
 * constructor fields are the operation variables, which serializeVariables hands to the variables
 * adapter when a request is built. adapter() parses the response into Data, then
 * GetFulfilmentPoints, then a list of Edge values, each wrapping a FragmentFulfilmentPoint.
 * rootField() gives Apollo the selection tree under the root "data" field, which it uses for
 * normalized caching.
 */
package com.garnora

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.adapter.GetFulfilmentPointsQuery_ResponseAdapter
import com.garnora.adapter.GetFulfilmentPointsQuery_VariablesAdapter
import com.garnora.fragment.FragmentFulfilmentPoint
import com.garnora.selections.GetFulfilmentPointsQuerySelections
import com.garnora.type.FilterParam
import com.garnora.type.FulfilmentPointFilter

/**
 * As a data class, two queries with equal variables compare equal. Any variable left as
 * Optional.Absent is not sent, so the server applies the defaults declared in the document: page
 * 1, filters null and params null.
 */
@Suppress("RedundantVisibilityModifier", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE")
public data class GetFulfilmentPointsQuery(
  public val pageSize: Int,
  public val page: Optional<Int?> = Optional.Absent,
  public val filters: Optional<FulfilmentPointFilter?> = Optional.Absent,
  public val params: Optional<List<FilterParam>?> = Optional.Absent,
) : Query<GetFulfilmentPointsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // All four variables are written through this adapter; pageSize is declared Int! in the
    // document, so it has no default.
    GetFulfilmentPointsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter so it reads the JSON object for Data.
   */
  override fun adapter(): Adapter<Data> = GetFulfilmentPointsQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema Query type, matching the top-level key of a
   * GraphQL response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.garnora.type.Query.type
    ).selections(GetFulfilmentPointsQuerySelections.__root).build()

  /**
   * Both edges and each element inside it are nullable, so callers must null-check at both levels.
   */
  public data class GetFulfilmentPoints(
    public val edges: List<Edge?>?,
    public val nextPage: Int?,
  )

  /**
   * __typename is selected just before the fragment spread in each edge, so every edge carries
   * both values.
   */
  public data class Edge(
    public val __typename: String,
    public val fragmentFulfilmentPoint: FragmentFulfilmentPoint,
  )

  /**
   * getFulfilmentPoints is null whenever the response returns no value for that field.
   */
  public data class Data(
    public val getFulfilmentPoints: GetFulfilmentPoints?,
  ) : Query.Data

  public companion object {
    /**
     * Returned unchanged by id() to identify this operation.
     */
    public const val OPERATION_ID: String =
        "dbb370f41d03fc31144cdb8ee225e272fd73629630103c86be47bba00ddf153a"

    /**
     * The minified GraphQL document of this operation, including all referenced fragments.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query getFulfilmentPoints(${'$'}pageSize: Int!, ${'$'}page: Int = 1 , ${'$'}filters: FulfilmentPointFilter = null , ${'$'}params: [FilterParam!] = null ) { getFulfilmentPoints(page: ${'$'}page, pageSize: ${'$'}pageSize, filters: ${'$'}filters, params: ${'$'}params) { edges { __typename ...FragmentFulfilmentPoint } nextPage } }  fragment FragmentCollectionNotes on CollectionNotes { virtualQueuePreorder: VIRTUAL_QUEUE_PREORDER virtualQueueCheckin: VIRTUAL_QUEUE_CHECKIN }  fragment FragmentForm on Form { id reference imageUrl completionButtonUrl completionButtonTitle showCompletionDate allowUpdate refreshOnSuccess validationIntegration expiresIn translations { language title description submitButtonTitle skipButtonTitle completionButtonTitle completionTitle completionDescription } fields { type key validationRegex required sortId autoFill { type field } translations { title language description completionDescription skipButtonTitle completionTitle completionButtonTitle submitButtonTitle } selectOptions { title value iconUrl } } }  fragment FragmentFulfilmentPointCategory on FulfilmentPointCategory { id reference status iconImageUrl position createdAt updatedAt translations { language title } }  fragment FragmentVenue on Venue { id label name status isDefault description imageUrl mapImageUrl geoLat geoLong geoLatNorthWest geoLongNorthWest geoLatSouthEast geoLongSouthEast city externalId createdAt updatedAt venueIconUrl }  fragment FragmentTimeslot on Timeslot { id externalId reference startTime endTime createdAt updatedAt translations { language title description collectionNote } }  fragment FragmentFulfilmentPoint on FulfilmentPoint { id externalId reference type status imageUrl mapImageUrl lat long waitTime prepTime position createdAt updatedAt translations { language title description collectionNote collectionNotes { __typename ...FragmentCollectionNotes } } seatForm { __typename ...FragmentForm } categories { __typename ...FragmentFulfilmentPointCategory } venue { __typename ...FragmentVenue } timeslots { __typename ...FragmentTimeslot } }"

    /**
     * Matches the operation name given after "query" in the document.
     */
    public const val OPERATION_NAME: String = "getFulfilmentPoints"
  }
}
