/*
 * A tariff option that can be passed between Android components as a Parcelable and that exposes
 * its translations through HasTranslation.
 */
package com.rendarex.data.client.model.nativeTicketPurchasing

import android.os.Parcelable
import com.rendarex.data.network.core.data.model.shared.translation.HasTranslation
import com.rendarex.data.network.core.data.model.shared.translation.StandardTranslation
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so an instance can be built with no arguments.
 */
@Parcelize
data class NTPProductTariff(
    val id: Int? = null,
    val position: Int? = null,
    override val translations: List<StandardTranslation>? = null
) : Parcelable, HasTranslation<StandardTranslation>
