/*
 * Holds one timeslot as read from a GraphQL fragment response; only id is required, and
 * translations is an optional list whose entries may themselves be null.
 */
package com.garnora.fragment

import com.apollographql.apollo3.api.Fragment
import com.garnora.type.Language

data class FragmentTimeslot(
  val id: String,
  val externalId: String?,
  val reference: String?,
  val startTime: String?,
  val endTime: String?,
  val createdAt: String?,
  val updatedAt: String?,
  val translations: List<Translation?>?
) : Fragment.Data {
  data class Translation(
    val language: Language?,
    val title: String?,
    val description: String?,
    val collectionNote: String?
  )
}
