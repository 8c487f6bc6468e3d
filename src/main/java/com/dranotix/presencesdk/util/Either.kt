package com.dranotix.presencesdk.util

/** A result that is either an error or data. */
sealed class Either<out L, out R> {
    class Error<out L, out R>(val error: L) : Either<L, R>()

    class Data<out L, out R>(data: R) : Either<L, R>() {
        val data: R = data
    }

    fun isData(): Boolean = this is Data

    /** fnL of the error or fnR of the data. */
    fun <T> wrap(fnL: (L) -> T, fnR: (R) -> T): T = when (this) {
        is Error -> fnL(error)
        is Data -> fnR(data)
    }
}
