/*
 * Creates LoadFlashAccounts as a Koin definition, supplying its single constructor argument from
 * the scope by inferred type; nothing comes from the parameters.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.flash.LoadFlashAccounts
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadFlashAccountsFactory : Function2<Scope, ParametersHolder, LoadFlashAccounts> {
    override fun invoke(scope: Scope, params: ParametersHolder): LoadFlashAccounts {
        return LoadFlashAccounts(scope.get())
    }
}
