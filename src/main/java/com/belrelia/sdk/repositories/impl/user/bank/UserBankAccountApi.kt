/*
 * Builds authorized requests on the accounts API, version v1, for a user's money: the linked
 * member's balance, bank accounts and payouts, and the user's cards. Each member call goes through
 * memberRequest, which forms the path from the user id, the member's region and member id, and a
 * sub-path. Card calls build their request directly, with the region and, when adding, the context
 * as query parameters. Each success body is read by read, and each error body goes to the
 * inherited parseError with the error type that method names.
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
import com.belrelia.sdk.core.api.ApiType
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSRequest
import com.belrelia.sdk.models.AXSAddCreditCardInfo
import com.belrelia.sdk.models.AXSBankAccount
import com.belrelia.sdk.models.AXSBankAccountAttributes
import com.belrelia.sdk.models.AXSFlashUser
import com.belrelia.sdk.models.AXSRegionData
import com.belrelia.sdk.repositories.impl.AxsApiDelegate
import com.belrelia.sdk.repositories.impl.token.AuthorizedApi
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import java.io.InputStream
import java.io.InputStreamReader

/**
 * The accounts server's money calls (UnifiedAccounts, v1): a linked account's balance, bank
 * accounts and payouts under users/{userId}/flash/{regionId}/{memberId}/, and the user's cards.
 */
class UserBankAccountApi(apiDelegate: AxsApiDelegate, gson: Gson) : AuthorizedApi(apiDelegate, gson) {

    /**
     * Both reads are GET with no body, and their errors use the authorization error type rather
     * than the bank account error type of the calls that change data.
     */
    fun getAccountBalance(fsUser: AXSFlashUser, userId: String) =
        memberRequest<AXSGetBalanceResponse, AXSAuthorizationApiError>(AXSRequest.Method.GET, fsUser, userId, "balance", null)

    fun getBankAccounts(fsUser: AXSFlashUser, userId: String) =
        memberRequest<AXSGetBankAccountsResponse, AXSAuthorizationApiError>(AXSRequest.Method.GET, fsUser, userId, "bank-accounts", null)

    fun addBankAccount(fsUser: AXSFlashUser, bankAccount: AXSBankAccountAttributes, userId: String) =
        memberRequest<AXSOperateBankAccountsResponse, AXSUserBankAccountApiError>(AXSRequest.Method.POST, fsUser, userId, "bank-accounts", toJson(bankAccount))

    /**
     * The account's id is appended to the bank-accounts sub-path, so id 7 ends the path in
     * bank-accounts/7.
     */
    fun deleteBankAccount(fsUser: AXSFlashUser, bankAccount: AXSBankAccount, userId: String) =
        memberRequest<AXSOperateBankAccountsResponse, AXSUserBankAccountApiError>(
            AXSRequest.Method.DELETE, fsUser, userId, "bank-accounts/${bankAccount.id}", null,
        )

    /**
     * The body carries bankAccountId, amount and specialInstructions. protectWithOtp is applied
     * last, to the already authorized request, with otpCookie passed as given, null included.
     */
    fun transferFundsToBankAccount(
        fsUser: AXSFlashUser,
        account: AXSBankAccount,
        amount: Float,
        userId: String,
        specialInstructions: String,
        otpCookie: String?,
    ) = memberRequest<AXSOperateBankAccountsResponse, AXSUserBankAccountApiError>(
        AXSRequest.Method.POST, fsUser, userId, "transfers",
        toJson(mapOf("bankAccountId" to account.id, "amount" to amount, "specialInstructions" to specialInstructions)),
    ).protectWithOtp(otpCookie)

    /**
     * Cards use the plain cards path, not the member path, and the region id is sent as a query
     * parameter.
     */
    fun getCreditCards(region: AXSRegionData) = AXSRequest<AXSGetCreditCardsResponse, AXSAccountsApiError>(
        url = buildVersionUrl(ApiType.UnifiedAccounts, ENDPOINT_CARDS, API_VERSION),
        method = AXSRequest.Method.GET,
        queryParams = mapOf(PARAM_REGION_ID to region.regionId.toString()),
        responseParser = { read(it, AXSGetCreditCardsResponse::class.java) },
        errorReader = { input, code -> parseError(input, code) },
    ).addRequiredParameters().addAuthorization()

    /**
     * Same path as getCreditCards but POST, adding contextId to the query and the card info as the
     * JSON body.
     */
    fun addCreditCards(region: AXSRegionData, contextId: String, addCreditCardInfo: AXSAddCreditCardInfo) =
        AXSRequest<AXSAddCreditCardResponse, AXSAddCreditCardError>(
            url = buildVersionUrl(ApiType.UnifiedAccounts, ENDPOINT_CARDS, API_VERSION),
            method = AXSRequest.Method.POST,
            queryParams = mapOf(PARAM_REGION_ID to region.regionId.toString(), PARAM_CONTEXT_ID to contextId),
            body = toJson(addCreditCardInfo),
            responseParser = { read(it, AXSAddCreditCardResponse::class.java) },
            errorReader = { input, code -> parseError(input, code) },
        ).addRequiredParameters().addAuthorization()

    /**
     * reified lets D::class.java reach Gson at run time, so each caller only names its response
     * and error types. The three %s of ENDPOINT_MEMBER take userId, the region id and the member
     * id, and a missing member id is put in as 0. The sub-path follows the trailing slash: user
     * u1, region 3, member 42 and balance end in users/u1/flash/3/42/balance.
     */
    private inline fun <reified D, reified E : AXSApiError> memberRequest(
        method: AXSRequest.Method,
        fsUser: AXSFlashUser,
        userId: String,
        endpoint: String,
        body: String?,
    ) = AXSRequest<D, E>(
        url = buildVersionUrl(ApiType.UnifiedAccounts, ENDPOINT_MEMBER, API_VERSION, userId, fsUser.regionId, fsUser.memberId ?: 0) + endpoint,
        method = method,
        body = body,
        responseParser = { read(it, D::class.java) },
        errorReader = { input, code -> parseError(input, code) },
    ).addRequiredParameters().addAuthorization()

    /**
     * Reads the whole stream as JSON into type; every response parser of this class uses it.
     */
    private fun <T> read(input: InputStream, type: Class<T>): T = gson.fromJson(JsonReader(InputStreamReader(input)), type)

    private companion object {
        const val API_VERSION = "v1"
        const val ENDPOINT_MEMBER = "users/%s/flash/%s/%s/"
        const val ENDPOINT_CARDS = "cards"
        const val PARAM_REGION_ID = "regionId"
        const val PARAM_CONTEXT_ID = "contextId"
    }
}
