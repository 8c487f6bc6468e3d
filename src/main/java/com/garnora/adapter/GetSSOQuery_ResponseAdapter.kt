/*
 * Converts the JSON data of GetSSOQuery to and from GetSSOQuery.Data and its GetSSO object, which
 * holds a single authUrl string. Data.fromJson reads getSSO through an unbuffered nullable GetSSO
 * adapter, and GetSSO.fromJson reads authUrl with NullableStringAdapter; toJson mirrors both
 * steps. Nothing here rewinds, so no buffering is requested, and every field may be null.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.garnora.GetSSOQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "RemoveExplicitTypeArguments", "UnusedImport")
public object GetSSOQuery_ResponseAdapter {
    public object Data : Adapter<GetSSOQuery.Data> {
        public val RESPONSE_NAMES: List<String> = listOf("getSSO")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetSSOQuery.Data {
            // Stays null when getSSO is absent or JSON null; for example, a response {"getSSO":
            // null} yields Data(getSSO = null).
            var getSSO: GetSSOQuery.GetSSO? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> getSSO =
                            GetSSO.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetSSOQuery.Data(
                    getSSO = getSSO
            )
        }

        public override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                `value`: GetSSOQuery.Data
        ) {
            writer.name("getSSO")
            // A null getSSO is written as JSON null rather than left out.
            GetSSO.obj().nullable().toJson(writer, customScalarAdapters, value.getSSO)
        }
    }

    public object GetSSO : Adapter<GetSSOQuery.GetSSO> {
        public val RESPONSE_NAMES: List<String> = listOf("authUrl")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetSSOQuery.GetSSO {
            // Unlike __typename in the product adapters, a missing authUrl does not throw; it
            // simply stays null.
            var authUrl: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> authUrl =
                            NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetSSOQuery.GetSSO(
                    authUrl = authUrl
            )
        }

        public override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                `value`: GetSSOQuery.GetSSO
        ) {
            writer.name("authUrl")
            // NullableStringAdapter writes JSON null when authUrl is null.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.authUrl)
        }
    }
}
