/*
 * Returns the fixed Int captured at construction on every call.
 */
package com.belrelia.sdk.core.utils

private class IntDefault(private val defaultValue: Int) : () -> Int {
    override fun invoke() = defaultValue
}
