/*
 * Holds basket data for an Apollo GraphQL fragment; each nested wrapper pairs a __typename with
 * another fragment's data.
 */
package com.garnora.fragment

import com.apollographql.apollo3.api.Fragment
import com.garnora.type.CollectionPreferenceType

/**
 * Every field is nullable, and items may hold null entries, so callers must handle absent values.
 */
data class FragmentBasket(
  val grossAmount: Int?,
  val discountAmount: Int?,
  val netAmount: Int?,
  val seatInfo: Any?,
  val timeslot: Timeslot?,
  val collectionDate: String?,
  val collectionPreferenceType: CollectionPreferenceType?,
  val items: List<Item?>?
) : Fragment.Data {
  data class Timeslot(
    val __typename: String,
    val fragmentTimeslot: FragmentTimeslot
  )

  /**
   * Only id is non-null; totalPrice is stored as given, not computed from price and quantity here.
   */
  data class Item(
    val id: String,
    val price: Int?,
    val modifierItemsPrice: Int?,
    val quantity: Int?,
    val totalPrice: Int?,
    val product: Product?,
    val productVariant: ProductVariant?,
    val fulfilmentPoint: FulfilmentPoint?,
    val productModifierItems: List<ProductModifierItem?>?
  )

  data class Product(
    val __typename: String,
    val fragmentProduct: FragmentProduct
  )

  /**
   * The fully qualified name is needed because this nested class shadows the fragment type it
   * wraps.
   */
  data class ProductVariant(
    val __typename: String,
    val productVariant: com.garnora.fragment.ProductVariant
  )

  data class FulfilmentPoint(
    val __typename: String,
    val fragmentFulfilmentPoint: FragmentFulfilmentPoint
  )

  data class ProductModifierItem(
    val __typename: String,
    val fragmentModifierItemSelection: FragmentModifierItemSelection
  )
}
