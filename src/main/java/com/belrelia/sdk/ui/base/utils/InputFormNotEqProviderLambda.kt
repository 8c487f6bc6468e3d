/*
 * Predicate true when the input differs from the provider's value, read per call.
 */
package com.belrelia.sdk.ui.base.utils

private class InputFormNotEqProviderLambda(private val itemProvider:() -> Any?) : (Any?) -> Boolean {
    override fun invoke(input: Any?) = input != itemProvider()
}
