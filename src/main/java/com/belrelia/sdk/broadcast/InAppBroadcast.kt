package com.belrelia.sdk.broadcast

import android.content.Context
import android.content.Intent

/** What the SDK tells the host app within the app (broadcasts limited to the app's own package). */
object InAppBroadcast {
    /** The user asked to see all offers: the host opens its offers. */
    object SeeAllOffers {
        const val ACTION = "com.belrelia.sdk.broadcast.SEE_ALL_OFFERS"

        fun send(context: Context) = context.sendBroadcast(Intent(ACTION).setPackage(context.packageName))
    }
}
