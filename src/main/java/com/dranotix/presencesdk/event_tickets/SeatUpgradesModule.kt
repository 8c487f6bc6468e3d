/*
 * Builds a module card that offers seat upgrades for one event. Its button opens a web page
 * through the cookie resolver. The page URL is a team-specific SSO base followed by a
 * Base64-encoded deeplink path, which carries the event id, the seat-upgrade flow flags and the
 * web locale.
 */
package com.dranotix.presencesdk.event_tickets

import android.content.Context
import com.dranotix.presencesdk.R
import com.dranotix.presencesdk.TmxGlobalConstants
import com.dranotix.presencesdk.util.CommonUtils
import com.dranotix.presencesdk.util.CookieResolver
import com.dranotix.presencesdk.util.LocaleHelper
import com.dranotix.presencesdk.util.toBase64Encoded

internal class SeatUpgradesModule(private val context: Context) {

    private val baseURl = TmxGlobalConstants.HOST_AM_TICKETMASTER +
            CommonUtils.getTeamName(context) + "/sso?"

    internal val cookieResolver = CookieResolver()

    fun build(eventId: String): ModuleBase {
        val builder = ModuleBase(context)

        // The whole path, query string included, is encoded so that it travels as the value of a
        // single deeplink parameter.
        val deeplinkPath = "my-events/$eventId?flow=seatupgrade&f_appview=true&f_appview_version=6&lang_code=${LocaleHelper.getLocaleForWeb(builder.context)}".toBase64Encoded()

        val url = baseURl + "deeplink=$deeplinkPath"

        builder.apply {
            setHeader(R.layout.presence_sdk_seat_upgrades_module_header)
            setLeftButtonText(
                builder.context.getString(
                    R.string.presence_sdk_seat_upgrades_button
                )
            )
            // Each click passes the URL built above, the cookie domain and COOKIE_NAME to the
            // resolver.
            setLeftClickListener {
                cookieResolver.openWebWithCookie(
                    builder.context,
                    TmxGlobalConstants.HOST_AM_DOMAIN_COOKIE,
                    url,
                    COOKIE_NAME
                )
            }
        }

        return builder
    }

    companion object {
        private const val COOKIE_NAME = "amsotc"
    }
}
