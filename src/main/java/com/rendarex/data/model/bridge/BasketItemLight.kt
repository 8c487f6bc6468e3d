package com.rendarex.data.model.bridge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A basket line reduced to what a payment screen can carry in its arguments: the item and its quantity. */
@Parcelize
data class BasketItemLight(
    val id: String,
    val quantity: Int
) : Parcelable
