package com.rendarex.data.client.model.v2.response

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The server's ISO-8601 date-times, with or without milliseconds. */
private val ISO_8601_PATTERNS = listOf("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX")

/** Reads an ISO-8601 date-time from the GraphQL API; null when it is not one. */
fun String.formatDate(): Date? = ISO_8601_PATTERNS.firstNotNullOfOrNull { pattern ->
    try {
        SimpleDateFormat(pattern, Locale.US).parse(this)
    } catch (e: ParseException) {
        null
    }
}
