/*
 * Gives Koin a factory for ChangePasswordViewModel that injects the change-password use case from
 * the resolving scope and leaves caller parameters unused.
 */
package com.belrelia.sdk.ui

import com.belrelia.sdk.ui.content.account.info.password.change.ChangePasswordViewModel
import com.belrelia.sdk.usecases.user.profile.ChangePassword
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChangePasswordViewModelDefinition : (Scope, ParametersHolder) -> ChangePasswordViewModel {
    /**
     * Resolution fails if ChangePassword has no definition in this scope.
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): ChangePasswordViewModel =
        ChangePasswordViewModel(
            changePassword = scope.get<ChangePassword>()
        )
}
