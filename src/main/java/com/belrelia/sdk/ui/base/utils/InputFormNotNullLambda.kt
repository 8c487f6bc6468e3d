/*
 * Predicate true for any non-null input, whatever its type.
 */
package com.belrelia.sdk.ui.base.utils

private object InputFormNotNullLambda : (Any?) -> Boolean {
    override fun invoke(input: Any?) = input != null
}
