/*
 * Gives Koin an AppearanceViewModel whose only dependency, the UI preferences repository, is
 * fetched from the resolving scope. No caller parameters are read.
 */
package com.belrelia.sdk.ui

import com.belrelia.sdk.ui.content.account.appearance.AppearanceViewModel
import com.belrelia.sdk.ui.data.repositories.UiPreferencesRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppearanceViewModelDefinition : (Scope, ParametersHolder) -> AppearanceViewModel {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): AppearanceViewModel =
        AppearanceViewModel(
            uiPreferencesRepo = scope.get<UiPreferencesRepository>()
        )
}
