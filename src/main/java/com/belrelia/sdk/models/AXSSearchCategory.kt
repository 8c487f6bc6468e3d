package com.belrelia.sdk.models

/** What a search looks for; id is the server's category number. */
enum class AXSSearchCategory(val id: Int) {
    Events(1),
    Performers(2),
    Venues(3),
}
