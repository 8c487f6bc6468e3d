/*
 * Holds the parsed result of a GraphQL fragment that describes a fulfilment point, as immutable
 * Apollo fragment data. Related objects are nested wrappers that pair the server's __typename with
 * another fragment's data, so each one is read through that fragment's own model.
 */
package com.garnora.fragment

import com.apollographql.apollo3.api.Fragment
import com.garnora.type.FulfilmentPointType
import com.garnora.type.Language

/**
 * Only id is non-null; every other field, and each element inside the lists, may be null.
 */
data class FragmentFulfilmentPoint(
  val id: String,
  val externalId: String?,
  val reference: String?,
  val type: FulfilmentPointType?,
  val status: String?,
  val imageUrl: String?,
  val mapImageUrl: String?,
  val lat: Double?,
  val long: Double?,
  val waitTime: Int?,
  val prepTime: Int?,
  val position: Int?,
  val createdAt: String?,
  val updatedAt: String?,
  val translations: List<Translation?>?,
  val seatForm: SeatForm?,
  val categories: List<Category?>?,
  val venue: Venue?,
  val timeslots: List<Timeslot?>?
) : Fragment.Data {
  /**
   * Carries both a plain collectionNote string and a structured collectionNotes fragment, and
   * either may be null.
   */
  data class Translation(
    val language: Language?,
    val title: String?,
    val description: String?,
    val collectionNote: String?,
    val collectionNotes: CollectionNotes?
  )

  data class CollectionNotes(
    val __typename: String,
    val fragmentCollectionNotes: FragmentCollectionNotes
  )

  data class SeatForm(
    val __typename: String,
    val fragmentForm: FragmentForm
  )

  data class Category(
    val __typename: String,
    val fragmentFulfilmentPointCategory: FragmentFulfilmentPointCategory
  )

  data class Venue(
    val __typename: String,
    val fragmentVenue: FragmentVenue
  )

  data class Timeslot(
    val __typename: String,
    val fragmentTimeslot: FragmentTimeslot
  )
}
