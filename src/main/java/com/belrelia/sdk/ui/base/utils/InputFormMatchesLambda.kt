/*
 * Predicate comparing the string with the provider's current value, optionally ignoring case; a
 * null value never matches.
 */
package com.belrelia.sdk.ui.base.utils

private class InputFormMatchesLambda(private val itemProvider:() -> String?, private val ignoreCase:Boolean) : (String) -> Boolean {
    override fun invoke(input: String) = input.equals(itemProvider(), ignoreCase)
}
