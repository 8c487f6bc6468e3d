/*
 * Writes the variables of a GetProductsQuery as JSON fields; reading them back is not supported,
 * and fromJson always throws IllegalStateException. pageSize is always written. page, filters and
 * params are written only when their Optional is Present. An Absent value therefore leaves the
 * field out entirely, while Present(null) writes an explicit null.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.garnora.GetProductsQuery
import com.garnora.type.adapter.FilterParam_InputAdapter
import com.garnora.type.adapter.ProductFilter_InputAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "RemoveExplicitTypeArguments", "UnusedImport")
public object GetProductsQuery_VariablesAdapter : Adapter<GetProductsQuery> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetProductsQuery {
        throw IllegalStateException("Input type used in output position")
    }

    public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: GetProductsQuery
    ) {
        writer.name("pageSize")
        // IntAdapter takes a non-null Int, so pageSize has no absent or null form.
        IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
        if (value.page is Optional.Present) {
            writer.name("page")
            // present() unwraps the Optional.Present before NullableIntAdapter writes either the
            // number or null.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters,
                    value.page)
        }
        if (value.filters is Optional.Present) {
            writer.name("filters")
            ProductFilter_InputAdapter.obj().nullable().present().toJson(writer,
                    customScalarAdapters, value.filters)
        }
        if (value.params is Optional.Present) {
            writer.name("params")
            // The list itself may be null, but each FilterParam entry is written as a non-null
            // object.
            FilterParam_InputAdapter.obj().list().nullable().present().toJson(writer,
                    customScalarAdapters, value.params)
        }
    }
}
