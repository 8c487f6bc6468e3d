/*
 * Adapts UserBankAccountApi to the UserBankAccountRepository contract. Each method passes its
 * arguments unchanged to one api method, inside a lambda given to AXSCall. The class holds only
 * the api and keeps no state between calls, so the methods can be called in any order. Each
 * AXSCall's type arguments fix the success and error types a caller receives.
 */
package com.belrelia.sdk.repositories.impl.user.bank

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
import com.belrelia.sdk.repositories.user.bank.UserBankAccountRepository

class UserBankAccountApiRepository(private val api: UserBankAccountApi) : UserBankAccountRepository {

    /**
     * Balance and bank-account lookups report failures as AXSAuthorizationApiError, unlike the
     * write operations below.
     */
    override fun getAccountBalance(
        fsUser: AXSFlashUser,
        userId: String
    ): AXSCall<AXSGetBalanceResponse, AXSAuthorizationApiError> = AXSCall {
        api.getAccountBalance(fsUser = fsUser, userId = userId)
    }

    override fun getBankAccounts(
        fsUser: AXSFlashUser,
        userId: String
    ): AXSCall<AXSGetBankAccountsResponse, AXSAuthorizationApiError> = AXSCall {
        api.getBankAccounts(fsUser = fsUser, userId = userId)
    }

    /**
     * Credit-card calls are keyed by region alone, with no user or userId, and use their own error
     * types.
     */
    override fun getCreditCards(region: AXSRegionData): AXSCall<AXSGetCreditCardsResponse, AXSAccountsApiError> {
        return AXSCall { api.getCreditCards(region = region) }
    }

    override fun addCreditCard(
        region: AXSRegionData,
        contextId: String,
        addCreditCardInfo: AXSAddCreditCardInfo
    ): AXSCall<AXSAddCreditCardResponse, AXSAddCreditCardError> = AXSCall {
        // The plural api method name is called from this singular method; addCreditCardInfo is
        // forwarded unchanged.
        api.addCreditCards(
            region = region, contextId = contextId, addCreditCardInfo = addCreditCardInfo
        )
    }

    override fun addBankAccount(
        fsUser: AXSFlashUser,
        bankAccount: AXSBankAccountAttributes,
        userId: String
    ) = AXSCall<AXSOperateBankAccountsResponse, AXSUserBankAccountApiError> {
        api.addBankAccount(
            fsUser = fsUser, bankAccount = bankAccount, userId = userId
        )
    }

    override fun deleteBankAccount(
        fsUser: AXSFlashUser,
        bankAccount: AXSBankAccount,
        userId: String
    ) = AXSCall<AXSOperateBankAccountsResponse, AXSUserBankAccountApiError> {
        api.deleteBankAccount(
            fsUser = fsUser, bankAccount = bankAccount, userId = userId
        )
    }

    /**
     * otpCookie is nullable and forwarded as is, so any meaning of null rests with the api.
     */
    override fun transferAccountBalance(
        fsUser: AXSFlashUser,
        account: AXSBankAccount,
        userId: String,
        amount: Float,
        specialInstructions: String,
        otpCookie: String?
    ): AXSCall<AXSOperateBankAccountsResponse, AXSUserBankAccountApiError> = AXSCall {
        // Arguments are passed by position in the api's order, with amount before userId, unlike
        // this method's parameter list. A change to either signature must be mirrored here.
        api.transferFundsToBankAccount(
            fsUser,
            account,
            amount,
            userId,
            specialInstructions,
            otpCookie
        )
    }


}
