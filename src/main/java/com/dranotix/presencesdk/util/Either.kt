package com.dranotix.presencesdk.util

/** A result that is either an error (e) or data (d). */
sealed class Either<out L, out R> {
    class Error<out L, out R>(val e: L) : Either<L, R>()

    class Data<out L, out R>(data: R) : Either<L, R>() {
        val d: R = data
    }

    fun isData(): Boolean = this is Data

    /** fnL of the error or fnR of the data. */
    fun <T> wrap(fnL: (L) -> T, fnR: (R) -> T): T = when (this) {
        is Error -> fnL(e)
        is Data -> fnR(d)
    }
}
