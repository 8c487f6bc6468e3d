/*
 * Builds a User-Agent from app label/version plus the system http.agent property, and puts it into
 * header maps.
 */
package com.dranotix.presencesdk.common

import android.content.Context

internal const val HEADER_USER_AGENT = "User-Agent"

internal fun MutableMap<String, String>.appendUserAgent(context: Context) =
    put(HEADER_USER_AGENT, context.userAgent())

internal fun Context.userAgent() = "${appName()}/${appVersion()} ${System.getProperty("http.agent")}"
