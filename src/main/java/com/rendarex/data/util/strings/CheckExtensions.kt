package com.rendarex.data.util.strings

/**
 * Null maps to -1, so a caller cannot tell null apart from a real -1.
 */
fun Int?.checkInt() = this ?: -1

fun CharSequence?.isNotNullOrBlank() = this != null && !this.isBlank()

fun CharSequence?.isNotNullOrEmpty() = this != null && this.isNotEmpty()

// Also called with the value as an argument (canvas TicketViewUtil, sdk Sepa presenters).
@JvmName("isNotNullOrEmptyValue") fun isNotNullOrEmpty(value: CharSequence?) = value.isNotNullOrEmpty()
