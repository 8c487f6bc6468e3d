package com.belrelia.sdk.api.models.user.bank

import com.belrelia.sdk.api.models.user.AXSAccountsApiError
import com.belrelia.sdk.models.AXSBankAccount
import com.belrelia.sdk.models.AXSCreditCard

/** A linked account's sales balance (what its sold tickets earned and is not paid out yet). */
data class AXSGetBalanceResponse(val balance: Float = 0f, val currencyCode: String? = null)

data class AXSGetBankAccountsResponse(val bankAccounts: List<AXSBankAccount> = emptyList())

data class AXSGetCreditCardsResponse(val cards: List<AXSCreditCard> = emptyList())

data class AXSAddCreditCardResponse(val card: AXSCreditCard? = null)

/** Answer to adding or removing a bank account or to a payout. */
data class AXSOperateBankAccountsResponse(val success: Boolean = false, val message: String? = null)

open class AXSUserBankAccountApiError : AXSAccountsApiError()

open class AXSAddCreditCardError : AXSAccountsApiError()
