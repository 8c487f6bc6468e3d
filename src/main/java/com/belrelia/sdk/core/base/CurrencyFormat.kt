package com.belrelia.sdk.core.base

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/** Amounts of one currency as text, written the way the locale writes money, and read back. */
class CurrencyFormat(currencyCode: String, locale: Locale) {
    private val numberFormat = NumberFormat.getCurrencyInstance(locale).apply { currency = Currency.getInstance(currencyCode) }
    private val decimalSeparator = java.text.DecimalFormatSymbols.getInstance(locale).monetaryDecimalSeparator

    fun format(value: Number?): String? = value?.let { numberFormat.format(it.toDouble()) }

    /** The amount in text typed by the user (currency sign and grouping optional); null when unreadable. */
    fun parse(text: String?): Float? {
        val plain = text?.filter { it.isDigit() || it == decimalSeparator || it == '-' }?.replace(decimalSeparator, '.')
        return plain?.takeIf { it.isNotEmpty() }?.toFloatOrNull()
    }
}
