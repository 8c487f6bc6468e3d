/*
 * Appends a trailing slash when missing; last() throws on an empty string.
 */
package com.rendarex.data.util

fun String.validateBaseUrl() = if (last() != '/') "$this/" else this
