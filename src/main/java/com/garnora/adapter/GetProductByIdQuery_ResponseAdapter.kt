/*
 * Converts the JSON data of GetProductByIdQuery to and from GetProductByIdQuery.Data and its
 * nested GetProduct. Data.fromJson reads the getProduct field through a buffered, nullable
 * GetProduct adapter. GetProduct.fromJson first reads __typename, then rewinds the same object and
 * hands it to the FragmentProduct adapter, so one JSON object fills both the typename and the
 * fragment. toJson follows the same path in reverse, writing every field into the writer's current
 * object.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.garnora.GetProductByIdQuery
import com.garnora.fragment.FragmentProductImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
  "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
  "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
  "RemoveExplicitTypeArguments", "UnusedImport")
public object GetProductByIdQuery_ResponseAdapter {
  public object Data : Adapter<GetProductByIdQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("getProduct")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductByIdQuery.Data {
      // Stays null when the response has no getProduct field or gives it as JSON null.
      var getProduct: GetProductByIdQuery.GetProduct? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true argument asks obj to buffer the whole object, which GetProduct.fromJson needs
          // because it calls reader.rewind(); nullable lets a JSON null come through as null.
          0 -> getProduct =
              GetProduct.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetProductByIdQuery.Data(
        getProduct = getProduct
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductByIdQuery.Data
    ) {
      writer.name("getProduct")
      GetProduct.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.getProduct)
    }
  }

  public object GetProduct : Adapter<GetProductByIdQuery.GetProduct> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductByIdQuery.GetProduct {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Must run after the __typename loop and before the fragment read, so the fragment adapter
      // reads this object's fields from the beginning.
      reader.rewind()
      val fragmentProduct = FragmentProductImpl_ResponseAdapter.FragmentProduct.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws a NullPointerException when the product object carried no __typename.
      return GetProductByIdQuery.GetProduct(
        __typename = __typename!!,
        fragmentProduct = fragmentProduct
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductByIdQuery.GetProduct
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same JSON object, right after __typename, rather
      // than under a field name of its own.
      FragmentProductImpl_ResponseAdapter.FragmentProduct.toJson(writer, customScalarAdapters,
          value.fragmentProduct)
    }
  }
}
