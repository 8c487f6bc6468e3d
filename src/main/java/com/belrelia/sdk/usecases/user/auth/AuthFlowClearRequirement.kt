/*
 * Takes a requirement at construction and, when invoked, removes it from the given mutable set in
 * place and returns that same set instance.
 */
package com.belrelia.sdk.usecases.user.auth

import com.belrelia.sdk.api.models.user.auth.AXSAuthRequirement

private class AuthFlowClearRequirement(private val requirement: AXSAuthRequirement) : (MutableSet<AXSAuthRequirement>) -> MutableSet<AXSAuthRequirement> {
        override fun invoke(requirements: MutableSet<AXSAuthRequirement>): MutableSet<AXSAuthRequirement> {
            // If the requirement is absent the set is returned unchanged, so applying this twice
            // is harmless.
            requirements.remove(requirement)
            return requirements
        }
    }
