package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.profile.ParseProfileResponse
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ParseProfileResponseFactory : Function2<Scope, ParametersHolder, ParseProfileResponse> {
    override fun invoke(scope: Scope, params: ParametersHolder): ParseProfileResponse {
        // Two lookups by inferred type; construction throws if any of those types is unbound.
        return ParseProfileResponse(scope.get(), scope.get())
    }
}
