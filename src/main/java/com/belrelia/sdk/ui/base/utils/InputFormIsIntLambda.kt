/*
 * Predicate true when the string parses as an Int; "12" passes, "1.5" fails.
 */
package com.belrelia.sdk.ui.base.utils

private object InputFormIsIntLambda : (String) -> Boolean {
    override fun invoke(input: String) = input.toIntOrNull() != null
}
