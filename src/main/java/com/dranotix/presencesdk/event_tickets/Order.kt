/*
 * Holds one order's identifiers and optional location as a Parcelable value, so it can travel in
 * Android bundles.
 */
package com.dranotix.presencesdk.event_tickets

import android.os.Parcelable
import com.dranotix.presencesdk.PresenceModuleDelegate
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Order(val orderId: String?, val displayOrderId: String?, val encodedOrderId: String?, val legacyOrderId: String?,
                 val latLng: PresenceModuleDelegate.LatLng?) : Parcelable
