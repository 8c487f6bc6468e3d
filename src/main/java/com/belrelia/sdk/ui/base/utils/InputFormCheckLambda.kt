/*
 * Wraps a predicate as a validator returning null on success, else errorCode.
 */
package com.belrelia.sdk.ui.base.utils

private class InputFormCheckLambda(private val condition: (Any?) -> Boolean, private val errorCode:Int) : (Any?) -> Int? {
    override fun invoke(input: Any?) = if (condition(input)) null else errorCode
}
