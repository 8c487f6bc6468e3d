/*
 * A translation with only a title, used by product variants, categories, modifier lists and
 * modifier items. The product mappings always leave its id null.
 */
package com.rendarex.data.network.core.data.model.shared.translation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StandardTranslation(
    val id: String? = null,
    override val language: String?,
    val title: String?
) : Translation, Parcelable
