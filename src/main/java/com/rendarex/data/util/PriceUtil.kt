/*
 * Formats prices with the currency format of a locale read from a string resource. Both public
 * formatters go through format(), which divides the amount by a fixed divisor and swaps
 * non-breaking spaces for plain ones.
 */
package com.rendarex.data.util

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.rendarex.data.R
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

object PriceUtil {

    /**
     * Divisor for BigDecimal amounts, which are formatted unchanged.
     */
    @VisibleForTesting
    const val PRICE_FORMAT = 1f

    /**
     * Divisor for Int product amounts: 1250 becomes 12.5 before formatting.
     */
    @VisibleForTesting
    const val PRICE_PRODUCT_FORMAT = 100f

    private const val SPACE = " "
    private const val NON_BREAKING_SPACE = "\u00A0"

    /**
     * Some locales put a non-breaking space between number and symbol; it becomes an ordinary
     * space.
     */
    private fun format(context: Context, amount: Float, priceDivider: Float): String {
        return NumberFormat.getCurrencyInstance(getClientLocale(context))
            .format(amount / priceDivider).replace(NON_BREAKING_SPACE, SPACE)
    }

    fun formatPrice(context: Context, amount: BigDecimal?): String {
        // A null amount formats as zero.
        return format(context, (amount ?: BigDecimal.ZERO).toFloat(), PRICE_FORMAT)
    }

    fun formatProductPrice(context: Context, amount: Int): String {
        return format(context, amount.toFloat(), PRICE_PRODUCT_FORMAT)
    }

    /**
     * Currency.getInstance throws IllegalArgumentException when the locale's country has no
     * supported currency.
     */
    fun getCurrency(context: Context): Currency = Currency.getInstance(getClientLocale(context))

    fun getClientLocale(context: Context): Locale {
        val priceLocaleIdentifier =
            context.resources.getString(R.string.PriceLocaleIdentifier)
        // "en_GB" gives Locale("en", "GB"); a value without "_" uses the whole string for both
        // language and country.
        return Locale(priceLocaleIdentifier.substringBefore("_"), priceLocaleIdentifier.substringAfter("_"))
    }

    /**
     * compareTo ignores scale, so 1.0 against 1.00 is false; null on either side also gives false.
     */
    fun isGreaterThan(value: BigDecimal?, comparedTo: BigDecimal?) =
        value != null && comparedTo != null && value.compareTo(comparedTo) > 0
}
