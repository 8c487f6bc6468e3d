/*
 * Supplies the ViewModelProvider.Factory for SharedAuthViewModel through Koin. It resolves the
 * owner lazily, wraps class, qualifier and parameters into a ViewModelParameter, and lets the
 * scope pick the factory.
 */
package com.belrelia.sdk.ui.content.auth.signin

import androidx.lifecycle.ViewModelProvider
import com.belrelia.sdk.ui.content.auth.SharedAuthViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.pickFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class SharedAuthViewModelFactoryProvider(
    private val owner: () -> ViewModelOwner,
    private val qualifier: Qualifier?,
    private val parameters: () -> ParametersHolder,
    private val scope: Scope) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Resolved per call so the store and state registry come from the same current owner.
        val owner = owner.invoke()
        // Store owner and registry both come from this owner, so the created view model lands in
        // the owner's store.
        return scope.pickFactory(
            ViewModelParameter(SharedAuthViewModel::class, qualifier, null, parameters, owner.storeOwner, owner.stateRegistry)
        )
    }
}
