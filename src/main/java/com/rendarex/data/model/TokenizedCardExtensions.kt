package com.rendarex.data.model

import com.rendarex.data.network.core.data.model.payment.wrapper.CardWrapper

internal fun TokenizedCard.toCardWrapper(): CardWrapper {
    // Expiry date holds the month before the slash and the year after it
    val year = expiryDate.substringAfter("/")
    val month = expiryDate.substringBefore("/")

    return CardWrapper(
        brand,
        cardNumber,
        month,
        year,
        cvc,
        last4
    )
}
