/*
 * Detects the HTTP 504 error that the code treats as having no internet.
 */
package com.rendarex.sdk.util

import retrofit2.HttpException

const val NO_INTERNET = 504

fun Throwable.isNoInternet() =
    this is HttpException && this.code() == NO_INTERNET
