/*
 * Describes, as Apollo compiled selections, which fields are requested for a fulfilment point and
 * what GraphQL type each field has, so the Apollo runtime can walk a response or cache record
 * against that shape. The public __root list is the entry point. Each nested object field in it
 * points at one of the private lists declared above it. Most of those lists request __typename
 * plus a typed fragment that hands off to another selections object, such as
 * FragmentVenueSelections or FragmentTimeslotSelections. The private lists come before __root
 * because object properties initialise top to bottom and __root reads them.
 * FragmentOrderSelections embeds this __root twice.
 */
package com.garnora.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object FragmentFulfilmentPointSelections {
        /**
         * Selection for the nested collectionNotes object. __typename is requested and marked
         * non-null so the fragment's type condition can always be checked. For example, an object
         * whose __typename is CollectionNotes is in possibleTypes, so the fields of
         * FragmentCollectionNotesSelections.__root are applied to it; any other typename would
         * skip them.
         */
        private val __collectionNotes: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = com.garnora.type.GraphQLString.type.notNull()
            )
                .build(),
            CompiledFragment.Builder(
                typeCondition = "CollectionNotes",
                possibleTypes = listOf("CollectionNotes")
            )
                .selections(FragmentCollectionNotesSelections.__root)
                .build()
        )


        /**
         * Per-language entries of the translations list. Here language uses the Language type,
         * while the order translations read it as a plain string. Both a flat collectionNote
         * string and a nested collectionNotes object are requested. The nested one reads its
         * fields through __collectionNotes, which must therefore be declared above this list.
         */
        private val __translations: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "language",
                type = com.garnora.type.Language.type
            )
                .build(),
            CompiledField.Builder(
                name = "title",
                type = com.garnora.type.GraphQLString.type
            )
                .build(),
            CompiledField.Builder(
                name = "description",
                type = com.garnora.type.GraphQLString.type
            )
                .build(),
            CompiledField.Builder(
                name = "collectionNote",
                type = com.garnora.type.GraphQLString.type
            )
                .build(),
            CompiledField.Builder(
                name = "collectionNotes",
                type = com.garnora.type.CollectionNotes.type
            )
                .selections(__collectionNotes)
                .build()
        )


        /**
         * Nested selection for seatForm. It hands off to FragmentFormSelections.__root when the
         * object's __typename is Form.
         */
        private val __seatForm: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = com.garnora.type.GraphQLString.type.notNull()
            )
                .build(),
            CompiledFragment.Builder(
                typeCondition = "Form",
                possibleTypes = listOf("Form")
            )
                .selections(com.garnora.fragment.selections.FragmentFormSelections.__root)
                .build()
        )


        /**
         * Applied to each element of the categories list. Every element carries its own
         * __typename, which is matched against FulfilmentPointCategory before the category
         * fragment's fields are read.
         */
        private val __categories: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = com.garnora.type.GraphQLString.type.notNull()
            )
                .build(),
            CompiledFragment.Builder(
                typeCondition = "FulfilmentPointCategory",
                possibleTypes = listOf("FulfilmentPointCategory")
            )
                .selections(com.garnora.fragment.selections.FragmentFulfilmentPointCategorySelections.__root)
                .build()
        )

        /**
         * Uses the same typename-plus-fragment shape as the other nested lists, pointing at
         * FragmentVenueSelections.__root for the single venue object.
         */
        private val __venue: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = com.garnora.type.GraphQLString.type.notNull()
            )
                .build(),
            CompiledFragment.Builder(
                typeCondition = "Venue",
                possibleTypes = listOf("Venue")
            )
                .selections(com.garnora.fragment.selections.FragmentVenueSelections.__root)
                .build()
        )

        /**
         * Used for each element of the timeslots list. FragmentOrderSelections builds an identical
         * list for an order's single timeslot, so both places read the same
         * FragmentTimeslotSelections.__root fields.
         */
        private val __timeslots: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = com.garnora.type.GraphQLString.type.notNull()
            )
                .build(),
            CompiledFragment.Builder(
                typeCondition = "Timeslot",
                possibleTypes = listOf("Timeslot")
            )
                .selections(com.garnora.fragment.selections.FragmentTimeslotSelections.__root)
                .build()
        )
        /**
         * Top-level fields of a fulfilment point. Only id is wrapped in notNull(); every other
         * field, including the three list fields, may come back null. The list() wrappers are not
         * marked non-null either, so for translations, categories and timeslots both the list and
         * each of its elements are nullable. Scalars such as lat, long, waitTime and prepTime
         * carry no sub-selections, while object fields take their children from the private lists
         * above.
         */
        val __root: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "id",
                type = com.garnora.type.GraphQLID.type.notNull()
            )
                .build(),
            CompiledField.Builder(
                name = "externalId",
                type = com.garnora.type.GraphQLString.type
            )
                .build(),
            CompiledField.Builder(
                name = "reference",
                type = com.garnora.type.GraphQLString.type
            )
                .build(),
            CompiledField.Builder(
                name = "type",
                type = com.garnora.type.FulfilmentPointType.type
            )
                .build(),
            CompiledField.Builder(
                name = "status",
                type = com.garnora.type.GraphQLString.type
            )
                .build(),
            CompiledField.Builder(
                name = "imageUrl",
                type = com.garnora.type.GraphQLString.type
            )
                .build(),
            CompiledField.Builder(
                name = "mapImageUrl",
                type = com.garnora.type.GraphQLString.type
            )
                .build(),
            CompiledField.Builder(
                name = "lat",
                type = com.garnora.type.GraphQLFloat.type
            )
                .build(),
            CompiledField.Builder(
                name = "long",
                type = com.garnora.type.GraphQLFloat.type
            )
                .build(),
            CompiledField.Builder(
                name = "waitTime",
                type = com.garnora.type.GraphQLInt.type
            )
                .build(),
            CompiledField.Builder(
                name = "prepTime",
                type = com.garnora.type.GraphQLInt.type
            )
                .build(),
            CompiledField.Builder(
                name = "position",
                type = com.garnora.type.GraphQLInt.type
            )
                .build(),
            CompiledField.Builder(
                name = "createdAt",
                type = com.garnora.type.GraphQLString.type
            )
                .build(),
            CompiledField.Builder(
                name = "updatedAt",
                type = com.garnora.type.GraphQLString.type
            )
                .build(),
            CompiledField.Builder(
                name = "translations",
                type = com.garnora.type.FulfilmentPointTranslation.type.list()
            )
                .selections(__translations)
                .build(),
            CompiledField.Builder(
                name = "seatForm",
                type = com.garnora.type.Form.type
            )
                .selections(__seatForm)
                .build(),
            CompiledField.Builder(
                name = "categories",
                type = com.garnora.type.FulfilmentPointCategory.type.list()
            )
                .selections(__categories)
                .build(),
            CompiledField.Builder(
                name = "venue",
                type = com.garnora.type.Venue.type
            )
                .selections(__venue)
                .build(),
            CompiledField.Builder(
                name = "timeslots",
                type = com.garnora.type.Timeslot.type.list()
            )
                .selections(__timeslots)
                .build()
        )
    }
