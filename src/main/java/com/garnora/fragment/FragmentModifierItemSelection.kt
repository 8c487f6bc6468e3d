/*
 * Holds one modifier-item selection: the nested item, its quantity and total price, each nullable.
 */
package com.garnora.fragment

import com.apollographql.apollo3.api.Fragment

data class FragmentModifierItemSelection(
  val productModifierItem: ProductModifierItem?,
  val quantity: Int?,
  val totalPrice: Int?
) : Fragment.Data {
  data class ProductModifierItem(
    val __typename: String,
    val modifierItem: ModifierItem
  )
}
