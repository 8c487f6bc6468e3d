package com.belrelia.sdk.ui.base.utils

/**
 * The provider is re-read on every check, so it compares with the latest value.
 */
private class InputFormNotEqLambda2(private val itemProvider:() -> Any?) : (Any?) -> Boolean {
    override fun invoke(p1: Any?) = p1 != itemProvider()
}
