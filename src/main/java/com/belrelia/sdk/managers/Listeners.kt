package com.belrelia.sdk.managers

/** A callback for hosts written in Java: receives data. */
interface Listener<T> {
    fun invoke(data: T)
}

/** A callback for hosts written in Java: receives where an event came from and its data. */
interface SourceListener<S, T> {
    fun invoke(source: S, data: T)
}
