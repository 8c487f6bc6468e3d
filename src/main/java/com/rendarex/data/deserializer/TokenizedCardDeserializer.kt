/*
 * Builds a TokenizedCard from the object under a response's "json" member. It reads six string
 * fields whose JSON names come from string resources, so appContext must be injected before it
 * runs.
 */
package com.rendarex.data.deserializer

import android.content.Context
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.rendarex.data.R
import com.rendarex.data.model.TokenizedCard
import java.lang.reflect.Type
import javax.inject.Inject

class TokenizedCardDeserializer @Inject constructor() : JsonDeserializer<TokenizedCard> {

    /**
     * Set by member injection, either when Dagger constructs this class or through
     * DataComponent.inject; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appContext: Context

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TokenizedCard? {
        // A null element gives a null card, and a missing "json" object or field makes the
        // accessors throw.
        return json?.let {
            val data = it.asJsonObject.getAsJsonObject("json")
            TokenizedCard(
                data.get(appContext.getString(R.string.vgs_fieldname_cardnumber)).asString,
                data.get(appContext.getString(R.string.vgs_fieldname_cvc)).asString,
                data.get(appContext.getString(R.string.vgs_fieldname_cardholdername)).asString,
                data.get(appContext.getString(R.string.vgs_fieldname_expirydate)).asString,
                data.get(appContext.getString(R.string.vgs_fieldname_brand)).asString,
                data.get(appContext.getString(R.string.vgs_fieldname_last4)).asString
            )
        }
    }
}
