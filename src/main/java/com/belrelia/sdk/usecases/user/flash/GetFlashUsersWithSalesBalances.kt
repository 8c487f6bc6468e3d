/*
 * Gathers the sales balance of each linked account of the signed-in user through
 * GetAccountBalance, one call after another, and keeps those above zero.
 */
package com.belrelia.sdk.usecases.user.flash

import com.belrelia.sdk.repositories.user.UserRepository
import com.belrelia.sdk.usecases.base.UseCase
import com.belrelia.sdk.usecases.user.bank.GetAccountBalance

/** The signed-in user's linked accounts that have a sales balance to pay out, with their balances. */
class GetFlashUsersWithSalesBalances(
    private val userRepository: UserRepository,
    private val getAccountBalance: GetAccountBalance,
) : UseCase<GetFlashUsersWithSalesBalances.Request, GetFlashUsersWithSalesBalances.Response>() {
    class Request : UseCase.Request
    data class Response(val balances: List<GetAccountBalance.Response>) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> {
        val users = userRepository.getLinkedFlashUsers().orEmpty()
        // An account whose balance call fails is dropped rather than failing the whole list, so
        // this use case always reports success.
        val balances = users.mapNotNull { getAccountBalance.invokeAsync(GetAccountBalance.Request(it)).data }
        // Zero and negative balances are dropped.
        return Result.success(Response(balances.filter { it.balance > 0f }))
    }
}
