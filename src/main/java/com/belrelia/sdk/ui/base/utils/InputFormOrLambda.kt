package com.belrelia.sdk.ui.base.utils

/**
 * The `other` validator runs only when `thisOr` has already failed.
 */
private class InputFormOrLambda(private val thisOr:(v: Any?) -> Int?, private val other:(v: Any?) -> Int?) : (Any?) -> Int? {
    // Reports the first validator's error only when both validators fail.
    override fun invoke(input: Any?) = thisOr(input)?.let { if (other(input) == null) null else it }
}
