/*
 * Declares payout and payment calls in two groups, each returning an AXSCall to run. Balance and
 * bank-account calls take an AXSFlashUser plus a userId and fail with AXSAuthorizationApiError or
 * AXSUserBankAccountApiError. Credit-card calls take an AXSRegionData and fail with
 * AXSAccountsApiError or AXSAddCreditCardError.
 */
package com.belrelia.sdk.repositories.user.bank

import com.belrelia.sdk.api.models.token.AXSAuthorizationApiError
import com.belrelia.sdk.api.models.user.AXSAccountsApiError
import com.belrelia.sdk.api.models.user.bank.AXSAddCreditCardError
import com.belrelia.sdk.api.models.user.bank.AXSAddCreditCardResponse
import com.belrelia.sdk.api.models.user.bank.AXSGetBalanceResponse
import com.belrelia.sdk.api.models.user.bank.AXSGetBankAccountsResponse
import com.belrelia.sdk.api.models.user.bank.AXSGetCreditCardsResponse
import com.belrelia.sdk.api.models.user.bank.AXSOperateBankAccountsResponse
import com.belrelia.sdk.api.models.user.bank.AXSUserBankAccountApiError
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.models.AXSAddCreditCardInfo
import com.belrelia.sdk.models.AXSBankAccount
import com.belrelia.sdk.models.AXSBankAccountAttributes
import com.belrelia.sdk.models.AXSFlashUser
import com.belrelia.sdk.models.AXSRegionData

/** A linked account's sales balance and bank accounts, and the user's payment cards. */
interface UserBankAccountRepository {
    fun getAccountBalance(fsUser: AXSFlashUser, userId: String): AXSCall<AXSGetBalanceResponse, AXSAuthorizationApiError>
    fun getBankAccounts(fsUser: AXSFlashUser, userId: String): AXSCall<AXSGetBankAccountsResponse, AXSAuthorizationApiError>
    /**
     * Cards are looked up by region alone, with no flash user or userId.
     */
    fun getCreditCards(region: AXSRegionData): AXSCall<AXSGetCreditCardsResponse, AXSAccountsApiError>
    fun addCreditCard(region: AXSRegionData, contextId: String, addCreditCardInfo: AXSAddCreditCardInfo): AXSCall<AXSAddCreditCardResponse, AXSAddCreditCardError>
    /**
     * Adding takes new AXSBankAccountAttributes, while deleting takes an existing AXSBankAccount.
     * Both return AXSOperateBankAccountsResponse, as transferAccountBalance does.
     */
    fun addBankAccount(fsUser: AXSFlashUser, bankAccount: AXSBankAccountAttributes, userId: String): AXSCall<AXSOperateBankAccountsResponse, AXSUserBankAccountApiError>
    fun deleteBankAccount(fsUser: AXSFlashUser, bankAccount: AXSBankAccount, userId: String): AXSCall<AXSOperateBankAccountsResponse, AXSUserBankAccountApiError>
    /**
     * amount is a Float, so it carries float precision. otpCookie is nullable, as in
     * saveUserProfile and the ticket share and transfer calls.
     */
    fun transferAccountBalance(
        fsUser: AXSFlashUser,
        account: AXSBankAccount,
        userId: String,
        amount: Float,
        specialInstructions: String,
        otpCookie: String?,
    ): AXSCall<AXSOperateBankAccountsResponse, AXSUserBankAccountApiError>
}
