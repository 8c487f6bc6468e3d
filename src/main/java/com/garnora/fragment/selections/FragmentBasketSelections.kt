/*
 * Builds the fixed selection tree that a basket fragment requests: totals, seat info, timeslot,
 * collection details and a list of items, each item with prices, quantity and four nested objects.
 * Each nested object's list asks for __typename and then spreads a fragment whose root selections
 * come from another selections object, limited to a single type. The private lists must stay above
 * the lists that use them, because an object's property initializers run top to bottom and __root
 * needs __timeslot and __items, which in turn needs the four item sub-lists.
 */
package com.garnora.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.garnora.type.BasketItem
import com.garnora.type.CollectionPreferenceType
import com.garnora.type.FulfilmentPoint
import com.garnora.type.GraphQLID
import com.garnora.type.GraphQLInt
import com.garnora.type.GraphQLString
import com.garnora.type.JSON
import com.garnora.type.Product
import com.garnora.type.ProductModifierItemSelection
import com.garnora.type.ProductVariant
import com.garnora.type.Timeslot

internal object FragmentBasketSelections {
  /**
   * Pattern shared by the five sub-lists below: __typename is requested as non-null so the
   * returned type name can be checked against typeCondition, and possibleTypes names only that one
   * type, so the spread fragment's fields apply only when the two match.
   */
  private val __timeslot: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type =
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Timeslot", possibleTypes =
      listOf("Timeslot")
    ).selections(FragmentTimeslotSelections.__root).build()
  )

  private val __product: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type =
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Product", possibleTypes =
      listOf("Product")
    ).selections(FragmentProductSelections.__root).build()
  )

  private val __productVariant: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type =
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ProductVariant", possibleTypes =
      listOf("ProductVariant")
    ).selections(ProductVariantSelections.__root).build()
  )

  private val __fulfilmentPoint: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type =
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FulfilmentPoint", possibleTypes =
      listOf("FulfilmentPoint")
    ).selections(FragmentFulfilmentPointSelections.__root).build()
  )

  private val __productModifierItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type =
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ProductModifierItemSelection", possibleTypes =
      listOf("ProductModifierItemSelection")
    ).selections(FragmentModifierItemSelectionSelections.__root).build()
  )

  /**
   * Only id is non-null; prices and quantity are nullable Ints, each nested object may be null,
   * and productModifierItems is a nullable list whose selection applies to every element.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
    CompiledField.Builder(name = "price", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "modifierItemsPrice", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "quantity", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "totalPrice", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "product", type = Product.type).selections(__product).build(),
    CompiledField.Builder(name = "productVariant", type = ProductVariant.type).selections(__productVariant).build(),
    CompiledField.Builder(name = "fulfilmentPoint", type = FulfilmentPoint.type).selections(__fulfilmentPoint).build(),
    CompiledField.Builder(
      name = "productModifierItems", type =
      ProductModifierItemSelection.type.list()
    ).selections(__productModifierItems).build()
  )


  /**
   * Entry list that callers use; every field here is nullable, including items, a list of
   * BasketItem whose elements use __items, and seatInfo and collectionPreferenceType are selected
   * as leaf fields without sub-selections.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "grossAmount", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "discountAmount", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "netAmount", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "seatInfo", type = JSON.type).build(),
    CompiledField.Builder(name = "timeslot", type = Timeslot.type).selections(__timeslot).build(),
    CompiledField.Builder(name = "collectionDate", type = GraphQLString.type).build(),
    CompiledField.Builder(
      name = "collectionPreferenceType", type =
      CollectionPreferenceType.type
    ).build(),
    CompiledField.Builder(
      name = "items", type =
        BasketItem.type.list()
    ).selections(__items).build()
  )
}
