/*
 * Ignores the incoming requirement set and returns the requirements carried by the
 * RemoveRequirement.Response given at construction.
 */
package com.belrelia.sdk.usecases.user.auth

import com.belrelia.sdk.api.models.user.auth.AXSAuthRequirement

private class AuthFlowRemoveRequirementRequirements(private val data: RemoveRequirement.Response) :
        (Set<AXSAuthRequirement>) -> Set<AXSAuthRequirement> {
        override fun invoke(requirements: Set<AXSAuthRequirement>): Set<AXSAuthRequirement> {
            // An empty set in the response yields an empty set.
            return data.requirements
        }
    }
