/*
 * A per-language title and description that is parcelable and usable wherever a Translation is
 * expected.
 */
package com.rendarex.data.client.model.nativeTicketPurchasing

import android.os.Parcelable
import com.rendarex.data.network.core.data.model.shared.translation.Translation
import kotlinx.parcelize.Parcelize

/**
 * id and description have no default, so callers must pass them, even as null.
 */
@Parcelize
data class NTPProductTranslation(
    val id: Int?,
    override val language: String? = null,
    val title: String? = null,
    val description: String?
) : Parcelable, Translation
