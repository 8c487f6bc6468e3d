/*
 * Predicate true only when the input is null, whatever its type.
 */
package com.belrelia.sdk.ui.base.utils

private object InputFormIsNullLambda : (Any?) -> Boolean {
    override fun invoke(input: Any?) = input == null
}
