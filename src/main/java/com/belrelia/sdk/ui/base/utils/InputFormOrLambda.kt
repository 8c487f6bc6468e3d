package com.belrelia.sdk.ui.base.utils

/**
 * The `other` validator runs only when `thisOr` has already failed.
 */
private class InputFormOrLambda(private val thisOr:(v: Any?) -> Int?, private val other:(v: Any?) -> Int?) : (Any?) -> Int? {
    // Reports the first validator's error only when both validators fail.
    override fun invoke(p1: Any?) = thisOr(p1)?.let { if (other(p1) == null) null else it }
}
