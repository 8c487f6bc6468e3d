/*
 * Holds one language's label, placeholder and validation error text for a form field; any of these
 * three may be null.
 */
package com.rendarex.data.client.model.v2.dynamicForms

import android.os.Parcelable
import com.rendarex.data.network.core.data.model.shared.translation.Translation
import kotlinx.parcelize.Parcelize

@Parcelize
class FieldTranslation(
    val id: Int,
    override val language: String,
    val label: String?,
    val placeholder: String?,
    val validationError: String?
) : Translation, Parcelable
