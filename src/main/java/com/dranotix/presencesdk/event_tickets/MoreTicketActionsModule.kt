/*
 * Builds a module whose left button opens a web page with a cookie, using an SSO URL made of a
 * host constant, the team name and a Base64-encoded deep link. The deep link holds the event id,
 * fixed flow and app-view flags, and the web locale, all read once when build runs.
 */
package com.dranotix.presencesdk.event_tickets

import android.content.Context
import com.dranotix.presencesdk.R
import com.dranotix.presencesdk.TmxGlobalConstants
import com.dranotix.presencesdk.util.CommonUtils
import com.dranotix.presencesdk.util.CookieResolver
import com.dranotix.presencesdk.util.LocaleHelper
import com.dranotix.presencesdk.util.toBase64Encoded

/**
 * "More ticket actions" view.
 */
class MoreTicketActionsModule(private val context: Context, private val eventId: String) {

    internal val cookieResolver = CookieResolver()
    private lateinit var title: String

    /**
     * The result ends with "/sso?", so callers append query parameters directly without adding a
     * separator.
     */
    private fun generatedUrl(): String {
        var amtmUrl = ""

        amtmUrl += TmxGlobalConstants.HOST_AM_TICKETMASTER
        amtmUrl += CommonUtils.getTeamName(context) + "/sso?"
        return amtmUrl
    }

    /**
     * Only the deep-link value is Base64-encoded; the "deeplink=" key and the SSO prefix stay
     * plain text in the final URL.
     */
    fun build(): ModuleBase {
        val module = ModuleBase(context)

        //sso?deeplink=
        val url = generatedUrl() + "deeplink=" + ("my-events" + "/" + eventId +
                "?flow=more-links&f_appview=true&f_appview_version=6&lang_code=" +
                LocaleHelper.getLocaleForWeb(module.context)).toBase64Encoded()


        title = module.resources.getString(R.string.presence_sdk_more_tickets_actions)

        module.setLeftButtonText(title)
        // The listener captures the URL built above, so later locale changes do not affect it
        // until build is called again.
        module.setLeftClickListener {
            cookieResolver.openWebWithCookie(module.context, TmxGlobalConstants.HOST_AM_DOMAIN_COOKIE, url, COOKIE_NAME)
        }

        return module

    }

    companion object {
        private const val COOKIE_NAME = "amsotc"
    }
}
