/*
 * Declares accountModule, one of the three modules returned by AXSUI.modules. Many screens are
 * built by named definition objects. The inline lambdas destructure parameters that the caller
 * must pass in the same order and with the same types, while get() fills the remaining arguments
 * from the container.
 */
package com.belrelia.sdk.ui

import com.belrelia.sdk.api.models.user.auth.AXSTempToken
import com.belrelia.sdk.models.AXSBankAccount
import com.belrelia.sdk.models.AXSFlashUser
import com.belrelia.sdk.ui.content.account.bank.add.AddBankAccountViewModel
import com.belrelia.sdk.ui.content.account.fanaccount.FADashboardViewModel
import com.belrelia.sdk.ui.content.account.bank.transfer.TransferBalanceViewModel
import com.belrelia.sdk.ui.content.account.bank.transfer.review.ReviewTransferBalanceViewModel
import com.belrelia.sdk.ui.content.account.info.AccountInfoViewModel
import com.belrelia.sdk.ui.content.account.info.password.create.CreatePasswordViewModel
import com.belrelia.sdk.ui.content.auth.unverified.UnverifiedEmailViewModel
import com.belrelia.sdk.ui.content.auth.unverified.entry.UnverifiedEmailEntryViewModel
import com.belrelia.sdk.ui.data.repositories.UiPreferencesRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The account and sign-up screens' view models and helpers, loaded with the other screens by [AXSUI]. */
internal val accountModule = module {
    // Held as a single, so every view model asking for UiPreferencesRepository gets the same
    // instance.
    single { UiPreferencesRepository(get()) }
    viewModel(definition = MyAccountViewModelDefinition)
    viewModel(definition = OrderHistoryViewModelDefinition)
    viewModel(definition = ChangePasswordViewModelDefinition)
    factory(definition = EmailDomainProviderDefinition)
    viewModel(definition = SignUpViewModelFactory)
    viewModel { AccountInfoViewModel(get(), get(), get(), get()) }
    viewModel { CreatePasswordViewModel(get(), get()) }
    viewModel(definition = ChangePhoneNumberViewModelDefinition)
    viewModel(definition = EmailVerificationViewModelDefinition)
    viewModel(definition = PhoneCodeVerificationViewModelDefinition)
    viewModel(definition = OtpGateViewModelFactory)
    // Sales balance, bank accounts and payouts of a linked account
    viewModel(definition = SalesBalanceViewModelDefinition)
    viewModel(definition = SalesBalancesListViewModelDefinition)
    // The AXSFlashUser comes from the caller's parameters, and only the last argument is resolved
    // from the container.
    viewModel { (user: AXSFlashUser) -> AddBankAccountViewModel(user, get()) }
    // Parameters are matched by position: the user first, then the balance. Passing them in
    // another order fails when Koin casts them to these types.
    viewModel { (user: AXSFlashUser, balance: Float) -> TransferBalanceViewModel(user, balance, get(), get()) }
    // Takes four caller parameters in order: user, balance, amount and account. For example,
    // moving 50f out of a 120f balance passes (user, 120f, 50f, account).
    viewModel { (user: AXSFlashUser, balance: Float, amount: Float, account: AXSBankAccount) ->
        ReviewTransferBalanceViewModel(user, balance, amount, account, get())
    }
    viewModel(definition = AccountAboutViewModelDefinition)
    viewModel(definition = PlusIdDetailsViewModelFactory)
    // params.get() takes the caller's parameter by its requested type rather than by position.
    viewModel { params -> UnverifiedEmailEntryViewModel(get(), params.get()) }
    // The token is nullable, so this screen can be opened without one.
    viewModel { (token: AXSTempToken?) -> UnverifiedEmailViewModel(token, get()) }
    viewModel(definition = CustomizeViewModelDefinition)
    viewModel(definition = AppearanceViewModelDefinition)
    viewModel { FADashboardViewModel(get(), get(), get(), get(), get()) }
}
