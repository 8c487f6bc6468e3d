/*
 * Cache-Control directives whose toString is the header text; LONG_CACHE allows 86400 seconds of
 * staleness.
 */
package com.rendarex.data.client

enum class CacheMode(private val cacheMode: String) {
    FORCE_NETWORK("no-cache"),
    CACHE_ONLY("only-if-cached"),
    SHORT_CACHE("only-if-cached, max-stale=10"),
    LONG_CACHE("only-if-cached, max-stale=${24 * (60 * 60)}");

    override fun toString(): String = cacheMode
}
