/*
 * Holds the data of an order as read through an Apollo GraphQL fragment, so the type implements
 * Fragment.Data. Plain fields sit on the order itself. Related objects are nested classes, and
 * several of them wrap a separate fragment type together with its __typename.
 */
package com.garnora.fragment

import com.apollographql.apollo3.api.Fragment
import com.garnora.type.CollectionPreferenceType
import com.garnora.type.OrderStatus
import com.garnora.type.PaymentOrderStatus

/**
 * Only id and orderNumber are non-null. Every other field, including each list and each list
 * element, can be null and has to be checked before use.
 */
data class FragmentOrder(
  val id: String,
  val orderNumber: String,
  val qrCodeUrl: String?,
  val collectionDate: String?,
  val status: OrderStatus?,
  val state: State?,
  val paymentStatus: PaymentOrderStatus?,
  val grossAmount: Int?,
  val discountAmount: Int?,
  val netAmount: Int?,
  val estimatedAt: String?,
  val createdAt: String?,
  val updatedAt: String?,
  val items: List<Item?>?,
  val orderNotes: List<OrderNote?>?,
  val timeslot: Timeslot?,
  val fulfilmentPoint: FulfilmentPoint1?,
  val user: User?,
  val seatInfo: Any?,
  val collectionPreferenceType: CollectionPreferenceType?,
) : Fragment.Data {
  /**
   * This status is a plain String and is separate from the enum-typed status on the order.
   */
  data class State(
    val workingState: String?,
    val status: String?,
    val translations: List<Translation?>?,
  )

  /**
   * price, modifierItemsPrice and totalPrice are stored as separate nullable values, and nothing
   * here computes one from the others.
   */
  data class Item(
    val id: String,
    val product: Product?,
    val productVariant: ProductVariant?,
    val fulfilmentPoint: FulfilmentPoint?,
    val productModifierItems: List<ProductModifierItem?>?,
    val price: Int?,
    val modifierItemsPrice: Int?,
    val quantity: Int?,
    val totalPrice: Int?,
    val title: String?,
    val subtitle: String?,
    val imageUrl: String?,
  )

  data class OrderNote(
    val id: Int?,
    val note: String?,
    val author: String?,
  )

  /**
   * Each wrapper of this kind pairs the GraphQL __typename with the data of a separate fragment.
   */
  data class Timeslot(
    val __typename: String,
    val fragmentTimeslot: FragmentTimeslot,
  )

  /**
   * The order-level point is called FulfilmentPoint1 because the item-level FulfilmentPoint below
   * wraps the same fragment type.
   */
  data class FulfilmentPoint1(
    val __typename: String,
    val fragmentFulfilmentPoint: FragmentFulfilmentPoint,
  )

  data class User(
    val __typename: String,
    val fragmentUser: FragmentUser,
  )

  data class Translation(
    val language: String?,
    val title: String?,
    val description: String?,
  )

  data class Product(
    val __typename: String,
    val fragmentProduct: FragmentProduct,
  )

  data class ProductVariant(
    val __typename: String,
    // Top-level fragment class, qualified to avoid clashing with this nested class
    val productVariant: com.garnora.fragment.ProductVariant,
  )

  data class FulfilmentPoint(
    val __typename: String,
    val fragmentFulfilmentPoint: FragmentFulfilmentPoint,
  )

  data class ProductModifierItem(
    val __typename: String,
    val fragmentModifierItemSelection: FragmentModifierItemSelection,
  )
}
