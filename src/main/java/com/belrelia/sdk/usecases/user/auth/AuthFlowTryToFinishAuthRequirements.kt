/*
 * Ignores the incoming set and returns the requirements from the FinishAuthProcess.Response
 * captured at construction.
 */
package com.belrelia.sdk.usecases.user.auth

import com.belrelia.sdk.api.models.user.auth.AXSAuthRequirement

private class AuthFlowTryToFinishAuthRequirements(private val result: FinishAuthProcess.Response) : (Set<AXSAuthRequirement>) -> Set<AXSAuthRequirement> {
            override fun invoke(requirements: Set<AXSAuthRequirement>): Set<AXSAuthRequirement> {
                // An empty set in the response yields an empty set.
                return result.requirements
            }
        }
