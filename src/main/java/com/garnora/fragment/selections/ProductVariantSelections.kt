/*
 * Selects one product variant and its translated titles. Only id is non-null. externalId, price,
 * createdAt and updatedAt (both typed as plain Strings) and the translations list are all
 * nullable. __translations comes first so that it is initialized when __root attaches it under
 * translations.
 */
package com.garnora.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.garnora.type.GraphQLID
import com.garnora.type.GraphQLInt
import com.garnora.type.GraphQLString
import com.garnora.type.Language
import com.garnora.type.ProductVariantTranslation

public object ProductVariantSelections {
  /**
   * This has the same shape as the modifier-item translations: language uses the Language enum,
   * and both fields may be null.
   */
  private val __translations: List<CompiledSelection> = listOf(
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
   * price is a nullable Int, and the selection gives no unit or currency alongside it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "externalId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "price",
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
      type = ProductVariantTranslation.type.list()
    ).selections(__translations).build()
  )
}
