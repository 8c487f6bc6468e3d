/*
 * Converts the JSON data of GetProductsQuery to and from GetProductsQuery.Data, the paged
 * GetProducts result and each Edge. Data reads getProducts with an unbuffered nullable adapter.
 * GetProducts reads edges, a nullable list of nullable Edge objects, and the nullable nextPage
 * number. Each Edge reads __typename, rewinds its buffered object and lets the FragmentProduct
 * adapter fill the rest from the same fields, as the single-product adapter does. Writing follows
 * the same nesting and emits each field, as JSON null when the value is null.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.garnora.GetProductsQuery
import com.garnora.fragment.FragmentProductImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "RemoveExplicitTypeArguments", "UnusedImport")
public object GetProductsQuery_ResponseAdapter {
    public object Data : Adapter<GetProductsQuery.Data> {
        public val RESPONSE_NAMES: List<String> = listOf("getProducts")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetProductsQuery.Data {
            // Null if the response has no getProducts field or gives it as JSON null.
            var getProducts: GetProductsQuery.GetProducts? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Plain obj() without buffering is enough here, because GetProducts.fromJson
                    // never rewinds.
                    0 -> getProducts =
                            GetProducts.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetProductsQuery.Data(
                    getProducts = getProducts
            )
        }

        public override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                `value`: GetProductsQuery.Data
        ) {
            writer.name("getProducts")
            GetProducts.obj().nullable().toJson(writer, customScalarAdapters, value.getProducts)
        }
    }

    public object GetProducts : Adapter<GetProductsQuery.GetProducts> {
        public val RESPONSE_NAMES: List<String> = listOf("edges", "nextPage")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetProductsQuery.GetProducts {
            // Null when the field is absent; inside the list each entry may also be null, so an
            // array like [null, {...}] gives two entries, the first of them null.
            var edges: List<GetProductsQuery.Edge?>? = null
            // Stays null when the response has no nextPage or gives it as null.
            var nextPage: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Adapters apply from the inside out: Edge.obj(true) reads one buffered
                    // object, nullable allows a null entry, list reads the array, and the outer
                    // nullable allows the whole array to be null.
                    0 -> edges = Edge.obj(true).nullable().list().nullable().fromJson(
                            reader, customScalarAdapters)
                    1 -> nextPage =
                            NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetProductsQuery.GetProducts(
                    edges = edges,
                    nextPage = nextPage
            )
        }

        public override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                `value`: GetProductsQuery.GetProducts
        ) {
            writer.name("edges")
            // Uses the same adapter chain as fromJson, so a null list writes JSON null and null
            // entries write null array elements.
            Edge.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
                    value.edges)
            writer.name("nextPage")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.nextPage)
        }
    }

    public object Edge : Adapter<GetProductsQuery.Edge> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetProductsQuery.Edge {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Must come after the __typename loop and before the fragment read; it relies on the
            // buffering requested by Edge.obj(true) in GetProducts.
            reader.rewind()
            val fragmentProduct =
                    FragmentProductImpl_ResponseAdapter.FragmentProduct.fromJson(reader,
                            customScalarAdapters)
            // __typename!! throws a NullPointerException if an edge object has no __typename.
            return GetProductsQuery.Edge(
                    __typename = __typename!!,
                    fragmentProduct = fragmentProduct
            )
        }

        public override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                `value`: GetProductsQuery.Edge
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields go into the same edge object, after __typename.
            FragmentProductImpl_ResponseAdapter.FragmentProduct.toJson(writer, customScalarAdapters,
                    value.fragmentProduct)
        }
    }
}
