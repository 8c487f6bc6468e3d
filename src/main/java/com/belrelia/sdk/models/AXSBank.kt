package com.belrelia.sdk.models

import java.io.Serializable

/** A bank account the sales balance of a linked account can be paid out to; number is masked. */
data class AXSBankAccount(
    val id: String,
    val accountType: Type,
    val accountNumber: String? = null,
    val routingNumber: String? = null,
    val bankName: String? = null,
) : Serializable {
    enum class Type { Checking, Savings }
}

/** A new bank account: the holder's name and address, and the account. */
data class AXSBankAccountAttributes(
    val firstName: String,
    val lastName: String,
    val address1: String,
    val address2: String?,
    val city: String,
    val state: String,
    val zipCode: String,
    val accountType: AXSBankAccount.Type,
    val accountNumber: String,
    val routingNumber: String,
) : Serializable

/** A payment card kept on the account (for seller fees); type is the card brand. */
data class AXSCreditCard(
    val id: String,
    val type: String?,
    val lastDigits: String?,
    val expirationMonth: Int = 0,
    val expirationYear: Int = 0,
) : Serializable

/** A new payment card, with its holder's billing address (state: its code, country: ISO code). */
data class AXSAddCreditCardInfo(
    val cardNumber: String,
    val nameOnCard: String,
    val expirationMonth: Int,
    val expirationYear: Int,
    val address1: String,
    val address2: String?,
    val city: String,
    val state: String?,
    val zipCode: String,
    val country: String,
) : Serializable

/** A country a card's billing address can be in, with its states (none: the country has none to choose). */
data class AXSCountry(val code: String, val name: String, val states: List<AXSState> = emptyList()) : Serializable

data class AXSState(val code: String, val name: String) : Serializable
