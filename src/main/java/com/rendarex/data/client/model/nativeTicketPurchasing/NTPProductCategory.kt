/*
 * Describes a parcelable product category with an optional id, a position and a
 * StandardTranslation list exposed through HasTranslation.
 */
package com.rendarex.data.client.model.nativeTicketPurchasing

import android.os.Parcelable
import com.rendarex.data.network.core.data.model.shared.translation.HasTranslation
import com.rendarex.data.network.core.data.model.shared.translation.StandardTranslation
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a category can be built with no arguments.
 */
@Parcelize
data class NTPProductCategory(
    val id: Int? = null,
    val position: Int? = null,
    override val translations: List<StandardTranslation>? = null
) : Parcelable,
    HasTranslation<StandardTranslation>
