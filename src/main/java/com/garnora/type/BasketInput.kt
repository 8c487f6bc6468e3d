/*
 * Describes a basket as GraphQL input: fulfilmentPoint and items must be given, while the
 * collection, timeslot and seat details default to Absent and are omitted.
 */
package com.garnora.type

import com.apollographql.apollo3.api.Optional

data class BasketInput(
  val collectionDate: Optional<String?> = Optional.Absent,
  val collectionPreferenceType: Optional<CollectionPreferenceType?> = Optional.Absent,
  val timeslot: Optional<String?> = Optional.Absent,
  val fulfilmentPoint: String,
  val seatInfo: Optional<Any?> = Optional.Absent,
  val items: List<BasketItemInput>
)
