package com.belrelia.sdk.ui.base.utils

/**
 * True for any non-null value, including an empty string.
 */
private object InputFormNotNullLambda : (Any?) -> Boolean {
    override fun invoke(p1: Any?) = p1 != null
}
