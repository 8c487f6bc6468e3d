/*
 * Writes a PaymentSourceBillingDetailsInput into an open JSON object as address, email, name and
 * phone, in that order, skipping each one that is Absent. The address is itself an object, so it
 * is delegated to PaymentSourceAddressInput_InputAdapter; the other three are nullable strings.
 * PaymentSourceInput_InputAdapter reaches this adapter when its billingDetails field is Present.
 */
package com.garnora.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.garnora.type.PaymentSourceBillingDetailsInput

@Suppress("DEPRECATION", "UNCHECKED_CAST")
object PaymentSourceBillingDetailsInput_InputAdapter :
    Adapter<PaymentSourceBillingDetailsInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentSourceBillingDetailsInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PaymentSourceBillingDetailsInput,
  ) {
    if (value.address is Optional.Present) {
      writer.name("address")
      // present() unwraps the Optional, nullable() writes null for a null address, and obj() wraps
      // the address adapter's keys in their own braces, so a null address and an empty one come
      // out differently.
      PaymentSourceAddressInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.address)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.phone is Optional.Present) {
      writer.name("phone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phone)
    }
  }
}
