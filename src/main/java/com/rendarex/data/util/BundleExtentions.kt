/*
 * Stores enums by ordinal and null as -1. getEnum returns the default for a missing key or any
 * negative stored value.
 */
package com.rendarex.data.util

import android.os.Bundle

public inline fun <reified T : Enum<T>> Bundle.getEnum(key: String, default: T): T {
    val index = getInt(key, -1)
    return if(index >= 0) {
        enumValues<T>()[index]
    } else {
        default
    }
}

public fun <T: Enum<T>> Bundle.putEnum(key: String, value: T?) {
    putInt(key, value?.ordinal ?: -1)
}

public fun Bundle.putInt(key: String, value: Int?) {
    putInt(key, value ?: -1)
}
