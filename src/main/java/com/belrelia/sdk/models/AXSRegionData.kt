package com.belrelia.sdk.models

import com.belrelia.sdk.core.base.CurrencyFormat
import java.util.Locale

/** The regions the SDK serves; regionId is the server's id of the region. */
enum class AXSRegionData(val regionId: Int, private val currencyCode: String, private val locale: Locale) {
    US(1, "USD", Locale.US),
    UK(2, "GBP", Locale.UK),
    SE(3, "SEK", Locale("sv", "SE")),
    CA(4, "CAD", Locale.CANADA),
    AU(5, "AUD", Locale("en", "AU"));

    /** Amounts in the given currency (else the region's own), written the region's way. */
    fun getCurrencyFormat(currencyCode: String? = null) = CurrencyFormat(currencyCode ?: this.currencyCode, locale)

    /** Sellers of the region pay the resale fees with a card kept on their account (US only). */
    fun isCreditCardAddingSupported(): Boolean = this == US

    /** The third-party sign-ins offered to users of the region. */
    val socialLoginOptions: List<AXSSocialLoginOption> get() = AXSSocialLoginOption.values().toList()

    companion object {
        fun fromId(regionId: Int?): AXSRegionData = values().firstOrNull { it.regionId == regionId } ?: US
    }
}
