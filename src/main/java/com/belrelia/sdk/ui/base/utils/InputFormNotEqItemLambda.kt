package com.belrelia.sdk.ui.base.utils

/**
 * Compares with `!=`, so a null `item` rejects only null input.
 */
private class InputFormNotEqLambda1(private val item:Any?) : (Any?) -> Boolean {
    override fun invoke(p1: Any?) = p1 != item
}
