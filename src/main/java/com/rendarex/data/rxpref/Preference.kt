package com.rendarex.data.rxpref

/** One stored value of a SharedPreferences file, read with its default. */
interface Preference<T> {
    val key: String
    val defaultValue: T
    fun get(): T
    fun set(value: T)
    fun isSet(): Boolean
    fun delete()
}
