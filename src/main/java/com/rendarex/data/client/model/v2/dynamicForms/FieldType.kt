/*
 * Lists the kinds of input a form field can have.
 */
package com.rendarex.data.client.model.v2.dynamicForms

import com.google.gson.annotations.SerializedName

enum class FieldType {
    @SerializedName("text")
    TEXT,

    @SerializedName("input")
    INPUT,

    @SerializedName("number")
    NUMBER,

    @SerializedName("radio")
    RADIO,

    /**
     * Unlike the other lowercase names, this one is serialized in camelCase as "phoneNumber".
     */
    @SerializedName("phoneNumber")
    PHONE_NUMBER
}
