/*
 * Wraps each key-value entry of a string map in a FilterParamWrapper, in map iteration order.
 */
package com.rendarex.data.util

import com.rendarex.data.network.core.data.model.shared.`object`.FilterParamWrapper

val Map<String, String>.toFilterParamWrapperList: List<FilterParamWrapper>
    get() = toList().map { FilterParamWrapper(it.first, it.second) }
