package com.belrelia.sdk.ui.content.tickets.sell.cards

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.belrelia.sdk.ui.R

/** How a card of each brand is shown: its name and, for a known brand, an icon. */
object Cards {
    data class CardTypeData(@StringRes val titleRes: Int, @DrawableRes val iconRes: Int?)

    private val brands = mapOf(
        "visa" to R.string.axs_credit_card_type_visa,
        "mastercard" to R.string.axs_credit_card_type_mastercard,
        "amex" to R.string.axs_credit_card_type_amex,
        "discover" to R.string.axs_credit_card_type_discover,
    )

    fun getCardTypeData(type: String?): CardTypeData =
        brands[type?.lowercase()?.filter { it.isLetter() }]?.let { CardTypeData(it, R.drawable.ic_credit_card) }
            ?: CardTypeData(R.string.axs_credit_card_type_other, null)
}
