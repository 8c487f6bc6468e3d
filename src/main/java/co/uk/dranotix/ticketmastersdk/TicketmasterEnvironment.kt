package co.uk.dranotix.ticketmastersdk

enum class TicketmasterEnvironment {

    TEST {
        override fun baseUrl() = "https://livenation-test.apigee.net/mfxapi-tpi/"
    },

    STAGING {
        override fun baseUrl() = "https://livenation-test.apigee.net/mfxapi-stage/"
    },

    PRODUCTION {
        override fun baseUrl() = "https://app.ticketmaster.eu/mfxapi/v1/"
    };

    abstract fun baseUrl() : String
}
