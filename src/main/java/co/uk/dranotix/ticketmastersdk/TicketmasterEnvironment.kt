/*
 * Picks the API base URL: test and staging return fixed addresses, while production reads its URL
 * from a string resource through the given Context.
 */
package co.uk.dranotix.ticketmastersdk

import android.content.Context

enum class TicketmasterEnvironment {

    TEST {
        override fun baseUrl(context: Context) = "https://livenation-test.apigee.net/mfxapi-tpi/"
    },

    STAGING {
        override fun baseUrl(context: Context) = "https://livenation-test.apigee.net/mfxapi-stage/"
    },

    PRODUCTION {
        override fun baseUrl(context: Context) = context.getString(R.string.ticketmaster_production_base_url)
    };

    abstract fun baseUrl(context: Context) : String
}
