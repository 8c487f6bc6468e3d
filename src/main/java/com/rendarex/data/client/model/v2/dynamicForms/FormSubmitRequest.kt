/*
 * Wraps the user's answers for form submission, serialized under the JSON key "data".
 */
package com.rendarex.data.client.model.v2.dynamicForms

import com.google.gson.annotations.SerializedName

data class FormSubmitRequest(
    @SerializedName("data") val inputList: List<DynamicFormUserInput>
)
