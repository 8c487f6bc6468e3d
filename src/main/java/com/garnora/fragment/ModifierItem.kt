/*
 * Holds the data of a GraphQL fragment with a required id, optional status, price and position
 * values, and a nullable list of language and title pairs.
 */
package com.garnora.fragment

import com.apollographql.apollo3.api.Fragment
import com.garnora.type.Language
import com.garnora.type.ProductModifierItemStatus

data class ModifierItem(
  val id: String,
  val status: ProductModifierItemStatus?,
  val externalId: String?,
  val additionalPrice: Int?,
  val position: Int?,
  val translations: List<Translation?>?
) : Fragment.Data {

  data class Translation(
    val language: Language?,
    val title: String?
  )
}
