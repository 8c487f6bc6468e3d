/*
 * Predicate true when the string parses as a Float; "1.5" passes, "x" fails.
 */
package com.belrelia.sdk.ui.base.utils

private object InputFormIsFloatLambda : (String) -> Boolean {
    override fun invoke(input: String) = input.toFloatOrNull() != null
}
