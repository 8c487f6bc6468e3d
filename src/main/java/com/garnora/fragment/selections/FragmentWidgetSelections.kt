/*
 * Builds the selection tree for a paged list of widgets. __root selects the edges list and a
 * nextPage number. Each edge selects its widget data, and its style and variation fields expand
 * into their own nested lists, attached through selections(). An object's properties initialize in
 * source order, so each nested list is declared above the list that references it. If a list were
 * moved below its user, that reference would read null while the tree is being built.
 */
package com.garnora.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.garnora.type.GraphQLBoolean
import com.garnora.type.GraphQLID
import com.garnora.type.GraphQLInt
import com.garnora.type.GraphQLString
import com.garnora.type.Language
import com.garnora.type.Style
import com.garnora.type.StyleSize
import com.garnora.type.StyleType
import com.garnora.type.Widget
import com.garnora.type.WidgetFetchType
import com.garnora.type.WidgetParam
import com.garnora.type.WidgetType
import com.garnora.type.WidgetVariation
import com.garnora.type.WidgetVariationTranslation

public object FragmentWidgetSelections {
  /**
   * No style field is wrapped in notNull(), so type, size and padded may each be null in a
   * response.
   */
  private val __style: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = StyleType.type
    ).build(),
    CompiledField.Builder(
      name = "size",
      type = StyleSize.type
    ).build(),
    CompiledField.Builder(
      name = "padded",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Holds the same two fields as __engagementParams but is a separate list instance, so either can
   * change without touching the other.
   */
  private val __params: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  /**
   * key is required while value stays nullable, so an entry can carry a key with no value.
   */
  private val __engagementParams: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Both language and title are required here, unlike the modifier-item and product-variant
   * translations, where both may be null.
   */
  private val __translations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "language",
      type = Language.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * contentIds is a nullable list of nullable IDs: list() wraps the item type, and neither level
   * is marked notNull().
   */
  private val __variation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fetchType",
      type = WidgetFetchType.type
    ).build(),
    CompiledField.Builder(
      name = "contentIds",
      type = GraphQLID.type.list()
    ).build(),
    CompiledField.Builder(
      name = "params",
      type = WidgetParam.type.list()
    ).selections(__params).build(),
    CompiledField.Builder(
      name = "engagementParams",
      type = WidgetParam.type.list()
    ).selections(__engagementParams).build(),
    CompiledField.Builder(
      name = "translations",
      type = WidgetVariationTranslation.type.list()
    ).selections(__translations).build()
  )

  /**
   * id is the only required field of a widget; style, viewAllUrl, widgetType and variation may all
   * be null.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "style",
      type = Style.type
    ).selections(__style).build(),
    CompiledField.Builder(
      name = "viewAllUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "widgetType",
      type = WidgetType.type
    ).build(),
    CompiledField.Builder(
      name = "variation",
      type = WidgetVariation.type
    ).selections(__variation).build()
  )

  /**
   * edges is a nullable list whose items are nullable widgets, and nextPage is a nullable Int
   * selected beside it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = Widget.type.list()
    ).selections(__edges).build(),
    CompiledField.Builder(
      name = "nextPage",
      type = GraphQLInt.type
    ).build()
  )
}
