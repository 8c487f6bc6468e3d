/*
 * Yields the first validator's error code, else the second's result for the same input.
 */
package com.belrelia.sdk.ui.base.utils

private class InputFormAndLambda(private val thisAnd:(v: Any?) -> Int?, private val other:(v: Any?) -> Int?) : (Any?) -> Int? {
    override fun invoke(input: Any?) = thisAnd(input) ?: other(input)
}
