package com.belrelia.sdk.core.networking

import com.google.gson.JsonParser

/**
 * Error of a failed SDK request. Subclasses are made by reflection (Class.newInstance), so each
 * keeps a no-argument constructor, and they read the raw body and HTTP code in parse(). Flags of
 * subclasses live in map; an absent flag reads as false.
 */
open class AXSApiError {
    protected val map: MutableMap<String, Any?> = HashMap<String, Any?>().withDefault { false }

    var responseCode: Int = 0
        internal set
    var rawError: String? = null
        internal set
    open var message: String? = null
        internal set
    /** Set when the server refuses the caller's address (HTTP 403). */
    var ipBlocked: Boolean by map
        internal set

    open fun parse(rawError: String?, code: Int) {
        this.rawError = rawError
        responseCode = code
        message = readMessage(rawError)
        if (code == 403) ipBlocked = true
    }

    /** The "message" (or "error_description", "error") field of a JSON object body; else null. */
    private fun readMessage(raw: String?): String? = try {
        val json = raw?.let { JsonParser.parseString(it) }?.takeIf { it.isJsonObject }?.asJsonObject
        listOf("message", "error_description", "error")
            .firstNotNullOfOrNull { key -> json?.get(key)?.takeIf { it.isJsonPrimitive }?.asString }
    } catch (e: RuntimeException) {
        null
    }

    override fun toString() = "${javaClass.simpleName}($responseCode, $message)"
}
