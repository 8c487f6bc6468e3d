/*
 * Supplies the ViewModelProvider.Factory for SignInViewModel through Koin, resolving the owner
 * lazily and letting the scope pick a factory.
 */
package com.belrelia.sdk.ui.content.auth.signin

import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.pickFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class SignInViewModelFactoryProvider(
    private val owner: () -> ViewModelOwner,
    private val qualifier: Qualifier?,
    private val parameters: () -> ParametersHolder,
    private val scope: Scope) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Resolved per call so store and state registry stay paired from one owner.
        val owner = owner.invoke()
        // The same store owner must be used when retrieving the model, or a second instance is
        // created.
        return scope.pickFactory(
            ViewModelParameter(SignInViewModel::class, qualifier, null, parameters, owner.storeOwner, owner.stateRegistry)
        )
    }
}
