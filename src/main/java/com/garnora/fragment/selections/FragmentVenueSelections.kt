/*
 * Lists the flat fields of a venue fragment as Apollo compiled selections, with no nested objects,
 * so __root is the only list. Only id is marked notNull; every other field, including text, image
 * URLs, coordinates, flags and timestamps, may be null.
 */
package com.garnora.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.garnora.type.GraphQLBoolean
import com.garnora.type.GraphQLFloat
import com.garnora.type.GraphQLID
import com.garnora.type.GraphQLString

object FragmentVenueSelections {
  /**
   * geoLat and geoLong sit beside four more Float fields named NorthWest and SouthEast. Each of
   * the six is nullable on its own, so a response may carry some coordinates and not others.
   * isDefault is a nullable Boolean, and createdAt and updatedAt are plain strings.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isDefault",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "imageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mapImageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "geoLat",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "geoLong",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "geoLatNorthWest",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "geoLongNorthWest",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "geoLatSouthEast",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "geoLongSouthEast",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "city",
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
      name = "venueIconUrl",
      type = GraphQLString.type
    ).build()
  )
}
