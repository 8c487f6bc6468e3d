/*
 * Predicate comparing input to a fixed item with ==, so null matches null.
 */
package com.belrelia.sdk.ui.base.utils

private class InputFormEqItemLambda(private val item:Any?) : (Any?) -> Boolean {
    override fun invoke(input: Any?) = input == item
}
