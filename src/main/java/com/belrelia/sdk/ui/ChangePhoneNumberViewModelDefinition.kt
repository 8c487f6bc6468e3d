/*
 * Creates a ChangePhoneNumberViewModel with no dependencies. It reads neither the scope nor the
 * caller parameters, so each call returns a new instance.
 */
package com.belrelia.sdk.ui

import com.belrelia.sdk.ui.content.account.info.phone.ChangePhoneNumberViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChangePhoneNumberViewModelDefinition : (Scope, ParametersHolder) -> ChangePhoneNumberViewModel {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): ChangePhoneNumberViewModel =
        ChangePhoneNumberViewModel()
}
