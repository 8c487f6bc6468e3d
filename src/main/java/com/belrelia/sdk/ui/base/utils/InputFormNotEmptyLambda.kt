/*
 * Predicate rejecting strings that are empty or only whitespace, as isBlank does.
 */
package com.belrelia.sdk.ui.base.utils

private object InputFormNotEmptyLambda : (String) -> Boolean {
    override fun invoke(input: String) = !input.isBlank()
}
