/*
 * Models one dynamic form field as Gson reads it, with per-language texts and Parcelable support
 * so it can be passed between Android components.
 */
package com.rendarex.data.client.model.v2.dynamicForms

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.rendarex.data.network.core.data.model.shared.translation.HasTranslation
import kotlinx.parcelize.Parcelize

/**
 * isRequired is read from the JSON key "required", and the translations list fulfils the
 * HasTranslation contract.
 */
@Parcelize
data class Field(
    val id: Int,
    val type: FieldType,
    val key: String,
    val validationRegex: String? = null,
    @SerializedName("required") val isRequired: Boolean = true,
    val selectOptions: List<SelectOption>,
    override val translations: List<FieldTranslation>,
    val autoFill: AutoFill? = null
) : HasTranslation<FieldTranslation>, Parcelable
