/*
 * Models a product read through an Apollo GraphQL fragment as nested immutable data classes,
 * covering the product's own fields plus lists of images, modifier lists, variants, categories,
 * fulfilment points and translations. Nearly every field, list and list entry is nullable, so
 * callers must handle both missing lists and null entries. Variant, FulfilmentPoint and Item pair
 * a __typename string with another fragment's data instead of repeating its fields.
 */
package com.garnora.fragment

import com.apollographql.apollo3.api.Fragment
import com.garnora.type.Language

data class FragmentProduct(
  val id: String,
  val status: String?,
  val reference: String?,
  val externalId: String?,
  val createdAt: String?,
  val updatedAt: String?,
  val images: List<Image?>?,
  val modifierLists: List<ModifierList?>?,
  val variants: List<Variant?>?,
  val categories: List<Category?>?,
  val fulfilmentPoints: List<FulfilmentPoint?>?,
  val translations: List<Translation2?>?
) : Fragment.Data {
  data class Image(
    val id: String,
    val imageUrl: String?,
    val position: Int?
  )

  data class ModifierList(
    val id: String,
    val status: String?,
    val externalId: String?,
    val reference: String?,
    val multipleSelect: Boolean?,
    val mandatorySelect: Boolean?,
    val maxAllowed: Int?,
    val items: List<Item?>?,
    val translations: List<Translation?>?
  )

  data class Variant(
    val __typename: String,
    val productVariant: ProductVariant
  )

  data class Category(
    val id: String,
    val externalId: String?,
    val reference: String?,
    val status: String?,
    val position: Int?,
    val createdAt: String?,
    val updatedAt: String?,
    val translations: List<Translation1?>?
  )

  data class FulfilmentPoint(
    val __typename: String,
    val fragmentFulfilmentPoint: FragmentFulfilmentPoint
  )

  /**
   * Unlike Translation and Translation1, this one carries an id and description and keeps language
   * as a plain String, not the Language type.
   */
  data class Translation2(
    val id: String,
    val language: String?,
    val title: String?,
    val description: String?
  )

  data class Item(
    val __typename: String,
    val modifierItem: ModifierItem
  )

  /**
   * Translation and Translation1 have identical fields but are separate types, so a value of one
   * cannot be passed where the other is expected.
   */
  data class Translation(
    val language: Language?,
    val title: String?
  )

  data class Translation1(
    val language: Language?,
    val title: String?
  )
}
