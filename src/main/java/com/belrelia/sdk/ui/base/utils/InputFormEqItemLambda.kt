package com.belrelia.sdk.ui.base.utils

/**
 * Compares with `==`, so a null `item` accepts only null input.
 */
private class InputFormEqLambda1(private val item:Any?) : (Any?) -> Boolean {
    override fun invoke(p1: Any?) = p1 == item
}
