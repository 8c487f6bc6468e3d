/*
 * Opens the order-details, sell and transfer web pages for one event and order. Each public method
 * builds its URL from a fixed path, the event id, the encoded order id and a shared query string.
 * It then hands that URL to one CookieResolver, together with the cookie domain and cookie name.
 */
package com.dranotix.presencesdk.event_tickets

import android.content.Context

import com.dranotix.presencesdk.util.CookieResolver
import com.dranotix.presencesdk.util.LocaleHelper

class UkTransferSellOrderHandler {

    private val cookieResolver = CookieResolver()
    /**
     * Every page gets the same fixed flags, with the language taken from LocaleHelper for the
     * given context.
     */
    private fun getMobileParameters(context: Context): String {
        return "?f_app=true&consent_categories=all&consent_vendors=all&client_platform=android&" +
                "language=${LocaleHelper.getLocaleForWeb(context)}"
    }

    fun order(context: Context, eventId: String, encodedOrderId: String?) {
        val url = "https://www.shop.example/user/events/upcoming/details/" +
                "$eventId/$encodedOrderId${getMobileParameters(context)}"
        cookieResolver.openWebWithCookie(context, ".shop.example", url, "SOTC")
    }

    fun sell(context: Context, eventId: String, encodedOrderId: String?) {
        val url = "https://www.shop.example/user/events/sell/" +
                "$eventId/$encodedOrderId${getMobileParameters(context)}"
        cookieResolver.openWebWithCookie(context, ".shop.example", url, "SOTC")
    }

    fun transfer(context: Context, eventId: String, encodedOrderId: String?) {
        val url = "https://www.shop.example/user/events/details/transfer/" +
                "$eventId/$encodedOrderId${getMobileParameters(context)}"
        cookieResolver.openWebWithCookie(context, ".shop.example", url, "SOTC")
    }
}
