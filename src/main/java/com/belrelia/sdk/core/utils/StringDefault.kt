/*
 * Returns the String captured at construction, which may be null, on every call.
 */
package com.belrelia.sdk.core.utils

private class StringDefault(private val defaultValue: String?) : () -> String? {
    override fun invoke() = defaultValue
}
