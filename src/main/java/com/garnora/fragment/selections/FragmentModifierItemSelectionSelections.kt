/*
 * Describes the fields read for one selected modifier item: its quantity, its total price as an
 * integer, and the nested product modifier item. The nested item's own fields come from
 * ModifierItemSelections.__root, through a fragment that applies only when the typename is
 * ProductModifierItem. FragmentOrderSelections uses __root for each entry of an order item's
 * productModifierItems list.
 */
package com.garnora.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object FragmentModifierItemSelectionSelections {
        /**
         * Declared before __root, which reads it while the object initialises. __typename is
         * non-null so the fragment's type condition can always be checked.
         */
        private val __productModifierItem: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = com.garnora.type.GraphQLString.type.notNull()
            )
                .build(),
            CompiledFragment.Builder(
                typeCondition = "ProductModifierItem",
                possibleTypes = listOf("ProductModifierItem")
            )
                .selections(com.garnora.fragment.selections.ModifierItemSelections.__root)
                .build()
        )
        val __root: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "productModifierItem",
                type = com.garnora.type.ProductModifierItem.type
            )
                .selections(__productModifierItem)
                .build(),
            CompiledField.Builder(
                name = "quantity",
                type = com.garnora.type.GraphQLInt.type
            )
                .build(),
            CompiledField.Builder(
                name = "totalPrice",
                type = com.garnora.type.GraphQLInt.type
            )
                .build()
        )
    }
