/*
 * Predicate for lengths in min..max inclusive; with 2..4, "abc" passes, "abcde" fails.
 */
package com.belrelia.sdk.ui.base.utils

private class InputFormLengthLambda(private val min:Int, private val max:Int) : (String) -> Boolean {
    override fun invoke(input: String) = min <= input.length && max >= input.length
}
