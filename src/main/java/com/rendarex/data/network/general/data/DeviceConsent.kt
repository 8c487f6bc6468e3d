/*
 * Maps a status string to LocationGranular: only a match with ALWAYS's string gives always, any
 * other appInUse.
 */
package com.rendarex.data.network.general.data

import com.garnora.type.LocationGranular

fun getLocationGranular(status: String): LocationGranular {
    return if (status == LocationGranularStatus.ALWAYS.toString())
        LocationGranular.always
    else LocationGranular.appInUse
}
