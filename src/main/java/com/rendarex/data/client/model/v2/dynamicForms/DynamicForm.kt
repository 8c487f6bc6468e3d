/*
 * Describes a form by id, with an optional image, a completion link, a field list and translations
 * exposed through HasTranslation; Parcelize generates its Parcel code.
 */
package com.rendarex.data.client.model.v2.dynamicForms

import android.os.Parcelable

import com.rendarex.data.network.core.data.model.shared.translation.HasTranslation

import kotlinx.parcelize.Parcelize

/**
 * Unless given, the completion date is hidden, updates are allowed, a success triggers a refresh
 * and login is not required.
 */
@Parcelize
data class DynamicForm(
    val id: Int,
    val imageUrl: String? = null,
    val completionButtonUrl: String?,
    val showCompletionDate: Boolean = false,
    val allowUpdate: Boolean = true,
    val refreshOnSuccess: Boolean = true,
    val requiresLogin: Boolean = false,
    override val translations: List<DynamicFormTranslation>?,
    val fields: List<Field>? = null
) : HasTranslation<DynamicFormTranslation>, Parcelable
