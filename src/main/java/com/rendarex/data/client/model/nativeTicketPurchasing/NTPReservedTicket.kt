/*
 * A parcelable reserved ticket holding its block, row, seat, price and tariff.
 */
package com.rendarex.data.client.model.nativeTicketPurchasing

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson reads the JSON key "tariff" into ntpProductTariff, and every field defaults to null.
 */
@Parcelize
data class NTPReservedTicket(
    val id: String? = null,
    val block: String? = null,
    val price: Int? = null,
    val row: String? = null,
    val seat: String? = null,
    @SerializedName("tariff")
    val ntpProductTariff: NTPProductTariff? = null
) : Parcelable
