/*
 * Predicate true when the input differs from the fixed item by ==.
 */
package com.belrelia.sdk.ui.base.utils

private class InputFormNotEqItemLambda(private val item:Any?) : (Any?) -> Boolean {
    override fun invoke(input: Any?) = input != item
}
