/*
 * Returns the fixed Long captured at construction on every call.
 */
package com.belrelia.sdk.core.utils

private class LongDefault(private val defaultValue: Long) : () -> Long {
    override fun invoke() = defaultValue
}
