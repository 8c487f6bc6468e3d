/*
 * Lists the two granularity states, ALWAYS and APPINUSE.
 */
package com.rendarex.data.network.general.data

enum class LocationGranularStatus {
    ALWAYS, APPINUSE
}
