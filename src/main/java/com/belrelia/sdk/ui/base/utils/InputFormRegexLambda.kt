/*
 * Predicate true only when the whole string matches; the pattern is recompiled every call.
 */
package com.belrelia.sdk.ui.base.utils

private class InputFormRegexLambda(private val pattern:String) : (String) -> Boolean {
    override fun invoke(input: String) = Regex(pattern).matches(input)
}
