/*
 * Predicate comparing input with == to the provider's value, fetched on each call.
 */
package com.belrelia.sdk.ui.base.utils

private class InputFormEqProviderLambda(private val itemProvider:() -> Any?) : (Any?) -> Boolean {
    override fun invoke(input: Any?) = input == itemProvider()
}
