/*
 * Converts the JSON reply of the add-payment-source-to-wallet mutation into its Kotlin data
 * classes and back. Data reads the single top-level field and passes its object to the
 * AddPaymentSourceToMyWallet adapter. That adapter reads __typename, rewinds, and lets the
 * payment-source fragment adapter read the same object a second time. Writing mirrors this: the
 * typename is written first, then the fragment adapter writes its fields into the same JSON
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
import com.garnora.AddPaymentSourceToMyWalletMutation
import com.garnora.fragment.FragmentPaymentSourceImpl_ResponseAdapter

object AddPaymentSourceToMyWalletMutation_ResponseAdapter {
    object Data : Adapter<AddPaymentSourceToMyWalletMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("addPaymentSourceToMyWallet")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): AddPaymentSourceToMyWalletMutation.Data {
            var _addPaymentSourceToMyWallet: AddPaymentSourceToMyWalletMutation.AddPaymentSourceToMyWallet? = null
            while (true) {
                // selectName gives 0 for the one listed name, and any other result ends the loop,
                // so an absent field leaves the value null.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the nested object so its adapter can rewind and read it
                    // twice, and nullable() lets a JSON null pass through as null.
                    0 -> _addPaymentSourceToMyWallet =
                            AddPaymentSourceToMyWallet.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return AddPaymentSourceToMyWalletMutation.Data(
                     addPaymentSourceToMyWallet = _addPaymentSourceToMyWallet)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AddPaymentSourceToMyWalletMutation.Data
        ) {
            writer.name("addPaymentSourceToMyWallet")
            AddPaymentSourceToMyWallet.obj(true).nullable().toJson(writer, customScalarAdapters, value.addPaymentSourceToMyWallet)
        }
    }

    object AddPaymentSourceToMyWallet : Adapter<AddPaymentSourceToMyWalletMutation.AddPaymentSourceToMyWallet> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                AddPaymentSourceToMyWalletMutation.AddPaymentSourceToMyWallet {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinding returns the reader to the start of the buffered object, so the fragment
            // adapter sees every field, including those skipped while looking for __typename.
            reader.rewind()
            val _fragmentPaymentSource =
                FragmentPaymentSourceImpl_ResponseAdapter.FragmentPaymentSource.fromJson(reader, customScalarAdapters)
            // __typename!! throws if the reply object had no __typename field.
            return AddPaymentSourceToMyWalletMutation.AddPaymentSourceToMyWallet(__typename!!,
                    _fragmentPaymentSource)
        }
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AddPaymentSourceToMyWalletMutation.AddPaymentSourceToMyWallet
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer,
                    customScalarAdapters, value.__typename)

            // No name is written before the fragment, because its fields go into the object
            // already opened for __typename.
            FragmentPaymentSourceImpl_ResponseAdapter.FragmentPaymentSource.toJson(writer,
                    customScalarAdapters, value.fragmentPaymentSource)
        }
    }
}
