package co.uk.dranotix.ticketmastersdk

enum class TicketmasterDomain {

    FINLAND {
        override fun market() = "member-mfx-finland"
        override fun loginUrl() = "http://192.168.1.201:8081/oauth/authorize"
    },

    SWEDEN {
        override fun market() = "member-mfx-sweden"
        override fun loginUrl() = "https://ticketmaster.se/oauth/authorize"
    };

    abstract fun market() : String
    abstract fun loginUrl() : String
}
