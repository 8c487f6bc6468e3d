/*
 * Describes each supported country as a market identifier and a login URL.
 */
package co.uk.dranotix.ticketmastersdk

import android.content.Context

enum class TicketmasterDomain {

    FINLAND {
        override fun market() = "member-mfx-finland"
        override fun loginUrl(context: Context) = context.getString(R.string.ticketmaster_finland_login_url)
    },

    SWEDEN {
        override fun market() = "member-mfx-sweden"
        override fun loginUrl(context: Context) = context.getString(R.string.ticketmaster_sweden_login_url)
    };

    /**
     * The login URL comes from string resources, so callers need a Context; the market string is
     * fixed per constant.
     */
    abstract fun market() : String
    abstract fun loginUrl(context: Context) : String
}
