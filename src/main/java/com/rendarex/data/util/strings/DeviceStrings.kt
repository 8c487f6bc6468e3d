/*
 * Abstracts app, currency, secret, OS and version strings behind one interface.
 */
package com.rendarex.data.util.strings

interface DeviceStrings {
    val appCode: String
    val appCurrency: String
    val clientSecret: String
    val osVersion: String
    val versionName: String

    fun orderCodePrefix(orderId: Int): String
}
