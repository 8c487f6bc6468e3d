/*
 * Overwrites the flow state's requirements with the set supplied at construction, discarding the
 * previous requirements.
 */
package com.belrelia.sdk.usecases.user.auth

import com.belrelia.sdk.api.models.user.auth.AXSAuthRequirement

private class AuthFlowReduceRequirements(private val requirements: Set<AXSAuthRequirement>) : (AuthFlow.State) -> AuthFlow.State {
        override fun invoke(state: AuthFlow.State): AuthFlow.State {
            return state.copy(requirements = requirements)
        }
    }
