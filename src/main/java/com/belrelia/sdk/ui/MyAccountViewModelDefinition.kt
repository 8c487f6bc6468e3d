/*
 * Builds a MyAccountViewModel for Koin from one caller-supplied notification and eight use cases
 * and repositories fetched from the resolving scope. The notification is read first, so a missing
 * or mistyped parameter makes creation fail before any scope lookup runs.
 */
package com.belrelia.sdk.ui

import com.belrelia.sdk.ui.content.account.AXSAccountNotification
import com.belrelia.sdk.ui.content.account.MyAccountViewModel
import com.belrelia.sdk.ui.data.repositories.UiPreferencesRepository
import com.belrelia.sdk.usecases.locales.GetCurrentRegion
import com.belrelia.sdk.usecases.locales.GetSupportedLocales
import com.belrelia.sdk.usecases.user.bank.GetAccountBalance
import com.belrelia.sdk.usecases.user.flash.GetFlashUsersWithSalesBalances
import com.belrelia.sdk.usecases.user.profile.CreateUserProfileImage
import com.belrelia.sdk.usecases.user.profile.GetCurrentUserProfile
import com.belrelia.sdk.usecases.user.profile.IsUserAuthorized
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyAccountViewModelDefinition : (Scope, ParametersHolder) -> MyAccountViewModel {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): MyAccountViewModel {
        // Index 0 of the caller parameters must be an AXSAccountNotification, and no other index
        // is read.
        val notification = it.elementAt<AXSAccountNotification>(0, AXSAccountNotification::class)
        // Named arguments tie each dependency to its constructor slot whatever the order. Any
        // scope lookup that has no definition makes creation fail.
        return MyAccountViewModel(
            notification = notification,
            uiPreferencesRepo = scope.get<UiPreferencesRepository>(),
            getAccountBalance = scope.get<GetAccountBalance>(),
            isUserAuthorized = scope.get<IsUserAuthorized>(),
            getCurrentUserProfile = scope.get<GetCurrentUserProfile>(),
            getCurrentRegion = scope.get<GetCurrentRegion>(),
            getSupportedLocales = scope.get<GetSupportedLocales>(),
            createUserProfileImage = scope.get<CreateUserProfileImage>(),
            getFlashUsersWithSalesBalances = scope.get<GetFlashUsersWithSalesBalances>()
        )
    }
}
