/*
 * Declares the parsed shape of a fulfilment point category: only `id` is required, and each
 * translation pairs a language with a title.
 */
package com.garnora.fragment

import com.apollographql.apollo3.api.Fragment
import com.garnora.type.Language

data class FragmentFulfilmentPointCategory(
  val id: String,
  val reference: String?,
  val status: String?,
  val iconImageUrl: String?,
  val position: Int?,
  val createdAt: String?,
  val updatedAt: String?,
  val translations: List<Translation?>?
) : Fragment.Data {
  data class Translation(
    val language: Language?,
    val title: String?
  )
}
