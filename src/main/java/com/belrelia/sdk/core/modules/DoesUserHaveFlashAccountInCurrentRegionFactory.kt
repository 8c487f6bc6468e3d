/*
 * Builds DoesUserHaveFlashAccountInCurrentRegion as a Koin definition from two scope lookups.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.flash.DoesUserHaveFlashAccountInCurrentRegion
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DoesUserHaveFlashAccountInCurrentRegionFactory :
    Function2<Scope, ParametersHolder, DoesUserHaveFlashAccountInCurrentRegion> {
    override fun invoke(scope: Scope, params: ParametersHolder): DoesUserHaveFlashAccountInCurrentRegion {
        // Each get() resolves by the constructor parameter's type, so both dependencies must be
        // bound before this runs, or resolution throws.
        return DoesUserHaveFlashAccountInCurrentRegion(scope.get(), scope.get())
    }
}
