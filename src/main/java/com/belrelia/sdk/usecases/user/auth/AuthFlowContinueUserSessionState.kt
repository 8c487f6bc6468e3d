/*
 * Replaces the flow state's access token with a temporary token taken from a use case result,
 * whose data must be an ObtainNewAccessToken.Response.
 */
package com.belrelia.sdk.usecases.user.auth

import com.belrelia.sdk.api.models.user.auth.AXSTempToken
import com.belrelia.sdk.usecases.base.UseCase

private class AuthFlowContinueUserSessionState(val response: UseCase.Result<*>) : (AuthFlow.State) -> AuthFlow.State {
        override fun invoke(state: AuthFlow.State): AuthFlow.State {
            // The cast fails at runtime if data is null or of another type; copy changes only
            // accessToken.
            return state.copy(accessToken = AXSTempToken.AccessToken((response.data as ObtainNewAccessToken.Response).token))
        }
    }
