/*
 * Holds what the app collects to save a payment source and converts it into the GraphQL
 * PaymentSourceInput. asInput wraps every nullable value with Optional.presentIfNotNull, so a null
 * is left out of the input rather than sent. It always sets the type to card, and it fills the
 * card's missing fields with empty strings.
 */
package com.rendarex.data.network.core.data.model.payment.wrapper

import android.os.Parcelable
import com.apollographql.apollo3.api.Optional
import com.garnora.type.CardInput
import com.garnora.type.PaymentSourceAddressInput
import com.garnora.type.PaymentSourceBillingDetailsInput
import com.garnora.type.PaymentSourceInput
import com.garnora.type.PaymentSourceType
import kotlinx.parcelize.Parcelize

/** A payment source to save: its id (when known), billing details and tokenized card. */
@Parcelize
data class PaymentSourceWrapper(
    val id: String?,
    val billingDetailsInput: PaymentSourceBillingDetailsWrapper?,
    val card: CardWrapper?
) : Parcelable

/**
 * PaymentSource also uses this when reading a saved source back.
 */
@Parcelize
data class PaymentSourceBillingDetailsWrapper(
    val address: PaymentSourceAddressWrapper?,
    val email: String?,
    val name: String?,
    val phone: String?
) : Parcelable

/**
 * The converters in PaymentSource fill these fields by position, so their order must not change.
 */
@Suppress("PropertyName")
@Parcelize
data class PaymentSourceAddressWrapper(
    val address_city: String?,
    val address_country: String?,
    val address_line_1: String?,
    val address_line_2: String?,
    val address_state: String?,
    val address_zip: String?
) : Parcelable

/** A card as the card vault tokenized it. */
@Parcelize
data class CardWrapper(
    val brand: String?,
    val numberToken: String?,
    val expirationMonthToken: String?,
    val expirationYearToken: String?,
    val cvvToken: String?,
    val last4: String?
) : Parcelable

/**
 * For example, a wrapper with a null id, null billing details and a card whose last4 is null gives
 * Absent id and billingDetails, type Present(card), and a card whose last4 is "".
 */
val PaymentSourceWrapper.asInput: PaymentSourceInput
    get() = PaymentSourceInput(
        id = Optional.presentIfNotNull(id),
        type = Optional.Present(PaymentSourceType.card),
        billingDetails = Optional.presentIfNotNull(billingDetailsInput?.let { details ->
            PaymentSourceBillingDetailsInput(
                address = Optional.presentIfNotNull(details.address?.let {
                    // Arguments are positional and must follow PaymentSourceAddressInput's
                    // parameter order, not this wrapper's field order.
                    PaymentSourceAddressInput(
                        Optional.presentIfNotNull(it.address_city),
                        Optional.presentIfNotNull(it.address_country),
                        Optional.presentIfNotNull(it.address_line_1),
                        Optional.presentIfNotNull(it.address_line_2),
                        Optional.presentIfNotNull(it.address_zip),
                        Optional.presentIfNotNull(it.address_state)
                    )
                }),
                email = Optional.presentIfNotNull(details.email),
                name = Optional.presentIfNotNull(details.name),
                phone = Optional.presentIfNotNull(details.phone)
            )
        }),
        card = Optional.presentIfNotNull(card?.let {
            // These arguments are positional too, in CardInput's parameter order, and orEmpty
            // sends each null field as an empty string.
            CardInput(
                it.brand.orEmpty(), it.numberToken.orEmpty(), it.expirationMonthToken.orEmpty(),
                it.expirationYearToken.orEmpty(), it.cvvToken.orEmpty(), it.last4.orEmpty()
            )
        })
    )
