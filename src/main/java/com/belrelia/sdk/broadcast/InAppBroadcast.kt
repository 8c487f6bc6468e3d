package com.belrelia.sdk.broadcast

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * What the SDK's screens tell the host app, as local broadcasts: the host registers a receiver for
 * [action].
 */
sealed class InAppBroadcast(val action: String) {

    /** The user asked to see the events on sale. */
    object SeeAllOffers : InAppBroadcast("com.belrelia.sdk.broadcast.SEE_ALL_OFFERS")

    fun send(context: Context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(action))
    }
}
