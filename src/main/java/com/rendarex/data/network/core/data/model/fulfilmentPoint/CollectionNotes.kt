/*
 * Parcelable holder of two nullable virtual-queue texts, for pre-order and check-in.
 */
package com.rendarex.data.network.core.data.model.fulfilmentPoint

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CollectionNotes(
        val virtualQueuePreOrder: String?,
        val virtualQueueCheckin: String?
): Parcelable
