/*
 * Holds a product variant's id, optional external id, price, string timestamps and optional
 * per-language title translations returned by a query fragment.
 */
package com.garnora.fragment

import com.apollographql.apollo3.api.Fragment
import com.garnora.type.Language

data class ProductVariant(
  val id: String,
  val externalId: String?,
  val price: Int?,
  val createdAt: String?,
  val updatedAt: String?,
  val translations: List<Translation?>?
) : Fragment.Data {
  data class Translation(
    val language: Language?,
    val title: String?
  )
}
