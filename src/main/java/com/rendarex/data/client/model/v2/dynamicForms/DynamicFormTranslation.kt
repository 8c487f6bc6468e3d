/*
 * Carries one language's texts for a dynamic form and its completion screen, usable wherever a
 * Translation is expected.
 */
package com.rendarex.data.client.model.v2.dynamicForms

import android.os.Parcelable
import com.rendarex.data.network.core.data.model.shared.translation.Translation
import kotlinx.parcelize.Parcelize

/**
 * Only submitButtonTitle is non-null; every other text may be absent.
 */
@Parcelize
data class DynamicFormTranslation(
    val id: Int,
    override val language: String,
    val title: String?,
    val description: String?,
    val submitButtonTitle: String,
    val skipButtonTitle: String?,
    val completionButtonTitle: String?,
    val completionTitle: String?,
    val completionDescription: String?,
) : Parcelable, Translation
