package com.belrelia.sdk.core.utils

/** Runs the call on the left for its effect and gives [value]: `navigateUp() so true`. */
@Suppress("UnusedReceiverParameter")
infix fun <T> Any?.so(value: T): T = value
