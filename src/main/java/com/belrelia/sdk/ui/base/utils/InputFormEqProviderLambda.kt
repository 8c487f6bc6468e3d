package com.belrelia.sdk.ui.base.utils

/**
 * The provider is called on every check, so it compares against the current value.
 */
private class InputFormEqLambda2(private val itemProvider:() -> Any?) : (Any?) -> Boolean {
    override fun invoke(p1: Any?) = p1 == itemProvider()
}
