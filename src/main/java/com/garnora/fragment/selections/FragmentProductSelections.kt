/*
 * Describes, as a tree of Apollo compiled selections, the fields a product fragment asks for:
 * scalar fields at the top level plus six list fields whose elements have their own
 * sub-selections. Each private list is the selection set for one nested list field, and __root
 * joins them by passing each one to selections() on the matching CompiledField. Three nested sets
 * (modifier items, variants, fulfilment points) list no fields of their own. Instead they pull in
 * another object's __root through a type-conditioned fragment. The lists are built once, when the
 * object is first used, and are then shared by any Apollo code that walks them.
 */
package com.garnora.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.garnora.type.FulfilmentPoint
import com.garnora.type.GraphQLBoolean
import com.garnora.type.GraphQLID
import com.garnora.type.GraphQLInt
import com.garnora.type.GraphQLString
import com.garnora.type.Language
import com.garnora.type.ProductCategory
import com.garnora.type.ProductCategoryTranslation
import com.garnora.type.ProductImage
import com.garnora.type.ProductModifierItem
import com.garnora.type.ProductModifierList
import com.garnora.type.ProductModifierListTranslation
import com.garnora.type.ProductTranslation
import com.garnora.type.ProductVariant

/**
 * Each private list must stay declared above the property that uses it. An object's properties are
 * initialised top to bottom, so a list referenced before its own initialiser has run would still
 * be null when the outer list is built.
 */
object FragmentProductSelections {
  /**
   * Sub-selection for each element of the images list; only id is marked notNull, so imageUrl and
   * position may be null.
   */
  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "imageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "position",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * __typename is selected next to the fragment so the runtime can tell each item's type, and the
   * fragment's fields from ModifierItemSelections.__root apply only when __typename is one of
   * possibleTypes. For example, an item whose __typename is "ProductModifierItem" gets those
   * fields, while an item with any other typename carries only __typename.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ProductModifierItem",
      possibleTypes = listOf("ProductModifierItem")
    ).selections(
      selections = ModifierItemSelections.__root
    ).build()
  )

  /**
   * Per-language title of a modifier list; language uses the Language enum type here, whereas the
   * product-level translations below select it as a plain string.
   */
  private val __modifierListTranslations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "language",
      type = Language.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Each modifier list selects its selection rules multipleSelect, mandatorySelect and maxAllowed,
   * all nullable. It also nests two lists, which take their element fields from __items and
   * __modifierListTranslations.
   */
  private val __modifierLists: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "externalId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "reference",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "multipleSelect",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "mandatorySelect",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "maxAllowed",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = ProductModifierItem.type.list()
    ).selections(
      selections = __items
    ).build(),
    CompiledField.Builder(
      name = "translations",
      type = ProductModifierListTranslation.type.list()
    ).selections(
      selections = __modifierListTranslations
    ).build()
  )

  /**
   * Same __typename-plus-fragment pattern as __items: variant fields come from
   * ProductVariantSelections.__root and apply only to elements whose __typename is
   * "ProductVariant".
   */
  private val __variants: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ProductVariant",
      possibleTypes = listOf("ProductVariant")
    ).selections(
      selections = ProductVariantSelections.__root
    ).build()
  )

  /**
   * Same shape as __modifierListTranslations but a separate list, so editing one leaves the other
   * unchanged.
   */
  private val __categoryTranslations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "language",
      type = Language.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  private val __categories: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "externalId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "reference",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "position",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "translations",
      type = ProductCategoryTranslation.type.list()
    ).selections(
      selections = __categoryTranslations
    ).build()
  )

  /**
   * Fulfilment point fields come from FragmentFulfilmentPointSelections.__root and match on
   * __typename "FulfilmentPoint" in the same way as __items.
   */
  private val __fulfilmentPoints: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FulfilmentPoint",
      possibleTypes = listOf("FulfilmentPoint")
    ).selections(
      selections = FragmentFulfilmentPointSelections.__root
    ).build()
  )

  /**
   * Unlike the other translation sets here, each product translation also selects its own non-null
   * id alongside language, title and description.
   */
  private val __productTranslations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "language",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Top-level selection that other code reads; id is the only non-null field. Each of the six list
   * fields is wrapped with list() and has no notNull(), so the list itself may be null, and each
   * element is read with the nested selection given to selections().
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "reference",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "externalId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = ProductImage.type.list()
    ).selections(
      selections = __images
    ).build(),
    CompiledField.Builder(
      name = "modifierLists",
      type = ProductModifierList.type.list()
    ).selections(
      selections = __modifierLists
    ).build(),
    CompiledField.Builder(
      name = "variants",
      type = ProductVariant.type.list()
    ).selections(
      selections = __variants
    ).build(),
    CompiledField.Builder(
      name = "categories",
      type = ProductCategory.type.list()
    ).selections(
      selections = __categories
    ).build(),
    CompiledField.Builder(
      name = "fulfilmentPoints",
      type = FulfilmentPoint.type.list()
    ).selections(
      selections = __fulfilmentPoints
    ).build(),
    CompiledField.Builder(
      name = "translations",
      type = ProductTranslation.type.list()
    ).selections(
      selections = __productTranslations
    ).build()
  )
}
