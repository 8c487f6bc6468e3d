/*
 * Returns the fixed Boolean captured at construction on every call.
 */
package com.belrelia.sdk.core.utils

private class BoolDefault(private val defaultValue: Boolean) : () -> Boolean {
    override fun invoke() = defaultValue
}
