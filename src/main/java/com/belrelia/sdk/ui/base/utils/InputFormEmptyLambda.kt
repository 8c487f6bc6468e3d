/*
 * Predicate true only for a zero-length string; " " counts as non-empty.
 */
package com.belrelia.sdk.ui.base.utils

private object InputFormEmptyLambda : (String) -> Boolean {
    override fun invoke(input: String) = input.isEmpty()
}
