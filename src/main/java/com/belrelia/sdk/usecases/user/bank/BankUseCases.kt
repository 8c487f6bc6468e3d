/*
 * Wraps the user's bank-account and credit-card endpoints as use cases. Each of the five
 * bank-account use cases first reads the signed-in user's id from the kept profile and returns a
 * "No user is signed in" failure before any network call when there is none. It then runs the
 * repository call and turns the answer into a Result. Reads map the body through toResult. Add,
 * delete and transfer count only an answer whose success flag is true; otherwise they fail with
 * the call's error and the server's message. The two card use cases take a region directly and
 * make no signed-in check.
 */
package com.belrelia.sdk.usecases.user.bank

import com.belrelia.sdk.models.AXSAddCreditCardInfo
import com.belrelia.sdk.models.AXSBankAccount
import com.belrelia.sdk.models.AXSBankAccountAttributes
import com.belrelia.sdk.models.AXSCreditCard
import com.belrelia.sdk.models.AXSFlashUser
import com.belrelia.sdk.models.AXSRegionData
import com.belrelia.sdk.repositories.user.UserRepository
import com.belrelia.sdk.repositories.user.bank.UserBankAccountRepository
import com.belrelia.sdk.usecases.base.UseCase

/**
 * Null both when no profile is kept and when the kept profile has no userId, so either case counts
 * as not signed in.
 */
private fun UserRepository.signedInUserId(): String? = getProfile()?.userId

/**
 * Generic so one helper serves every use case's Result type; the failure carries no error object,
 * only the message.
 */
private fun <R> notSignedIn() = UseCase.Result.failure<R>(null, "No user is signed in")

/** A linked account's sales balance. */
class GetAccountBalance(private val repository: UserBankAccountRepository, private val userRepository: UserRepository) :
    UseCase<GetAccountBalance.Request, GetAccountBalance.Response>() {
    data class Request(val user: AXSFlashUser) : UseCase.Request
    // The user is echoed back with its balance, so a caller that asks for several accounts can
    // tell the answers apart; currencyCode may be null.
    data class Response(val user: AXSFlashUser, val balance: Float, val currencyCode: String?) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> {
        val userId = userRepository.signedInUserId() ?: return notSignedIn()
        return repository.getAccountBalance(request.user, userId).executeAsync().toResult { Response(request.user, it.balance, it.currencyCode) }
    }
}

/** The bank accounts a linked account's balance can be paid out to. */
class GetBankAccounts(private val repository: UserBankAccountRepository, private val userRepository: UserRepository) :
    UseCase<GetBankAccounts.Request, GetBankAccounts.Response>() {
    data class Request(val user: AXSFlashUser) : UseCase.Request
    data class Response(val bankAccounts: List<AXSBankAccount>) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> {
        val userId = userRepository.signedInUserId() ?: return notSignedIn()
        return repository.getBankAccounts(request.user, userId).executeAsync().toResult { Response(it.bankAccounts) }
    }
}

/**
 * Links a new bank account to the linked account for payouts; a successful answer carries no data.
 */
class AddBankAccount(private val repository: UserBankAccountRepository, private val userRepository: UserRepository) :
    UseCase<AddBankAccount.Request, AddBankAccount.Response>() {
    data class Request(val user: AXSFlashUser, val bankAccount: AXSBankAccountAttributes) : UseCase.Request
    class Response : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> {
        val userId = userRepository.signedInUserId() ?: return notSignedIn()
        val response = repository.addBankAccount(request.user, request.bankAccount, userId).executeAsync()
        // With no body, or with success false, this is a failure whose error may be null, so it
        // may carry only the server's message.
        return if (response.data?.success == true) Result.success(Response()) else Result.failure(response.error, response.data?.message)
    }
}

/**
 * Removes a bank account from the linked account's payout list; the result is judged the same way
 * as in AddBankAccount.
 */
class DeleteBankAccount(private val repository: UserBankAccountRepository, private val userRepository: UserRepository) :
    UseCase<DeleteBankAccount.Request, DeleteBankAccount.Response>() {
    data class Request(val user: AXSFlashUser, val bankAccount: AXSBankAccount) : UseCase.Request
    class Response : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> {
        val userId = userRepository.signedInUserId() ?: return notSignedIn()
        val response = repository.deleteBankAccount(request.user, request.bankAccount, userId).executeAsync()
        return if (response.data?.success == true) Result.success(Response()) else Result.failure(response.error, response.data?.message)
    }
}

/** Pays out part of a linked account's balance to a bank account (an OTP-guarded action). */
class TransferAccountBalance(private val repository: UserBankAccountRepository, private val userRepository: UserRepository) :
    UseCase<TransferAccountBalance.Request, TransferAccountBalance.Response>() {
    /**
     * specialInstructions defaults to an empty string and otpCookie to null; both are handed to
     * the repository as given.
     */
    data class Request(
        val user: AXSFlashUser,
        val account: AXSBankAccount,
        val amount: Float,
        val specialInstructions: String = "",
        val otpCookie: String? = null,
    ) : UseCase.Request
    class Response : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> {
        val userId = userRepository.signedInUserId() ?: return notSignedIn()
        // with(request) lets the fields be named bare. userId, specialInstructions and otpCookie
        // are all strings, so swapping them in this argument list would still compile.
        val response = with(request) {
            repository.transferAccountBalance(user, account, userId, amount, specialInstructions, otpCookie)
        }.executeAsync()
        return if (response.data?.success == true) Result.success(Response()) else Result.failure(response.error, response.data?.message)
    }
}

/**
 * Lists the cards kept for the region; no signed-in check is made here.
 */
class GetCreditCards(private val repository: UserBankAccountRepository) : UseCase<GetCreditCards.Request, GetCreditCards.Response>() {
    data class Request(val region: AXSRegionData) : UseCase.Request
    data class Response(val cards: List<AXSCreditCard>) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> =
        repository.getCreditCards(request.region).executeAsync().toResult { Response(it.cards) }
}

/**
 * Adds a card under the given contextId; the card in the answer may be null even on success.
 */
class AddCreditCard(private val repository: UserBankAccountRepository) : UseCase<AddCreditCard.Request, AddCreditCard.Response>() {
    data class Request(val region: AXSRegionData, val contextId: String, val info: AXSAddCreditCardInfo) : UseCase.Request
    data class Response(val card: AXSCreditCard?) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> =
        repository.addCreditCard(request.region, request.contextId, request.info).executeAsync().toResult { Response(it.card) }
}
