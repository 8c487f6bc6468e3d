/*
 * Creates a SalesBalanceViewModel for one flash user passed in by the caller. It wires that user
 * to profile, balance, bank account, account deletion, 1099 form and region collaborators resolved
 * from the scope.
 */
package com.belrelia.sdk.ui

import com.belrelia.sdk.models.AXSFlashUser
import com.belrelia.sdk.ui.content.account.bank.SalesBalanceViewModel
import com.belrelia.sdk.ui.data.Form1099Helper
import com.belrelia.sdk.usecases.locales.GetCurrentRegion
import com.belrelia.sdk.usecases.user.bank.DeleteBankAccount
import com.belrelia.sdk.usecases.user.bank.GetAccountBalance
import com.belrelia.sdk.usecases.user.bank.GetBankAccounts
import com.belrelia.sdk.usecases.user.profile.GetCurrentUserProfile
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SalesBalanceViewModelDefinition : (Scope, ParametersHolder) -> SalesBalanceViewModel {
    /**
     * The caller must pass an AXSFlashUser at index 0. Named arguments are evaluated in the order
     * written, so a missing or wrongly typed parameter makes creation fail before the scope
     * lookups run.
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): SalesBalanceViewModel =
        SalesBalanceViewModel(
            flashUser = it.elementAt<AXSFlashUser>(0, AXSFlashUser::class),
            getProfile = scope.get<GetCurrentUserProfile>(),
            getAccountBalance = scope.get<GetAccountBalance>(),
            getBankAccounts = scope.get<GetBankAccounts>(),
            deleteBankAccount = scope.get<DeleteBankAccount>(),
            form1099Helper = scope.get<Form1099Helper>(),
            getCurrentRegion = scope.get<GetCurrentRegion>()
        )
}
