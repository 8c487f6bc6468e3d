/*
 * Replaces the flow state's access token with a temporary token built from a result whose data
 * must be a FillPlusIdDetails.Response.
 */
package com.belrelia.sdk.usecases.user.auth

import com.belrelia.sdk.api.models.user.auth.AXSTempToken
import com.belrelia.sdk.usecases.base.UseCase
import com.belrelia.sdk.usecases.user.auth.social.plusid.FillPlusIdDetails

private class AuthFlowFillPlusIdUserDetailsState(val res : UseCase.Result<*>) : (AuthFlow.State) -> AuthFlow.State {
        override fun invoke(state: AuthFlow.State): AuthFlow.State {
            // Casting fails at runtime for null or other data types, so callers must pass the
            // matching result.
            return state.copy(accessToken = AXSTempToken.AccessToken((res.data as FillPlusIdDetails.Response).token))
        }
    }
