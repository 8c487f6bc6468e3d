/*
 * Predicate true when the string parses as a Double; "1e3" passes, "abc" fails.
 */
package com.belrelia.sdk.ui.base.utils

private object InputFormIsDoubleLambda : (String) -> Boolean {
    override fun invoke(input: String) = input.toDoubleOrNull() != null
}
