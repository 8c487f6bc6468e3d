/*
 * Wraps a given AXSAccessToken as a temporary access token and stores it in the flow state,
 * replacing any earlier token.
 */
package com.belrelia.sdk.usecases.user.auth

import com.belrelia.sdk.api.models.user.auth.AXSTempToken
import com.belrelia.sdk.models.AXSAccessToken

private class AuthFlowSavePhoneNumberAsVerifiedState(private val token: AXSAccessToken) : (AuthFlow.State) -> AuthFlow.State {
            override fun invoke(state: AuthFlow.State): AuthFlow.State {
                return state.copy(accessToken = AXSTempToken.AccessToken(token))
            }
        }
