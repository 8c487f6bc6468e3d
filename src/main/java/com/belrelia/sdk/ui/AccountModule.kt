package com.belrelia.sdk.ui

import com.belrelia.sdk.ui.content.account.info.AccountInfoViewModel
import com.belrelia.sdk.ui.content.account.info.password.create.CreatePasswordViewModel
import com.belrelia.sdk.ui.data.repositories.UiPreferencesRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The account and sign-up screens' view models and helpers, loaded with the other screens by [AXSUI]. */
internal val accountModule = module {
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
}
