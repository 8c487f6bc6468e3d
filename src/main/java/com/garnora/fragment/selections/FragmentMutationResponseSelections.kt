/*
 * Lists the two fields of a mutation result. success is marked non-null and so must be present,
 * while message may be null. There are no nested objects, so __root is the only list.
 */
package com.garnora.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object FragmentMutationResponseSelections {

        val __root: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "success",
                type = com.garnora.type.GraphQLBoolean.type.notNull()
            )
                .build(),
            CompiledField.Builder(
                name = "message",
                type = com.garnora.type.GraphQLString.type
            )
                .build()
        )
    }
